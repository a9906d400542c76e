package app.ui.playlist

import kotlinx.coroutines.delay

/**
 * Waits 900 ms and then runs [callback], but only when [gate] is present and
 * reports success; a missing gate does nothing.
 */
internal class DelayedRetryJob(
    private val gate: AddPlaylistResult?,
    private val callback: () -> Unit,
    private val kind: Int,
) {
    suspend operator fun invoke() {
        // A null or unsuccessful gate skips both the delay and the callback.
        if (gate != null && gate.success) {
            delay(900L)
            callback()
        }
    }
}
