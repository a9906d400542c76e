/*
 * Runs one filtered page load on a ContentFilterViewModel as a suspend function value, then closes
 * the query it belongs to. Which constructor was used sets variant, and invoke reads it to pick
 * one of two loadFilteredPage call shapes.
 */
package app.filter

import com.quavezo.player.feature.filter.ContentFilterViewModel
import kotlinx.coroutines.CoroutineScope

internal class FilteredPageLoader : suspend (CoroutineScope) -> Unit {
    /**
     * Set to 0 by the first constructor and 1 by the second; only invoke reads it.
     */
    private var variant: Int

    private var model: ContentFilterViewModel

    private var pageIndex: Int

    private var queryId: Long

    // Loads the page at pageIndex with the fourth argument left at its default.
    constructor(model: ContentFilterViewModel, pageIndex: Int, queryId: Long) {
        this.variant = 0
        this.model = model
        this.pageIndex = pageIndex
        this.queryId = queryId
    }

    // Loads page 0 and passes pageIndex as the fourth argument.
    constructor(model: ContentFilterViewModel, queryId: Long, pageIndex: Int) {
        this.variant = 1
        this.model = model
        this.pageIndex = pageIndex
        this.queryId = queryId
    }

    override suspend operator fun invoke(p1: CoroutineScope) {
        try {
            if (this.variant == 0) {
                this.model.loadFilteredPage(this.pageIndex, true, this.queryId)
            } else {
                this.model.loadFilteredPage(0, false, this.queryId, this.pageIndex)
            }
        } finally {
            // In finally, so the query is finished after a normal return, an exception or a
            // cancellation alike.
            this.model.finishResultQuery(this.queryId)
        }
    }
}
