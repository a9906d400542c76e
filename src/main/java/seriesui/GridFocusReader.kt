package seriesui

import androidx.compose.foundation.lazy.grid.LazyGridState

/**
 * The series grid's scroll position read inside a snapshot (SuspendActionLambda kind 17 hands each change to
 * SeriesListViewModel.rememberGrid through ViewModelDispatcher kind 4): kind 0 gives the first visible item's index
 * and its scroll offset, the pair rememberGrid(index, offset) takes.
 */
class GridFocusReader(private val state: LazyGridState, private val kind: Int) : () -> Pair<Int, Int> {
    override fun invoke(): Pair<Int, Int> = state.firstVisibleItemIndex to state.firstVisibleItemScrollOffset
}
