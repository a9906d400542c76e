package app.live

import app.lock.pin.FlowDispatcher
import com.quavezo.player.data.db.CategoryEntity
import com.quavezo.player.data.db.CategoryListItem
import com.quavezo.player.feature.live.LiveViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The live folders of playlist [providerId] (ChannelSelectionFlow kind 1): the category rows as list items
 * (FlowDispatcher mode 8), hidden ones left out and pinned ones first (ChannelVisibilityFilter).
 */
@Suppress("UNCHECKED_CAST")
class CategoryListFlow(
    private val rawCategories: Flow<List<CategoryEntity>>,
    private val hiddenKeys: Set<*>,
    private val viewModel: LiveViewModel,
    private val providerId: Long,
    private val pinnedKeys: Set<*>,
) : Flow<List<CategoryListItem>> {
    override suspend fun collect(collector: FlowCollector<List<CategoryListItem>>) {
        val filter = ChannelVisibilityFilter(collector, hiddenKeys as Set<String>, viewModel, providerId, pinnedKeys as Set<String>)
        rawCategories.collect(FlowDispatcher(filter as FlowCollector<Any?>, 8))
    }
}
