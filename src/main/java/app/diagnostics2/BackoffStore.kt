package app.diagnostics2

import android.os.SystemClock

/**
 * The media probe's cooldown (MediaOpenJob, RetryFetchJob, ResponseHandler): a server that answers 429 or 503 with a
 * Retry-After keeps the next probes from running until that time has passed.
 */
class BackoffStore {
    @Volatile private var until = 0L

    /** How long probes must still wait, 0 when they may run. */
    fun delayMillis(): Long = (until - SystemClock.elapsedRealtime()).coerceAtLeast(0L)

    /** A failed answer's [code] and its Retry-After in seconds (null: none). */
    fun applyRetryAfter(code: Int, retryAfterSeconds: Long?) {
        if ((code == 429 || code == 503) && retryAfterSeconds != null && retryAfterSeconds > 0L) {
            until = maxOf(until, SystemClock.elapsedRealtime() + retryAfterSeconds * 1000L)
        }
    }
}
