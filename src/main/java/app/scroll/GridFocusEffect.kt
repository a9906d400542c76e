package app.scroll

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.ui.focus.FocusRequester
import app.search.SearchFocusRequest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The search results' focus restore (SearchScreenKt, LaunchedEffect keyed on the batch and the
 * target): when a newer batch of the same search keeps the focused result, the grid scrolls to it
 * and its requester (registered under the result key) takes focus again. No target, no move.
 * [kind] is the release build's lambda number (14).
 */
class GridFocusEffect(
    private val target: SearchFocusRequest?,
    private val gridState: LazyGridState,
    private val focusRequesters: Map<String, FocusRequester>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val target = target ?: return
        gridState.scrollToItem(target.index)
        focusRequesters[target.key]?.let { runCatching { it.requestFocus() } }
    }
}
