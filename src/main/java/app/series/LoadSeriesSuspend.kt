package app.series

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import app.playlist.ContentSort
import com.quavezo.player.data.db.SeriesGridItem
import com.quavezo.player.feature.series.SeriesListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * Switches the series list flows of [SeriesListViewModel] to a new source whenever the
 * upstream key changes; [caseIndex] selects which of the four flows is built (cases 0, 2 and the last stand in LoadSeriesSuspendRemoved.kt; case 1 gives
 * SeriesListViewModel.pagedSeries).
 */
@Suppress("UNCHECKED_CAST")
class LoadSeriesSuspend(
    private val caseIndex: Int,
    private val viewModel: SeriesListViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, input: Any?) {
        when (caseIndex) {
            1 -> {
                val args = input as Triple<Long?, String, ContentSort>
                val (catId, search, sort) = args
                val flow: Flow<Any?> = if (catId == null || search.isBlank()) {
                    // No category selected: an empty paging stream
                    flowOf(
                        PagingData.empty<SeriesGridItem>()
                    )
                } else {
                    val state = viewModel.savedState
                    // The saved grid position is reused only when the stored category, or
                    // "__NEW__" when none is stored, equals search and a focus entry was saved.
                    val currentCatId = (state.get<String>("series_category") ?: "__NEW__") == search
                    val pendingIndex = state.get<Int>("series_grid_index")
                    val restorePaging = currentCatId && state.get<Any>("series_focus") != null
                    // A negative saved index becomes 0, e.g. -3 gives 0. A missing index also
                    // gives 0.
                    val safeRestoreIndex = (pendingIndex ?: 0).coerceAtLeast(0)
                    val initialIndex = if (restorePaging) safeRestoreIndex else 0
                    val config = PagingConfig(SeriesListViewModel.PAGE_SIZE)
                    Pager(
                        config,
                        initialIndex,
                        PagingSourceFactory(viewModel, catId, search, sort, 0) as () -> PagingSource<Int, SeriesGridItem>
                    ).flow
                }
                collector.emitAll(flow)
            }
        }
    }
}
