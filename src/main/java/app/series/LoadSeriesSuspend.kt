package app.series

import com.quavezo.player.feature.series.SeriesListViewModel
import flows.SingleValueFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import listing.CategoryItemsFlow
import listing.CategoryTotalFlow
import mappers.MappedFlow
import sorting.SortMode

/**
 * Switches the series list flows of [SeriesListViewModel] to a new source whenever the
 * upstream key changes; [caseIndex] selects which of the four flows is built.
 */
class LoadSeriesSuspend(
    private val caseIndex: Int,
    private val viewModel: SeriesListViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, input: Any?) {
        when (caseIndex) {
            0 -> {
                // Input is a category id and the set of ids already seen. Any other shape fails
                // the cast.
                val p = input as Pair<Long?, Set<*>>
                val (catId, allSeenIds) = p
                // A null category emits one empty list, so collectors still get a value.
                val flow: Flow<Any?> = if (catId == null) {
                    SingleValueFlow(2, emptyList<Any?>())
                } else {
                    CategoryItemsFlow(viewModel.catalog.itemsFlow(catId, "SERIES"), allSeenIds, viewModel, catId, 1)
                }
                collector.emitAll(flow)
            }
            1 -> {
                val args = input as Triple<Long?, String, SortMode>
                val (catId, search, sort) = args
                val flow: Flow<Any?> = if (catId == null || search.isBlank()) {
                    // No category selected: an empty paging stream
                    SingleValueFlow(
                        2,
                        v4.w0_2(SingleValueFlow(2, v4.x_2()), v4.w0_2.d, v4.w0_2.e, v4.u0_2.i)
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
                    val config = v4.t0_2()
                    v4.b0_2(
                        q0.v0_2(SeriesPagingSourceFactory(viewModel, catId, search, sort, 0), null, 4),
                        initialIndex,
                        config
                    ).f
                }
                collector.emitAll(flow)
            }
            2 -> {
                val outerId = input as Long?
                val flow: Flow<Any?> = if (outerId == null) SingleValueFlow(2, 0L)
                else CategoryTotalFlow(viewModel.catalog.totalFlow(outerId, "SERIES"), viewModel, outerId, 1)
                collector.emitAll(flow)
            }
            else -> {
                val outerId = input as Long?
                val flow: Flow<Any?> = if (outerId == null) SingleValueFlow(2, emptySet<Any?>())
                else MappedFlow(viewModel.history.dao.watchedIds(outerId, "EPISODE"), 7)
                collector.emitAll(flow)
            }
        }
    }
}
