package app.channels

import app.sync.LivePageSnapshot
import com.quavezo.player.feature.live.LiveViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * flatMapLatest step of the compiled LiveViewModel's content query (ChannelSelectionFlow kind 2), kind 3: the
 * visible channel limit to the first [limit] channels of the folder as a page snapshot (the LIVE catalog revision,
 * and whether the folder's catalog checkpoint is complete).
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
        return viewModel.channelDao.observeForCategoryLimited(providerId, categoryId, limit).map { channels ->
            LivePageSnapshot(
                catalog.catalogRevision(providerId, "LIVE"),
                channels,
                catalog.isCategoryComplete(providerId, "LIVE", categoryId),
            )
        }
    }
}
