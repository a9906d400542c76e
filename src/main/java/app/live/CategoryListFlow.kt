package app.live

import app.lock.pin.ContinuationAdapter
import com.quavezo.player.data.db.CategoryEntity
import com.quavezo.player.feature.live.LiveViewModel
import kotlinx.coroutines.flow.Flow

/**
 * The live folders of playlist [providerId] (ChannelSelectionFlow kind 1): LiveFlowCollector over the
 * category rows as list items (ContinuationAdapter 5: FlowDispatcher mode 8), hidden ones left out and pinned ones first
 * (its ChannelVisibilityFilter).
 */
@Suppress("UNCHECKED_CAST")
class CategoryListFlow(
    rawCategories: Flow<List<CategoryEntity>>,
    hiddenKeys: Set<*>,
    viewModel: LiveViewModel,
    providerId: Long,
    pinnedKeys: Set<*>,
) : Flow<Any?> by (LiveFlowCollector(ContinuationAdapter(rawCategories, 5), hiddenKeys, viewModel, providerId, pinnedKeys) as Flow<Any?>)
