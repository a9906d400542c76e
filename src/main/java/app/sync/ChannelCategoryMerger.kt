/*
 * Merges one category's incoming live channels into the stored channel rows and reports how many
 * were updated, inserted and removed. invoke first reads the provider's channel count and the
 * stored rows for existingChannels. It then overlays each incoming channel on its stored row and
 * writes all merged rows and category links in one DAO call. Last, it counts the channels again to
 * work out removals. Along the way it sets the shared changedFlag when the category's stored
 * membership differs from existingChannels.
 */
package app.sync

import app.sync2.LiveStreamItem
import com.quavezo.player.data.db.CatalogMergeStats
import com.quavezo.player.data.db.ChannelCategoryEntity
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.data.db.ProviderEntity
import kotlin.jvm.internal.Ref

class ChannelCategoryMerger(
    private val service: ProviderRepository,
    private val provider: ProviderEntity,
    private val existingChannels: List<String>,
    private val incomingChannels: List<LiveStreamItem>,
    private val categoryId: String,
    private val changedFlag: Ref.BooleanRef,
) {
    suspend fun invoke(): CatalogMergeStats {
        val channelDao = service.channelDao
        // Read before the write so the removal count at the end has a baseline.
        val pendingCount = channelDao.count(provider.id)
        val remoteChannelMap = service.loadRemoteChannelMap(provider.id, existingChannels)

        val remoteIds = channelDao.remoteIdsForCategory(provider.id, categoryId).toSet()
        val incomingIds = existingChannels.toSet()
        // Compared as sets, so order and duplicate ids do not count as a change.
        changedFlag.element = remoteIds != incomingIds

        val mergedChannels = ArrayList<ChannelEntity>()
        for (item in incomingChannels) {
            val incoming = item.channel
            val entity = remoteChannelMap[incoming.remoteId]
            if (entity != null) {
                // Keeps the stored id so the write updates the existing row. Null incoming fields
                // fall back to stored values, and a positive stored userPosition wins over the
                // incoming one.
                mergedChannels.add(
                    incoming.copy(
                        id = entity.id,
                        logo = incoming.logo ?: entity.logo,
                        categoryId = incoming.categoryId ?: entity.categoryId,
                        addedAt = incoming.addedAt ?: entity.addedAt,
                        epgChannelId = incoming.epgChannelId ?: entity.epgChannelId,
                        catchupSource = incoming.catchupSource ?: entity.catchupSource,
                        userPosition = if (entity.userPosition > 0) entity.userPosition else incoming.userPosition,
                    ),
                )
            } else {
                mergedChannels.add(incoming)
            }
        }

        var insertedCount = 0
        for (channel in mergedChannels) {
            if (!remoteChannelMap.containsKey(channel.remoteId)) insertedCount++
        }
        var updatedCount = 0
        for (channel in mergedChannels) {
            val existing = remoteChannelMap[channel.remoteId]
            // Counts only matched channels whose merged form is not equal to the stored row.
            if (existing != null && existing != channel) updatedCount++
        }

        val categoryEntities = mergedChannels.map {
            ChannelCategoryEntity(provider.id, it.remoteId, categoryId, "SCOPED")
        }
        // The union of old and new membership, so channels that leave the category are passed too.
        val changedIds = (remoteIds + incomingIds).toList()
        channelDao.mergeCategorySnapshot(provider.id, categoryId, mergedChannels, categoryEntities, changedIds)

        FavoriteResolver.instance.resolveSourceGroup(service.db, provider, "LIVE")

        // Channels expected after inserts that are no longer present count as removed.
        val after = channelDao.count(provider.id)
        // Example: 100 rows before, 5 inserted and 102 after gives 3 removed. The result is never
        // negative.
        val removed = maxOf(0, pendingCount + insertedCount - after)
        return CatalogMergeStats(updatedCount, insertedCount, removed)
    }
}
