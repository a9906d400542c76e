package app.sync

import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.data.db.FavoriteEntity
import com.quavezo.player.data.db.MovieEntity
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.data.db.SeriesEntity
import favorites.normalizeKind

/**
 * The transaction of FavoriteSourceViewModel.add: one item picked from a playlist's folders becomes a
 * favourite in folder [slot], under the playlist's canonical key (ProviderUrls.buildProviderId), with
 * its title, image and stream URL as snapshots (the picked row's own values when the page gave none).
 * The playlist must still be the [expected] one and pass [isListed] (not hidden, usable); otherwise it
 * fails with "Playlist is no longer available". True when a new favourite was written, false when the
 * item already was one.
 */
class PlaylistLoadCoroutine(
    private val migrator: FavoriteMigrator,
    private val expected: ProviderIdentity,
    private val isListed: (ProviderEntity) -> Boolean,
    private val channel: ChannelEntity?,
    private val movie: MovieEntity?,
    private val series: SeriesEntity?,
    private val kind: String,
    private val remoteId: String,
    private val slot: Int,
    private val title: String,
    private val image: String?,
    private val streamUrl: String?,
) {
    suspend operator fun invoke(): Boolean {
        val provider = migrator.database.providerDao().byId(expected.id)
            ?.takeIf { expected.matches(it) && isListed(it) }
            ?: error("Playlist is no longer available")
        val sourceKey = ProviderUrls.buildProviderId(provider)
        val contentType = kind.normalizeKind()
        if (migrator.favoriteDao.byCanonicalKey(sourceKey, contentType, remoteId) != null) return false
        migrator.favoriteDao.add(
            FavoriteEntity(
                sourceKey = sourceKey,
                providerId = provider.id,
                kind = contentType,
                remoteId = remoteId,
                folderSlot = slot,
                addedAt = System.currentTimeMillis(),
                titleSnapshot = title.ifBlank { channel?.name ?: movie?.name ?: series?.name ?: remoteId },
                imageSnapshot = image ?: channel?.logo ?: movie?.poster ?: series?.poster,
                streamUrlSnapshot = streamUrl ?: channel?.streamUrl ?: movie?.streamUrl,
            ),
        )
        return true
    }
}
