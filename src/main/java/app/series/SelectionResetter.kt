/*
 * Keeps the grid in step with the page held in the page state. When the remembered page differs,
 * it stores the new page, scrolls to the top, clears the reset flag, sets the index to 0 and
 * clears the focus target.
 */
package app.series

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.movies.ui.MoviePageState
import app.movies.ui.setRowOffset
import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlinx.coroutines.CoroutineScope

class SelectionResetter(
    private val mode: Int,
    private val listState: LazyGridState,
    private val selection: MutableIntState,
    private val selectionState: State<Any?>,
    private val resetState: MutableState<Boolean>,
    private val indexState: MutableIntState,
    private val focusIndex: MutableIntState,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Mode 0 casts the state to SeriesPageState and other modes to MoviePageState. A value of
        // the other type throws ClassCastException.
        val effectivePage = if(mode == 0) (selectionState.value as SeriesPageState).currentPage else (selectionState.value as MoviePageState).currentPage
        // An unchanged page does nothing, so repeated calls keep the current scroll and focus.
        if(selection.intValue != effectivePage) {
            selection.intValue = effectivePage
            listState.scrollToItem(0, 0)
            resetState.value = false
            indexState.intValue = 0
            if(mode == 0) {
                // -1 lies outside every valid index, so no item is a focus target until one is set
                // again.
                focusIndex.intValue = -1
            } else setRowOffset(receiver = focusIndex, value = -1)
        }
    }
}
