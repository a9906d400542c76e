/*
 * Logs a failed check for unfinished work, waits a capped backoff, then always returns true.
 */
package app.util2

import kotlinx.coroutines.delay
import work.coroutine.Logger

private suspend fun unfinishedWorkCoroutine(throwable: Throwable, attempt: Long): Boolean {
    Logger.d().c(PlaybackError.TAG, "Cannot check for unfinished work", throwable)
    // Linear backoff: attempt 2 waits 60000 ms, and the wait never exceeds MAX_DELAY_MILLIS.
    val delayMillis = minOf(attempt * 30000, PlaybackError.MAX_DELAY_MILLIS)
    delay(delayMillis)
    return true
}
