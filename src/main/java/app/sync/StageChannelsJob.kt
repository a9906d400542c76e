/*
 * Records each category of the page in the caller's map under its remote id. Then, while holding
 * the repository's staging mutex, it writes stage rows for every channel of the page and link rows
 * for the channels that keep a category. Because channel rows and their links are written under
 * one lock hold, no other holder of that mutex runs between the two writes.
 */
package app.sync

import com.quavezo.player.data.db.CategoryEntity
import com.quavezo.player.data.db.ChannelCategoryStageEntity
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.data.db.toStage
import kotlinx.coroutines.sync.withLock

/**
 * Stages one page of channels together with their category links.
 *
 * Categories of the page are recorded in [categoriesByRemoteId]; links to a
 * category whose id is in [categoryIdSet] are not staged.
 */
internal suspend fun stageChannelsJob(
    channels: List<ChannelEntity>,
    categories: List<CategoryEntity>,
    cacheOnlyCategories: Boolean,
    staging: ProviderRepository,
    provider: ProviderEntity,
    categoriesByRemoteId: LinkedHashMap<String, CategoryEntity>,
    categoryIdSet: Set<String>,
) {
    if (cacheOnlyCategories) {
        staging.recordSyncStage(provider.id, "LIVE", null)
    } else {
        staging.recordSyncStage(provider.id, "LIVE", null)
    }
    for (category in categories) {
        // A later category with the same remote id replaces the earlier entry in the shared map.
        categoriesByRemoteId[category.remoteId] = category
    }
    staging.stagingMutex.withLock {
        staging.syncStagingDao.putChannels(channels.map { it.toStage() })
        val stageable = ArrayList<ChannelCategoryStageEntity>()
        for (channel in channels) {
            // A channel gets no link when its category id is null or is in the excluded set. For
            // example, "7" with categoryIdSet {"7"} yields null.
            val categoryId = channel.categoryId?.takeUnless { it in categoryIdSet }
            val link =
                if (categoryId != null) {
                    ChannelCategoryStageEntity(provider.id, channel.remoteId, categoryId)
                } else {
                    null
                }
            if (link != null) {
                stageable.add(link)
            }
        }
        // When no channel of the page keeps a category, the link write is skipped.
        if (stageable.isNotEmpty()) {
            staging.syncStagingDao.putChannelCategoryLinks(stageable)
        }
    }
}
