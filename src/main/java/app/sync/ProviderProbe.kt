/*
 * Looks up the provider row by channelId and runs the sync that matches its kind, returning a
 * TurboBootstrapResult of two counts. M3U kinds refresh channels, XTREAM runs ProviderSyncRunner2
 * inside a client gated by the relay, and STALKER syncs within the catalog.
 */
package app.sync

import app.tasks.EntityMapper
import app.vpn.RelayManager
import com.quavezo.player.data.db.ProviderEntity

class ProviderProbe(
    private val repository: ProviderRepository,
    private val channelId: Long,
    private val fromIndex: Int,
    private val toIndex: Int,
    private val collector: () -> Unit,
    private val block: suspend (Int) -> Unit,
) {
    suspend operator fun invoke(): TurboBootstrapResult {
        // A missing provider gives (0, 0), the same result as an unrecognised kind.
        val provider = repository.providerDao.byId(channelId) ?: return TurboBootstrapResult(0, 0)
        return when (provider.kind) {
            "M3U", "M3U_LOCAL" -> {
                // Checked before the refresh so it reflects the channels stored beforehand; the
                // second count is 1 only for a remote M3U that had no LIVE channels.
                val needsCatchupProbe = provider.kind == "M3U" && !repository.hasChannelsOfType(channelId, "LIVE")
                val refreshed = repository.refreshM3uChannels(channelId)
                TurboBootstrapResult(refreshed, if (needsCatchupProbe) 1 else 0)
            }
            "XTREAM" -> {
                // The XTREAM result comes straight from ProviderSyncRunner2, which receives the
                // index range and both callbacks unchanged.
                val client = RelayManager.connectionState.withGate(false, ProviderClientFactory(provider, repository.xtreamClient))
                client.withClient {
                    ProviderSyncRunner2(
                        fromIndex,
                        toIndex,
                        provider,
                        repository,
                        collector,
                        block,
                    ).execute()
                }
            }
            "STALKER" -> {
                val mapper = EntityMapper(22)
                val synced = repository.catalog.withCatalog {
                    repository.syncStalkerChannels(channelId, mapper)
                }
                // For example, 37 synced channels give (37, 1), and none give (0, 0).
                TurboBootstrapResult(synced, if (synced > 0) 1 else 0)
            }
            else -> TurboBootstrapResult(0, 0)
        }
    }
}
