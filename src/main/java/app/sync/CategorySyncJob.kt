/*
 * Works out the row count for one provider category, either from the cache or from one of several
 * sync paths. The checks run in a fixed order: freshness (skipped when force is set), provider
 * lookup, the hidden list, provider kind, and then any running sync of the section. Both sync
 * paths write the completion mark and the syncKey timestamp under the provider's mutex. The Xtream
 * path also adds syncKey to preparedCategoryKeys or removes it, depending on the rows returned.
 */
package app.sync

import android.os.SystemClock
import android.util.Log
import com.quavezo.player.data.db.ProviderEntity
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.sync.withLock

/**
 * Syncs a single category of a provider. Categories that are still fresh or hidden only
 * report their cached row count; a sync of the whole section that is already running
 * is awaited instead of starting another one.
 */
internal class CategorySyncJob(
    private val repository: ProviderRepository,
    private val providerId: Long,
    private val section: String,
    private val categoryId: String,
    private val force: Boolean,
    private val staleBeforeMillis: Long,
    private val syncKey: String
) {
    /**
     * Returns 0 when the provider row is missing, when an M3U section is not LIVE, or when the
     * section name is unknown.
     */
    suspend fun run(): Int {
        if (!force && repository.isCategoryFresh(providerId, section, categoryId, staleBeforeMillis)) {
            val rows = cachedRows()
            Log.i(
                "QUAVEZO-BG-SYNC",
                "provider=$providerId section=$section categoryId=$categoryId result=fresh-cache rows=$rows"
            )
            return rows
        }
        val provider = repository.providerDao.byId(providerId) ?: return 0
        // Replay categories share the hidden list of the live section.
        val hiddenSection = if (section == "REPLAY") "LIVE" else section
        // A hidden category returns its cached count and starts no sync, even when force is set,
        // because this check comes after the force test.
        if (categoryId in repository.hiddenCategoryIds(providerId, hiddenSection)) return cachedRows().also { rows ->
            Log.i(
                "QUAVEZO-BG-SYNC",
                "provider=$providerId section=$section categoryId=$categoryId result=skip-hidden rows=$rows"
            )
        }
        // M3U providers return here, before the in-flight check, so they never wait on a section
        // sync.
        if (provider.kind == "M3U" || provider.kind == "M3U_LOCAL") {
            return if (section == "LIVE") repository.loadM3uLive(provider.id, categoryId) else 0
        }

        val key = ProviderRepository.cacheKey(providerId, section)
        // The map is read under its own monitor, and an entry that is not active is treated as
        // absent, so a completed or cancelled sync does not make this call wait.
        val active = synchronized(repository.inFlightSyncs) {
            repository.inFlightSyncs[key]?.takeIf(Deferred<Int>::isActive)
        }
        if (active != null) {
            // This path reads the category after the running sync finishes and leaves
            // categorySyncedAt unchanged.
            active.await()
            return repository.syncCategory(providerId, section, categoryId)
        }

        if (provider.kind != "XTREAM") {
            // Non-Xtream providers sync the whole section with force set before this category's
            // rows are read.
            repository.startSync(providerId, section, force = true).await()
            val rows = repository.syncCategory(providerId, section, categoryId)
            repository.mutexFor(providerId).withLock {
                repository.markCacheSyncComplete(provider)
                repository.categorySyncedAt[syncKey] = SystemClock.elapsedRealtime()
            }
            return rows
        }

        // Elapsed realtime is monotonic, so elapsedMs is not skewed by wall-clock changes.
        val startedAt = SystemClock.elapsedRealtime()
        val rows = runXtreamCategory(provider)
        val elapsedMs = SystemClock.elapsedRealtime() - startedAt
        Log.i(
            "QUAVEZO-BG-SYNC",
            "provider=$providerId section=$section categoryId=$categoryId result=network rows=$rows elapsedMs=$elapsedMs"
        )
        return rows
    }

    private suspend fun runXtreamCategory(provider: ProviderEntity): Int {
        val rows = repository.awaitSyncRows(
            repository.startActiveFolderSync(providerId, section, categoryId, "ACTIVE_FOLDER")
        )
        repository.mutexFor(providerId).withLock {
            repository.markCacheSyncComplete(provider)
            repository.categorySyncedAt[syncKey] = SystemClock.elapsedRealtime()
            // For example, a sync that returns 0 rows drops an earlier prepared mark for syncKey.
            if (rows > 0) {
                repository.preparedCategoryKeys += syncKey
            } else {
                repository.preparedCategoryKeys -= syncKey
            }
        }
        return rows
    }

    /**
     * REPLAY counts channel rows, the same as LIVE.
     */
    private suspend fun cachedRows(): Int = when (section) {
        "LIVE", "REPLAY" -> repository.channelDao.countForCategory(providerId, categoryId)
        "MOVIE" -> repository.movieDao.countForCategory(providerId, categoryId)
        "SERIES" -> repository.seriesDao.countForCategory(providerId, categoryId)
        else -> 0
    }
}
