package app.actions

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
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

    constructor(items: List<Int>, limit: Int, state: LazyListState) : this(1, state, limit, items)

    constructor(limit: Int, requester: FocusRequester) : this(2, requester, limit, null)

    /** The form Java callers use: the suspend lambda's completion comes last and is not kept. */
    constructor(limit: Int, requester: FocusRequester, completion: Continuation<*>?) : this(2, requester, limit, null)

    override suspend fun invoke(receiver: Any?) {
        when (`$mode`) {
            1 -> invokeIndex()
            else -> invokeDelay()
        }
    }

    private suspend fun invokeIndex() {
        // Mode 1 is built only by the items constructor, so items is never null here.
        val i = items!!.indexOf(`$limit`)
        // When $limit is not in the list, no scroll is started.
        if (i >= 0) {
            val state = `$captured` as LazyListState
            // Scrolls to the found index (the mode 0 lambda was the library body of this call).
            state.animateScrollToItem(i)
        }
    }

    private suspend fun invokeDelay() {
        // A non-positive limit skips both the delay and the request.
        if (`$limit` <= 0) return
        delay(40L)
        val requester = `$captured` as FocusRequester
        // A failing request is swallowed.
        runCatching {
            requester.requestFocus()
        }
    }
}
