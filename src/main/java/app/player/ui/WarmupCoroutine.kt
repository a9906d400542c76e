package app.player.ui

import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

// Waits for the next frame, then hands focus to the target.
fun requestFocusAfterFrame(
	target: FocusRequester
): suspend CoroutineScope.() -> Unit =
{
	withFrameNanos { }
	target.requestFocus()
}
