/*
 * Purges a provider folder only when the stored provider matches the filter and passes the
 * validator. clearChannels separately empties a provider's staging channels while holding the
 * repository lock.
 */
package app.sync

import com.quavezo.player.data.db.ProviderEntity

class ProviderSaveTask(
    private val repository: WatchHistoryRepository,
    private val providerFilter: ProviderIdentity,
    private val validator: suspend (ProviderEntity) -> Boolean,
    private val firstArg: String,
    private val secondArg: String,
) {
    suspend fun invoke(): Boolean {
        val dao = repository.database.providerDao()
        // A missing provider returns false without running the validator.
        val entity = dao.byId(providerFilter.id) ?: return false
        // matches is checked first, so the validator only runs for a matching entity.
        return if (providerFilter.matches(entity) && validator(entity)) {
            repository.purgeFolder(providerFilter.id, firstArg, secondArg)
            true
        } else {
            false
        }
    }

    suspend fun clearChannels(repository: app.sync.ProviderRepository, entity: com.quavezo.player.data.db.ProviderEntity) {
        val lock = repository.lock
        lock.lock()
        // Unlocking in finally keeps the lock from staying held if the clear throws.
        try {
            repository.stagingDao.clearChannels(entity.id)
        } finally {
            lock.unlock()
        }
    }
}
