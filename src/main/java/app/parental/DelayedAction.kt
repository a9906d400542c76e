/*
 * Waits a fixed delay picked by variant, or for the next frame, then asks the target to take
 * focus.
 */
package app.parental

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.delay
import androidx.compose.ui.focus.FocusRequester

internal class DelayedAction(private val variant: Int, private val target: FocusRequester) {
    suspend operator fun invoke() {
        when (variant) {
            0, 1, 2 -> delay(80L)
            // Variants 3 and 4 wait for one Compose frame instead of a fixed time.
            3, 4 -> withFrameNanos { }
            else -> delay(8L)
        }
        // Failures of the follow-up call are deliberately ignored.
        runCatching { target.requestFocus() }
    }
}
