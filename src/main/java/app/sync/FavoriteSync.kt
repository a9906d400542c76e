/*
 * Rebinds a provider's live favorites to its current channels. Each favorite is resolved by remote
 * id, or else by title plus stream-path hash. Favorites that stay unresolved, or share a match,
 * get a pending id from pendingRemoteId. Changed favorites are rewritten by deleting all their old
 * rows and then inserting the copies.
 */
package app.sync

import com.quavezo.player.data.db.ChannelDao
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.data.db.FavoriteDao
import com.quavezo.player.data.db.FavoriteEntity
import com.quavezo.player.data.db.ProviderEntity
import java.net.URI
import java.security.MessageDigest
import java.util.UUID

/**
 * Moves a provider's live favorites onto the channels they resolve to, or onto a pending
 * remote id when no single matching channel can be found.
 */
internal object FavoriteSync {
    /**
     * Indexed by each digest byte's high and low nibble; a URL that fails to parse also hashes to
     * null.
     */
    private val HEX_DIGITS = "0123456789abcdef".toCharArray()

    /** SHA-256 hex of the URL's raw path; null when the path is missing or at most one character long. */
    fun hashStreamPath(url: String?) = runCatching { URI(url.orEmpty()).rawPath }.getOrNull()
        ?.takeIf { it.length > 1 }?.let { MessageDigest.getInstance("SHA-256").digest(it.toByteArray()).joinToString("") { b -> String(charArrayOf(HEX_DIGITS[b.toInt() and 255 ushr 4], HEX_DIGITS[b.toInt() and 15])) } }

    /**
     * Already-pending ids return unchanged, so the prefix never nests. Other ids get a name-based
     * UUID over length-prefixed fields ("ab" becomes "2:ab"), followed by the original id.
     */
    fun pendingRemoteId(item: FavoriteEntity): String =
        if (item.remoteId.startsWith("quavezo:pending-m3u:")) item.remoteId
        else "quavezo:pending-m3u:${UUID.nameUUIDFromBytes(listOf(item.sourceKey, item.remoteId, item.titleSnapshot, item.streamPathHash ?: hashStreamPath(item.streamUrlSnapshot) ?: "").joinToString("") { "${it.length}:$it" }.toByteArray())}:${item.remoteId}"

    suspend fun resolveChannel(item: FavoriteEntity, providerId: Long, dao: ChannelDao): ChannelEntity? {
        // Strips the prefix and the UUID, recovering the original remote id.
        val key = if (item.remoteId.startsWith("quavezo:pending-m3u:")) item.remoteId.removePrefix("quavezo:pending-m3u:").substringAfter(':') else item.remoteId
        val channel = dao.byRemoteId(providerId, key)
        var pendingMigration = channel?.epgChannelId.isNullOrBlank() || key.contains('~')
        val hash = item.streamPathHash ?: hashStreamPath(item.streamUrlSnapshot)
        // A direct hit needs a matching or blank title, a guide id, no '~' in the key, and no
        // other channel sharing the guide id.
        val unambiguous =
            channel != null && (item.titleSnapshot == channel.name || item.titleSnapshot.isBlank() && !pendingMigration) && !pendingMigration && !dao.hasDuplicateGuideId(providerId, channel.epgChannelId!!)
        return when {
            unambiguous      -> channel
            // The fallback requires exactly one same-titled channel with the same path hash.
            hash != null && item.titleSnapshot.isNotBlank() ->
                dao.favoriteChannelsNamed(providerId, item.titleSnapshot).singleOrNull { hashStreamPath(it.streamUrl) == hash }
            else             -> null
        }
    }

    suspend fun syncFavorites(provider: ProviderEntity, channelDao: ChannelDao, favoriteDao: FavoriteDao) {
        val sourceKey = ProviderUrls.buildProviderId(provider)
        val favorites = favoriteDao.liveForSource(sourceKey)
        val resolved = favorites.associateWith { resolveChannel(it, provider.id, channelDao) }
        // If two favorites resolve to remote id "42", its count is 2 and both get pending ids.
        val uniqueCounts = resolved.values.filterNotNull().groupingBy { it.remoteId }.eachCount()
        favorites.mapNotNull { favorite ->
            val channel = resolved[favorite]?.takeIf { uniqueCounts[it.remoteId] == 1 }
            // Without a unique channel, the URL snapshot is cleared but the old path hash is kept.
            favorite.copy(
                providerId = provider.id,
                remoteId = channel?.remoteId ?: pendingRemoteId(favorite),
                streamUrlSnapshot = channel?.streamUrl?.takeIf(String::isNotBlank),
                streamPathHash = hashStreamPath(channel?.streamUrl) ?: favorite.streamPathHash ?: hashStreamPath(favorite.streamUrlSnapshot),
            ).takeIf { it != favorite }?.let { favorite to it }
        }.forEach { (original, _) -> favoriteDao.removeCanonical(sourceKey, "LIVE", original.remoteId) }
        // Inserting only after every deletion keeps a new row from being removed by another
        // favorite's old id.
        favorites.mapNotNull { favorite ->
            val channel = resolved[favorite]?.takeIf { uniqueCounts[it.remoteId] == 1 }
            favorite.copy(
                providerId = provider.id,
                remoteId = channel?.remoteId ?: pendingRemoteId(favorite),
                streamUrlSnapshot = channel?.streamUrl?.takeIf(String::isNotBlank),
                streamPathHash = hashStreamPath(channel?.streamUrl) ?: favorite.streamPathHash ?: hashStreamPath(favorite.streamUrlSnapshot),
            ).takeIf { it != favorite }
                ?.also { check(favoriteDao.add(it) != -1L) }
        }
    }
}
