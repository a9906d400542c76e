package app.sync

import com.quavezo.player.data.db.ProviderEntity

class ChannelStageIdLoader(
    private val repository: ProviderRepository,
    private val entity: ProviderEntity
) {
    suspend operator fun invoke(ids: List<Int>): Any? {
        // Results depend on both the constructor's entity id and the passed ids.
        return t9.s_2.n1(
            repository.syncStagingDao.channelStageIds(
                entity.id,
                ids
            )
        )
    }
}
