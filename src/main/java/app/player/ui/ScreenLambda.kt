package app.player.ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.shadow.SettingsObserver

/**
 * Merged effect lambda of the player screens (R8 gave the same class the name CategoryList in
 * another file: its variant 6 is this kind 6, with the same constructor order). Only kind 6 is
 * called by name: the selector halo's DisposableEffect (SelectorHaloModifier), which follows the
 * lifecycle into [fourth] (resumed or not) and the system animator duration scale into [fifth]
 * (reduced motion), and undoes both registrations when the effect leaves.
 */
class ScreenLambda(
    val first: Any?,
    val second: Any?,
    val fourth: MutableState<Boolean>,
    val third: Any?,
    val fifth: MutableState<Boolean>,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        when (kind) {
            6 -> {
                val lifecycleOwner = first as Lifecycle
                val context = second as Context
                val isResumed = fourth
                val modifier = third as Modifier
                val reducedMotion = fifth
                // Registers a lifecycle observer and a content observer on the animator duration
                // scale. The main-looper Handler delivers onChange on the main thread. Descendant
                // URIs are not observed. Every registered object is undone by the disposable.
                val scope = obj as DisposableEffectScope
                val lifecycleObserver = LifecycleEventObserver { _, _ ->
                    isResumed.value = lifecycleOwner.currentState.isAtLeast(Lifecycle.State.RESUMED)
                }
                lifecycleOwner.addObserver(lifecycleObserver)
                val scaleObserver = SettingsObserver(modifier, context, reducedMotion, Handler(Looper.getMainLooper()))
                val contentResolver = context.contentResolver
                contentResolver.registerContentObserver(Settings.Global.getUriFor("animator_duration_scale"), false, scaleObserver)
                return object : DisposableEffectResult {
                    override fun dispose() {
                        lifecycleOwner.removeObserver(lifecycleObserver)
                        contentResolver.unregisterContentObserver(scaleObserver)
                    }
                }
            }
            else -> throw IllegalStateException("ScreenLambda kind $kind is not built")
        }
    }
}
