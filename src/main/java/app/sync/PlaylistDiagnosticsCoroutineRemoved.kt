package app.sync

import app.network.RequestLimiter
import app.provider.ProviderSyncRequest
import kotlinx.coroutines.sync.withLock

/**
 * Blocks of PlaylistDiagnosticsCoroutine.kt that nothing calls, moved out unchanged: ProviderRepository.startFromSection / refreshProvider (nothing calls them).
 */
class PlaylistDiagnosticsCoroutineRemoved {
    suspend fun ProviderRepository.startFromSection(
        providerId: Long,
        section: String,
        query: String,
        label: String,
        extra: String
    ): SectionLoadResult {
        // This is taken before the slot is acquired, so the timed load includes any wait for the
        // limiter.
        val startedAt = SystemClock.elapsedRealtime()
        // Reuse a load for the same section that is still running.
        val running = pendingLoads[ProviderRepository.loadKey(providerId, section)]?.takeIf { it.b() }
        // Only a new load takes a RequestLimiter slot. The reuse path below does not.
        if (running == null) {
            val slot = RequestLimiter.shared.acquire(false) { }
            return slot.run { loadSectionTimed(providerId, section, query, startedAt, label, extra) }
        }
        running.D()
        return loadSection(providerId, section, query)
    }

    suspend fun ProviderRepository.refreshProvider(providerId: Long, request: ProviderSyncRequest): Int {
        val provider = providerDao.byId(providerId)
        // Playlist-style providers are synced without taking the per-provider lock.
        if (provider?.kind in listOf("M3U", "M3U_LOCAL", "STALKER")) {
            return syncProvider(providerId, request)
        }
        // All other kinds run one sync at a time per provider.
        return mutexFor(providerId).withLock { syncProvider(providerId, request) }
    }
}
