/*
 * Arms a flag while the circle is shown. Once the circle is gone and the third argument is true,
 * it waits one frame, requests focus on the given requester and clears the flag, so focus is
 * requested once per showing.
 */
package app.player.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.progressIndicator(showCircle: Boolean, three: Boolean, texts2: FocusRequester, snapshotState: MutableState<Boolean>) {
    if (showCircle) {
        snapshotState.value = true
        return
    }
    if (snapshotState.value && three) {
        // Wait one frame before acting on the target
        withFrameNanos { }
        texts2.requestFocus()
        snapshotState.value = false
    }
}
