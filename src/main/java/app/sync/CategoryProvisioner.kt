/*
 * Loads the remote catalog for one section outside any lock, then stores it under the provider's
 * lock. The check time read before loading is compared again inside the lock. When another run
 * stored a newer index in the meantime, this run only reports the stored count.
 */
package app.sync

import android.util.Log

import java.util.concurrent.CancellationException

import kotlinx.coroutines.sync.withLock

/**
 * Refreshes the stored categories of one section of an Xtream provider. When the index of the
 * section was checked less than six hours ago, only the stored count is returned.
 */
internal class CategoryProvisioner(
    private val repository: ProviderRepository,
    private val providerId: Long,
    private val section: String,
    private val providerKey: String,
) {
    /**
     * Returns 0 when the provider is missing or not XTREAM, and throws CancellationException while
     * it is hidden.
     */
    suspend fun invoke(): Int {
        val provider = repository.providerDao.byId(providerId) ?: return 0
        if (provider.kind != "XTREAM") return 0
        if (repository.providerVisibility.isHidden(provider)) throw CancellationException("Provider hidden")
        val checkedAt = repository.indexCheckedAt(providerId, section)
        if (checkedAt > 0L) {
            val age = System.currentTimeMillis() - checkedAt
            // A check time in the future gives a negative age, so it falls through to a refresh
            // instead of trusting the stored rows.
            if (age in 0L until (6 * 60 * 60 * 1000L)) {
                return repository.categoryDao.countForProviderKind(providerId, section)
            }
        }
        val remoteCategories = when (section) {
            "LIVE" -> repository.xtreamClient.loadLiveCatalog(provider)
            "MOVIE" -> repository.xtreamClient.loadVodCatalog(provider)
            else -> repository.xtreamClient.loadSeriesCatalog(provider)
        }
        repository.lockFor(providerId).withLock {
            repository.prepareProvider(provider)
            // Checked again because the provider may have been hidden while the network load ran.
            if (repository.providerVisibility.isHidden(provider)) throw CancellationException("Provider hidden")
            // A newer index was stored while the catalog was loading.
            if (repository.indexCheckedAt(providerId, section) > checkedAt) {
                return repository.categoryDao.countForProviderKind(providerId, section)
            }
            // The returned count is the size after deduplication, not the size of the remote list.
            val categories = repository.dedupeCategories(remoteCategories)
            repository.indexMutex.withLock {
                repository.categoryDao.replaceIfChangedForProviderKind(providerId, section, categories)
            }
            repository.prefs.edit().putLong("indexCheckedAt:$providerKey", System.currentTimeMillis()).apply()
            Log.i("QUAVEZO-PROVISION", "provider=$providerId stage=categories-ready section=$section rows=${categories.size}")
            return categories.size
        }
    }
}
