package app.player.ui

import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The LaunchedEffect of the video-size sheet (VideoSizeScreen), keyed on its focus requesters and the
 * selected mode (the first commit built it as the merged `tasks.SuspendActionLambda(items, selected,
 * null, 4)`): after one frame, so the rows composed in this pass are attached, the row of the
 * selected mode takes focus ([items] holds one requester per mode, in the modes' order).
 */
class ModeFocusEffect(
    private val items: List<FocusRequester>,
    private val selected: Enum<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withFrameNanos { }
        try {
            items.getOrNull(selected.ordinal)?.requestFocus()
        } catch (e: IllegalStateException) {
            // The sheet left the screen before the frame.
        }
    }
}
