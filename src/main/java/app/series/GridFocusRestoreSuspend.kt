/*
 * Runs one step of moving focus from the folder list into a series or movie grid, as a suspend
 * function of a coroutine scope. Each call reads the shared Compose state holders and does at most
 * one of these: set the target focused index, scroll the grid to it, or request focus. A later
 * step happens only on another invocation. A successful focus request clears canTransfer, which
 * blocks further transfers until that state is set true again.
 */
package app.series

import android.util.Log
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.ViewModel
import app.movies.ui.MoviesUiState
import app.movies.ui.setExpanded
import app.snapshot.Snapshot
import app.ui.search.ScreenArea
import com.quavezo.player.data.db.MovieGridItem
import com.quavezo.player.data.db.SeriesGridItem
import com.quavezo.player.feature.movies.MoviesViewModel
import com.quavezo.player.feature.series.SeriesListViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Moves focus from the folder list into the content grid once the grid shows the
 * selected category; [caseIndex] 0 is the series screen, any other value the movies screen.
 */
class GridFocusRestoreSuspend(
    private val caseIndex: Int,
    private val items: List<*>,
    private val category: String,
    private val savedFocus: Snapshot?,
    private val viewModel: ViewModel,
    private val gridIndex: Int,
    private val offset: Int,
    private val gridState: LazyGridState,
    private val lane: Int,
    private val categoryState: State<String?>,
    private val gridConfigState: State<*>,
    private val focusSourceState: State<*>,
    private val transferReasonState: State<String?>,
    private val canTransferState: MutableState<Boolean>,
    private val focusedIndexState: MutableIntState,
    private val hasPendingState: MutableState<Boolean>,
    private val focusRequestState: MutableState<Boolean>,
    private val focusedIdState: MutableState<Long?>,
    private val requestFocus: FocusRequester
) : suspend (CoroutineScope) -> Unit {
    /**
     * The focus request step runs only while hasPending is true, and this method itself never sets
     * it true.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        val focusSource = focusSourceState
        val transferReason = transferReasonState
        val gridConfig = gridConfigState
        val canTransfer = canTransferState
        val focusedId = focusedIdState
        val focusRequest = focusRequestState
        val hasPending = hasPendingState
        val focusedIndex = focusedIndexState

        val currentItems = items
        val first = currentItems.firstOrNull()
        val stateCat = categoryState.value
        // The grid is ready unless it is still loading this category or waiting for more of its items
        val ready = if (caseIndex == 0) {
            (gridConfig.value as SeriesUiState).let { cfg ->
                cfg.preparingCategoryId != category && (cfg.preparedCategoryId != category || currentItems.size >= cfg.preparedMinimumCount)
            }
        } else {
            (gridConfig.value as MoviesUiState).let { cfg ->
                cfg.preparingCategoryId != category && (cfg.preparedCategoryId != category || currentItems.size >= cfg.preparedMinimumCount)
            }
        }
        // The category must match the stored category and the list must be non-empty. The first
        // item's categoryId must also match, unless the stored category is "__NEW__". For example,
        // with category "12", a stored value of "12" and a first item in category "7", the list is
        // stale and nothing happens.
        val catReady = stateCat != null && category == stateCat && first != null &&
            (stateCat == "__NEW__" ||
                (if (caseIndex == 0) (first as SeriesGridItem).categoryId else (first as MovieGridItem).categoryId) == stateCat) &&
            ready

        // A transfer needs three things: a trigger (focus on FOLDER, or reason SEARCH_DOWN,
        // PAGE_DOWN or RESTORE), canTransfer set to true, and a ready category.
        val shouldTransfer = ((((focusSource.value == ScreenArea.FOLDER || transferReason.value == "SEARCH_DOWN" || transferReason.value == "PAGE_DOWN") || transferReason.value == "RESTORE") && canTransfer.value) && catReady)
        if (shouldTransfer) {
            // Only RESTORE looks up an earlier item. Every other trigger targets the first grid
            // item.
            val targetIdx = when {
                transferReason.value == "RESTORE" -> {
                    // Match by remoteId
                    val targetRemoteId = if (savedFocus != null) savedFocus.remoteId
                        else if (caseIndex == 0) (viewModel as SeriesListViewModel).getLastFocusedSeriesId()
                        else (viewModel as MoviesViewModel).getLastFocusedMovieId()
                    // The saved focus snapshot takes priority over the view model's last focused
                    // id.
                    var candidate: Int? = null
                    for (i2 in currentItems.indices) {
                        val item = currentItems[i2]
                        val rid = if (caseIndex == 0) (item as SeriesGridItem).remoteId
                                  else (item as MovieGridItem).remoteId
                        // The first item with a matching remoteId wins. If there is no match, the
                        // clamped index below is used; for example, gridIndex 40 with 25 items
                        // gives 24.
                        if (rid == targetRemoteId) { candidate = i2; break }
                    }
                    // Fallback: the saved grid index, clamped to the list
                    candidate ?: gridIndex.coerceIn(0, (currentItems.size - 1).coerceAtLeast(0))
                }
                else -> 0
            }

            // Changing the index clears hasPending and returns, so scrolling and focusing wait for
            // a later invocation.
            if (focusedIndex.intValue != targetIdx) {
                hasPending.value = false
                focusedIndex.intValue = targetIdx
            } else {
                // The scroll target is targetIdx minus the non-negative gap (gridIndex - offset),
                // floored at 0. For example, targetIdx 30, gridIndex 30 and offset 6 give 30 - 24
                // = 6.
                val row = (targetIdx - (gridIndex - offset).coerceAtLeast(0)).coerceAtLeast(0)
                // Scrolling happens only if the first visible item or its scroll offset differs
                // from the target. Otherwise the grid is already placed and focus can be
                // requested.
                val needsScroll = gridState.firstVisibleItemIndex != row || gridState.firstVisibleItemScrollOffset != lane
                if (needsScroll) {
                    // lane is passed as the scroll offset of the target item.
                    gridState.scrollToItem(row, lane)
                } else {
                    if (hasPending.value) {
                        // If targetIdx is out of range, the first item is used instead.
                        val item = currentItems.getOrNull(targetIdx) ?: first
                        // The flag goes on focusRequest before the request, through the helper for
                        // the matching screen.
                        if (caseIndex == 0) SeriesFocus.setTransferFlag(focusRequest, true)
                        else setExpanded(focusRequest, true)
                        val iId = if (caseIndex == 0) (item as SeriesGridItem).id else (item as MovieGridItem).id
                        focusedId.value = iId
                        // Any throwable from requestFocus counts as a rejected request.
                        val focused = try {
                            requestFocus.requestFocus(FocusDirection.Enter)
                        } catch (e: Throwable) {
                            false
                        }
                        if (focused) {
                            // Clearing canTransfer ends the transfer, so later invocations do
                            // nothing.
                            canTransfer.value = false
                        } else {
                            // On failure, the flag and focused id are reverted while canTransfer
                            // stays true, so a later invocation can try again.
                            focusRequest.value = false
                            focusedId.value = null
                            Log.i("QUAVEZO-FOCUS", "screen=${if (caseIndex == 0) "SERIES" else "MOVIES"} event=transfer from=FOLDER to=CONTENT result=failed reason=request-rejected")
                        }
                    }
                }
            }
        }
    }
}
