/*
 * Looks up which of the given ids are staged channels for this provider entity.
 */
package app.sync

import com.quavezo.player.data.db.ProviderEntity

class ChannelStageIdLoader(
    private val repository: ProviderRepository,
    private val entity: ProviderEntity
) {
    suspend operator fun invoke(ids: List<String>): Any? {
        // LinkedHashSet removes duplicate ids while keeping the order the DAO returned them in.
        return LinkedHashSet(
            repository.syncStagingDao.channelStageIds(
                entity.id,
                ids
            )
        )
    }
}
