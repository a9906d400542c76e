/*
 * Picks, by a case index fixed at construction, the flow whose values are forwarded to a collector
 * for one input. Each case casts the input and builds its flow. With an id present, that flow
 * comes from the view model's catalog (items or total for "SERIES") or from the watch history's
 * episode ids. With a null id, it is a SingleValueFlow holding an empty list, 0L or an empty set.
 * emitAll then passes every value to the collector. Any index other than 0 and 2 takes the last
 * branch.
 */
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
 * Cases 0, 2 and the last case of LoadSeriesSuspend (moved out unchanged; see excluded-sources.txt).
 */
class LoadSeriesSuspendRemoved(
    private val caseIndex: Int,
    private val viewModel: SeriesListViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, input: Any?) {
        when (caseIndex) {
            0 -> {
                // The input must be a Pair, or this cast throws ClassCastException; the other
                // cases fail the same way on anything but a Long or null.
                val p = input as Pair<Long?, Set<*>>
                val (catId, allSeenIds) = p
                val flow: Flow<Any?> = if (catId == null) {
                    SingleValueFlow(2, emptyList<Any?>())
                } else {
                    CategoryItemsFlow(viewModel.catalog.itemsFlow(catId, "SERIES"), allSeenIds, viewModel, catId, 1)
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
