package app.process

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.quavezo.player.QuavezoApp
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched by QuavezoApp in the process lifecycle scope (kind 1): each time the process comes to
 * the foreground (STARTED) the foreground refresh (QuavezoApp.syncScheduler) runs; it is cancelled
 * when the process goes to the background.
 */
class ProcessLifecycleTask(
    private val owner: LifecycleOwner,
    private val app: QuavezoApp,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                app.syncScheduler.run()
            }
            else -> throw IllegalArgumentException("Unknown process task $kind")
        }
    }
}
