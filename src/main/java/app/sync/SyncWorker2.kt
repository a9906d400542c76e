/*
 * Two entry points share one channel: one sends non-empty batches and suspends until they are
 * accepted, and the other posts periodic Unit ticks.
 */
package app.sync

import kotlinx.coroutines.channels.Channel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class SyncWorker2(
    private val processor: Channel<Any?>
) {
    suspend operator fun invoke(data: List<Any?>) {
        if (data.isNotEmpty()) {
            processor.send(data)
        }
    }

    /**
     * Signals the processor every 2.5 seconds while the scope stays active.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            // trySend never suspends, so a full channel drops this tick instead of stalling the
            // loop.
            processor.trySend(Unit)
            delay(2500)
        }
    }
}
