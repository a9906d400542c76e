package app.audit

import kotlinx.coroutines.delay

/**
 * Suspends for the given number of milliseconds.
 */
internal class DelayedEmitter(private val variant: Int) : suspend (Long) -> Unit {
    override suspend fun invoke(delayMillis: Long) {
        // The wait is cancellable and ends early when the calling coroutine is cancelled.
        delay(delayMillis)
    }
}
