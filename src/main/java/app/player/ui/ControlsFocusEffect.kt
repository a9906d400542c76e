package app.player.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The LaunchedEffect of PlayerControlsKt.PlayerControls keyed on its [requestFocus] and
 * [controlsVisible] flags (the compiled caller builds it as
 * `new ControlsFocusEffect(requestFocus, controlsVisible, focusRequester, focused, null)`).
 *
 * [requestFocus] is the flag that, in PlayerControlsContent, puts the video-size sheet over the
 * controls (the bars and their buttons leave the screen while it is up), and [focusRequester] sits
 * on the bar's "Video Size" button that opens that sheet. While the sheet is up, [focused] records
 * that focus has to come back; once the sheet is gone and the controls are visible again, the
 * effect waits one frame (the button is laid out again) and hands focus back to that button.
 */
class ControlsFocusEffect(
    private val requestFocus: Boolean,
    private val controlsVisible: Boolean,
    private val focusRequester: FocusRequester,
    private val focused: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The effect's body is progressIndicator (ProgressIndicatorCoroutine.kt).
        scope.progressIndicator(requestFocus, controlsVisible, focusRequester, focused)
    }
}
