package app.catalog2

import app.sync.StreamItem
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.feature.favorites.FavoritesViewModel
import favorites.FavoriteItemUi
import java.net.URLEncoder
import java.util.concurrent.CancellationException

/**
 * The Stalker link resolve (ProviderRepository.resolveStreamUrl) and the favourites' live play of the merged object SuspendWorker (its other bodies are in SuspendWorkerRemoved.kt, its library ones in SuspendWorkerRepeatRemoved.kt):
 * FavoritesViewModel.playLiveFromFolder runs [playFavorite].
 */
object SuspendWorker {

    /**
     * Encodes the link without its scheme as the command; if the first createLink fails, the
     * cached session is dropped and one retry runs, and a second failure propagates.
     */
    suspend fun resolveStalkerLink(url: String, resolver: StalkerLinkResolver, provider: ProviderEntity): String {
        val command = URLEncoder.encode(url.removePrefix("stalker://"), "UTF-8")
        val attempt = runCatching {
            val session = resolver.session(provider)
            resolver.createLink(provider, command, session)
        }
        val error = attempt.exceptionOrNull() ?: return attempt.getOrThrow()
        // Rethrown so coroutine cancellation is not swallowed by runCatching.
        if (error is CancellationException) {
            throw error
        }
        // Drop the stored session and retry once with a new one
        resolver.sessions.remove(provider.id)
        val session = resolver.refreshSession(provider)
        return resolver.createLink(provider, command, session)
    }

    /**
     * Null unless the favourite exists, has a local id, and its stored channel still has the same
     * stream URL and name, so a renamed channel yields null.
     */
    suspend fun findFavoriteChannel(viewModel: FavoritesViewModel, favorite: FavoriteItemUi): ChannelEntity? {
        val current = viewModel.currentFavorite(favorite) ?: return null
        val channelId = current.localId ?: return null
        val channel = viewModel.channelDao.byId(channelId.toLong())
        if (channel != null && channel.streamUrl == current.streamUrl && channel.name == current.title) {
            return channel
        }
        return null
    }

    suspend fun playFavorite(
        favorites: List<FavoriteItemUi>,
        favorite: FavoriteItemUi,
        viewModel: FavoritesViewModel,
        onPlay: (String, String) -> Unit
    ) {
        val channels = ArrayList<ChannelEntity>()
        // LIVE favourites without a matching channel are left out of the queue.
        for (item in favorites.filter { it.kind == "LIVE" }) {
            val channel = findFavoriteChannel(viewModel, item)
            if (channel != null) {
                channels.add(channel)
            }
        }
        val channel = findFavoriteChannel(viewModel, favorite)
        if (channel == null) {
            viewModel.unavailable()
            return
        }
        val url = viewModel.providerRepo.resolveStreamUrl(channel.providerId, channel.streamUrl)
        if (url.isBlank() || url.startsWith("stalker://")) {
            viewModel.unavailable()
            return
        }
        // The favorite may have changed while the stream URL was being resolved
        if (findFavoriteChannel(viewModel, favorite) == channel) {
            // The filter keeps other ids and drops any entry sharing the selected id that is not
            // equal to the selected channel.
            viewModel.livePlaybackQueue.select(
                channels.filter { it.id != channel.id || it == channel },
                channel
            )
            viewModel.playbackContext.publishItem(
                StreamItem(channel.providerId, "LIVE", channel.remoteId, channel.name, channel.logo, url, null)
            )
            onPlay(url, channel.name)
            return
        }
        viewModel.unavailable()
    }
}
