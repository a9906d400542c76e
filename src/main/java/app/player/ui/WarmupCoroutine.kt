package app.player.ui

import androidx.compose.runtime.withFrameNanos
import app.ui.focus.FocusTarget
import kotlinx.coroutines.CoroutineScope

// Waits for the next frame, then hands focus to the target.
fun requestFocusAfterFrame(
	target: FocusTarget
): suspend CoroutineScope.() -> Unit =
{
	withFrameNanos { }
	target.request()
}
