package app.actions

import app.paging.PageErrorHandler
import app.requests.Requester
import app.scheduling.Priority
import app.scrolling.ScrollTarget
import kotlinx.coroutines.delay

/**
 * Consolidated Coroutine SuspendLambdas
 */
class PollingLambda private constructor(
    private val `$mode`: Int,
    private val `$captured`: Any,
    private val `$limit`: Int,
    /** list searched for `$limit` by the index lookup mode */
    private val items: List<Int>?,
) : suspend (Any?) -> Unit {

    constructor(limit: Int, state: LayoutResult) : this(0, state, limit, null)

    constructor(items: List<Int>, limit: Int, state: LayoutResult) : this(1, state, limit, items)

    constructor(limit: Int, requester: Requester) : this(2, requester, limit, null)

    override suspend fun invoke(receiver: Any?) {
        when (`$mode`) {
            0 -> invokeFilter(receiver as ScrollTarget)
            1 -> invokeIndex()
            else -> invokeDelay()
        }
    }

    private suspend fun invokeFilter(scope: ScrollTarget) {
        val state = `$captured` as LayoutResult
        val fp = FilterProgress(scope, 0, state)
        val l = state.layoutState.value.metrics
        PageErrorHandler.scrollToItem(fp, `$limit`, 100, l)
    }

    private suspend fun invokeIndex() {
        // Mode 1 is built only by the items constructor, so items is never null here.
        val i = items!!.indexOf(`$limit`)
        // When $limit is not in the list, no scroll is started.
        if (i >= 0) {
            val state = `$captured` as LayoutResult
            // Scrolls with a mode 0 lambda that carries the found index as its limit.
            state.scroll(Priority.Default, PollingLambda(i, state))
        }
    }

    private suspend fun invokeDelay() {
        // A non-positive limit skips both the delay and the request.
        if (`$limit` <= 0) return
        delay(40L)
        val requester = `$captured` as Requester
        // A failing request is swallowed.
        runCatching {
            Requester.request(requester)
        }
    }
}
