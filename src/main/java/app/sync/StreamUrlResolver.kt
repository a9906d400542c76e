/*
 * Stores an M3U entry for a provider in a database transaction, clears that provider's cached
 * channels and records the provider with the entry's client. It then looks up a channel by
 * category and stream type and returns its stream URL, resolved through the relay manager.
 */
package app.sync

import app.data.withDbTransaction
import playlist.M3uParsed
import app.vpn.RelayManager
import app.parental.ViewModelTask
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.data.db.ProviderEntity
import kotlinx.coroutines.sync.withLock

class StreamUrlResolver(
    private val repository: ProviderRepository,
    private val provider: ProviderEntity,
    private val entry: M3uParsed,
    private val category: String,
    private val streamType: String,
    private val streamProvider: RelayManager,
) {
    suspend operator fun invoke(): String {
        repository.mutex.withLock {
            withDbTransaction(repository.db, ViewModelTask(repository, provider, entry, null, 2))
        }
        repository.cachedChannels.remove(provider.id)
        repository.resolvedEntries[provider.id] = provider to entry.client
        val resolved: ChannelEntity? = androidx.room.e_2.w(repository, provider, category, streamType)
        // The result is an empty string when no channel or no URL is found.
        return resolved?.streamUrl?.let { url -> streamProvider.resolveRawUrl(url) }.orEmpty()
    }
}
