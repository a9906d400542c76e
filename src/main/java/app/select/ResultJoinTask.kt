package app.select

import kotlin.coroutines.Continuation

/**
 * runHostThrottle's select clause for its background request finishing first (kind 5): the race is not
 * "promoted", so the request's own result is returned.
 */
class ResultJoinTask(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean = false
}
