package app.actions

import app.paging.PageErrorHandler
import app.scrolling.ScrollTarget

/**
 * Blocks of PollingLambda.kt that nothing calls, moved out unchanged: invokeFilter (nothing calls it).
 */
class PollingLambdaRemoved {
    private suspend fun invokeFilter(scope: ScrollTarget) {
        val state = `$captured` as LayoutResult
        val fp = FilterProgress(scope, 0, state)
        val l = state.layoutState.value.metrics
        PageErrorHandler.scrollToItem(fp, `$limit`, 100, l)
    }
}
