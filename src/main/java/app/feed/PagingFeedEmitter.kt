/*
 * Builds a paging flow for one direction and emits it through `outer`. Variant 0 uses
 * `lockRequest.end`, passes 1 to `ListCategory` and emits as PREPEND. Every other variant uses
 * `lockRequest.start`, passes 0 and emits as APPEND. Both paths hold `tenant.mutex` only while
 * reading `lockRequest` and building the operator.
 */
package app.feed

import kotlinx.coroutines.CoroutineScope

internal class PagingFeedEmitter(
    private val outer: RouteActionLambdaWithKey,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> emitPrepend()
            else -> emitAppend()
        }
    }

    private suspend fun emitPrepend() {
        val owner = outer
        val tenant = owner.holder
        val guard = tenant.mutex
        guard.lock()
        // The flow is built while holding the lock; it is collected after the lock is released.
        val operator = try {
            val lock = tenant.lockRequest
            val filtered = ua.d1_2.k(lock.end)
            val input = ListCategory(lock, null, 1)
            ua.t_2(input, filtered)
        } finally {
            // In `finally`, so the mutex is released even if building the operator throws.
            guard.unlock(null)
        }
        // Called after unlocking, so the mutex is not held while `emit` runs.
        owner.emit(operator, ChannelSource.PREPEND)
    }

    private suspend fun emitAppend() {
        val owner = outer
        val tenant = owner.holder
        val guard = tenant.mutex
        guard.lock()
        val operator = try {
            val lock = tenant.lockRequest
            val filtered = ua.d1_2.k(lock.start)
            val input = ListCategory(lock, null, 0)
            ua.t_2(input, filtered)
        } finally {
            guard.unlock(null)
        }
        owner.emit(operator, ChannelSource.APPEND)
    }
}
