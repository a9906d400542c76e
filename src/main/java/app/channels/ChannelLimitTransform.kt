package app.channels

import app.sync.LivePageSnapshot
import app.sync.MappingFlow
import com.quavezo.player.feature.live.LiveViewModel
import kotlinx.coroutines.flow.Flow

/**
 * flatMapLatest step of the compiled LiveViewModel's content query (ChannelSelectionFlow kind 2), kind 3: the
 * visible channel limit to the first [limit] channels of the folder as a page snapshot (the LIVE catalog revision,
 * and whether the folder's catalog checkpoint is complete), read again on each change of the folder's tables.
 */
class ChannelLimitTransform(
    private val continuation: Any?,
    private val viewModel: LiveViewModel,
    private val providerId: Long,
    private val categoryId: String,
    private val kind: Int,
) : suspend (Int) -> Flow<LivePageSnapshot> {
    override suspend fun invoke(limit: Int): Flow<LivePageSnapshot> {
        val catalog = viewModel.catalog
        // MappingFlow: each change of the folder's tables reruns the window in one transaction.
        val changes = catalog.db.invalidationTracker.createFlow("channel", "channel_category", "catalog_publication", "catalog_checkpoint")
        @Suppress("UNCHECKED_CAST")
        return MappingFlow(changes, catalog, providerId, categoryId, limit) as Flow<LivePageSnapshot>
    }
}
