package app.handlers

import android.util.Log
import androidx.compose.runtime.MutableState
import app.playback2.ProviderSession

/**
 * The preview player's shutdown completion (R8 merged several callbacks into one class by [kind]; the
 * tree builds only kind 4). Kind 4 is what PreviewLifecycleCoroutine hands to the player's shutdown
 * (ActionThunk kind 8) when focus leaves the live channel list: once the player is released it clears
 * the preview's surface binding, ready and visible flags and previewed channel, and the held player
 * only if it is still [session], so a player made since then is left in place (as the other preview
 * shutdown, ShutdownOrCoalesceJob kind 1, does).
 */
class ShutdownHandler(
    private val session: ProviderSession,
    private val boundFlag: MutableState<Boolean>,
    private val readyFlag: MutableState<Boolean>,
    private val channelId: MutableState<Long?>,
    private val visibleFlag: MutableState<Boolean>,
    private val previewController: MutableState<ProviderSession?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4 -> {
                boundFlag.value = false
                readyFlag.value = false
                visibleFlag.value = false
                Log.i("ORBIT-PREVIEW", "shutdown-complete channel=" + channelId.value)
                channelId.value = null
                if (previewController.value === session) {
                    previewController.value = null
                }
            }
        }
    }
}
