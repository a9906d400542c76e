/*
 * Converts channel entities to staging rows and writes them through the repository's staging DAO
 * under its mutex.
 */
package app.sync

import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.data.db.toStage
import kotlinx.coroutines.sync.withLock

class ChannelSyncStager(private val repository: ProviderRepository) {
    suspend fun stage(channels: List<ChannelEntity>) {
        // The lock serializes this write with any other code that holds the same repository mutex.
        repository.mutex.withLock {
            repository.stagingDao.putChannels(channels.map(ChannelEntity::toStage))
        }
    }
}
