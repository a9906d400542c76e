package app.select

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation

/**
 * runHostThrottle's select clause for its priority element being completed (kind 9): the queued background
 * request is promoted if it has not claimed its start yet (DispatchTask kind 23); once it runs, it is awaited.
 */
class CounterJoinTask(
    private val claim: AtomicInteger,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean = claim.compareAndSet(0, 2)
}
