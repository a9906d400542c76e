/*
 * Turns one upstream value into a flow of screen data and forwards everything that flow emits to
 * the given collector. The kind chosen at construction decides how the input is read: 0 takes a
 * provider list and follows that provider's catalog, 1 takes a triple of providers and two sets
 * and builds the category list, and any other kind takes a LiveContentQuery and builds that
 * category's content. Because emitAll collects the chosen flow to the end, each call lasts as long
 * as that flow does. All inputs are cast without checks, so kind and input type must match.
 */
package app.live

import android.util.Log
import app.catalog.CatalogTransform
import app.channels.ChannelLimitTransform
import app.content.CategoryLoadingStart
import app.flowutil.SelectorFlow
import app.livestate.BlockedFolderFlow
import app.sync.LivePageSnapshot
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.feature.live.LiveViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart

/**
 * Invoked with a collector and a value, matching the signature that flatMapLatest-style operators
 * expect from a transform.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
internal class ChannelSelectionFlow(
    private val kind: Int,
    private val viewModel: LiveViewModel,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    /**
     * Only one branch runs per call, and each ends by handing its single chosen flow to emitAll.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, input: Any?) {
        when (kind) {
            0 -> {
                val providers = input as List<ProviderEntity>
                // Picks the first active provider, otherwise the first; with none, an empty set is
                // emitted.
                val firstOrNull = providers.firstOrNull { it.active } ?: providers.firstOrNull()
                val providerId = firstOrNull?.id
                val flow: Flow<Any?> = if (providerId == null) {
                    SelectorFlow(2, emptySet<Any?>())
                } else {
                    val catalog = viewModel.catalog
                    val catalogFlow = catalog.providerDao.observeById(providerId)
                    // flatMapLatest restarts the catalog transform whenever the observed provider
                    // row emits again, dropping work for the previous row.
                    val filtered = catalogFlow.flatMapLatest(CatalogTransform(null, catalog, 0))
                    SelectorFlow(9, filtered)
                }
                collector.emitAll(flow)
            }
            1 -> {
                val triple = input as Triple<*, *, *>
                val providers = triple.first as List<ProviderEntity>
                val secondSet = triple.second as Set<*>
                val thirdSet = triple.third as Set<*>
                // Uses the same provider choice as kind 0, so the category list and the catalog
                // follow the same provider.
                val activeProvider = providers.firstOrNull { it.active } ?: providers.firstOrNull()
                val flow: Flow<Any?> = if (activeProvider != null) {
                    val activeId = activeProvider.id
                    val rawCategories = viewModel.catalog.observeCategories(activeId, "LIVE")
                    // The active id and both sets are handed to the category list flow, which
                    // builds the LIVE category list from them.
                    CategoryListFlow(rawCategories, secondSet, viewModel, activeId, thirdSet)
                } else {
                    SelectorFlow(2, emptyList<Any?>())
                }
                collector.emitAll(flow)
            }
            else -> {
                val query = input as LiveContentQuery
                val activeCategoryId = query.categoryId
                // The counter rises on every query before any flow is built, so later queries
                // carry higher generations; for example, a counter at 4 gives this query
                // generation 5.
                viewModel.generationCounter++
                val generation = viewModel.generationCounter

                val providerId = query.providerId
                val flow: Flow<Any?> = if (providerId == null) {
                    SelectorFlow(2, LiveCategoryContent(activeCategoryId, generation, false, null, 48))
                } else if (query.blocked) {
                    Log.i("PLAYER-PARENTAL", "event=folder-query-blocked section=LIVE categoryId=$activeCategoryId")
                    val rows = viewModel.catalog.observeRevision(providerId, "LIVE")
                    BlockedFolderFlow(rows, activeCategoryId, generation, providerId)
                } else {
                    // The channel-limit transform is rebuilt each time the visible limit changes,
                    // and the stream for the old limit is dropped.
                    val limited = viewModel._visibleChannelLimit.flatMapLatest(
                        ChannelLimitTransform(null, viewModel, providerId, activeCategoryId, 3)
                    )
                    // combine waits until both sources have emitted once, then calls the loader
                    // again whenever either one changes.
                    val combined = combine(
                        limited,
                        viewModel._categoryPreparation,
                        LiveCategoryContentLoader(providerId, activeCategoryId, generation, null) as suspend (LivePageSnapshot, LiveCategoryPreparation) -> LiveCategoryContent,
                    )
                    // Emit the loading state before the combined content arrives.
                    combined.onStart(CategoryLoadingStart(activeCategoryId, generation, providerId, null, 14))
                }
                collector.emitAll(flow)
            }
        }
    }
}
