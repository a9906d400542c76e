/*
 * Adapts a no-argument suspend block to a function that takes a coroutine scope, which is ignored.
 */
package app.sync

import kotlinx.coroutines.CoroutineScope

class DelegatingSuspendAction(
    private val block: suspend () -> Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend operator fun invoke(scope: CoroutineScope): Any? = block()
}
