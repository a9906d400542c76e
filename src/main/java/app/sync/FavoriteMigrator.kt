package app.sync

import android.content.Context
import android.support.v4.media.session.a_2
import androidx.datastore.preferences.core.edit
import androidx.room.withTransaction
import app.playlist.FolderSetLoader
import app.playlist.favoriteFoldersDs
import com.quavezo.player.data.db.ChannelDao
import com.quavezo.player.data.db.FavoriteDao
import com.quavezo.player.data.db.FavoriteEntity
import com.quavezo.player.data.db.FavoriteFolderEntity
import com.quavezo.player.data.db.MovieDao
import com.quavezo.player.data.db.ProviderDao
import com.quavezo.player.data.db.SeriesDao
import com.quavezo.player.data.db.QuavezoDb

class FavoriteMigrator(
    private val database: QuavezoDb,
    private val favoriteDao: FavoriteDao,
    private val providerDao: ProviderDao,
    private val channelDao: ChannelDao,
    private val movieDao: MovieDao,
    private val seriesDao: SeriesDao,
    context: Context,
) {
    private val prefs = context.getSharedPreferences("favorite_v2_migration", Context.MODE_PRIVATE)
    private val doneFlagKey = "legacyImportDone"

    suspend fun migrateLegacyFavorites(t: FolderSetLoader) {
        // The whole import is skipped once this flag is set, and the flag is written only after
        // every folder set has been processed.
        if (prefs.getBoolean(doneFlagKey, false)) return
        // All 48 folder rows (3 types × 16 folders) are upserted before any favorite is imported.
        seedFolders()
        val legacySets = t.loadAllFolderSets()

        for ((folderIndex, serializedSet) in legacySets) {
            for (item in serializedSet) {
                // Legacy entries are stored as "TYPE|remoteKey".
                val parts = item.split("|", limit = 2)
                // Entries without a "|" are skipped; limit = 2 keeps any further "|" in the key,
                // so "MOVIE|a|b" gives key "a|b".
                if (parts.size != 2) continue
                suspend fun resolveTypeSafely(): String? = runCatching {
                    a_2.b0(parts[0])
                }.getOrNull()

                // Entries whose type a_2.b0 rejects by throwing are skipped instead of aborting
                // the import.
                val type = resolveTypeSafely() ?: continue

                val remoteKeySafe = parts[1]
                // Every provider is checked, so entries matching none or several providers are
                // dropped.
                val matchingProviders = providerDao.all().filter { provider ->
                    hasRemoteMatch(provider.id, type, remoteKeySafe)
                }
                // Only import when the item can be attributed to exactly one provider.
                if (matchingProviders.size == 1) {
                    val provider = matchingProviders[0]
                    addFavoriteTransaction(provider.id, type, remoteKeySafe, folderIndex)
                }
            }
        }
        // Completion is recorded before the legacy store is cleared, so a failure after this point
        // never reruns the import.
        prefs.edit().putBoolean(doneFlagKey, true).apply()
        t.context.favoriteFoldersDs.edit { it.clear() }
    }

    private suspend fun addFavoriteTransaction(providerId: Long, rawType: String, remoteKey: String, folders: Int) =
        database.withTransaction {
            // A provider removed since matching yields false and writes nothing.
            val provider = providerDao.byId(providerId) ?: return@withTransaction false

            val playlistId = provider.buildProviderId()
            val resolved = resolveItem(providerId, rawType, remoteKey)
            // resolveItem matches on the raw type string, while the key stores the value returned
            // by a_2.b0.
            val key = FavoriteKey(
                playlistId,
                a_2.b0(rawType),
                remoteKey,
            )
            val row = FavoriteEntity(
                canonicalKey = key.encoded(),
                playlistId = playlistId,
                contentType = key.contentType,
                remoteKey = key.remoteKey,
                providerIdHint = provider.id,
                nameSnapshot = resolved.name,
                imageUrlSnapshot = resolved.image,
                detailId = resolved.playlistId,
                folders = folders,
                addedOrder = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis(),
            )
            favoriteDao.upsertFavoritesKeepFirstOrder(listOf(row))

            // True when a row with this canonical key exists after the upsert.
            val finalStatus = favoriteDao.getByCanonicalKey(key.encoded())
            finalStatus !== null
        }

    suspend fun removeFavorite(providerId: Long, rawType: String, remoteKey: String): Boolean {
        val provider = providerDao.byId(providerId) ?: return false
        val affectedRows = favoriteDao.removeCanonical(
            provider.buildProviderId(),
            a_2.b0(rawType),
            remoteKey,
        )
        // An unknown provider returns false without touching favorites.
        return affectedRows > 0
    }

    suspend fun renameFolder(type: String, folderIndex: Int, name: String): Boolean {
        // Names are trimmed and cut to 32 characters; blank names are rejected.
        val cleanName = name.trim().take(32)
        if (cleanName.isEmpty()) {
            return false
        }
        val contentType = a_2.b0(type)
        // Out-of-range indexes are clamped, not rejected: 0 becomes 1, 20 becomes 16.
        val folderId = folderIndex.coerceIn(1, 16)
        favoriteDao.renameFolder(contentType, folderId, cleanName)
        return true
    }

    suspend fun seedFolders() {
        val now = System.currentTimeMillis()
        val folders = buildList<FavoriteFolderEntity> {
            listOf("LIVE", "MOVIE", "SERIES").forEach { type ->
                (1..16).forEach { folder ->
                    add(FavoriteFolderEntity(type, folder, "Folder $folder", createdAt = now, updatedAt = now))
                }
            }
        }
        database.withTransaction {
            favoriteDao.upsertFolders(folders)
        }
    }

    private suspend fun resolveItem(
        providerId: Long,
        rawType: String,
        remoteKey: String,
    ): FavoriteResolvedItem {
        // Unknown types or missing rows give an empty FavoriteResolvedItem, so the favorite is
        // still stored.
        return when (rawType) {
            "MOVIE" -> movieDao.byRemoteIds(providerId, listOf(remoteKey)).firstOrNull()?.let {
                FavoriteResolvedItem(it.name, it.poster, it.streamUrl, it.id)
            } ?: FavoriteResolvedItem()

            "LIVE" -> channelDao.byRemoteId(providerId, remoteKey)?.let {
                FavoriteResolvedItem(it.name, it.logo, it.streamUrl, it.id)
            } ?: FavoriteResolvedItem()

            "SERIES" -> seriesDao.byRemoteIds(providerId, listOf(remoteKey)).firstOrNull()?.let {
                FavoriteResolvedItem(it.name, it.poster, null, it.id)
            } ?: FavoriteResolvedItem()

            else -> FavoriteResolvedItem()
        }
    }

    suspend fun hasRemoteMatch(
        providerId: Long,
        rawType: String,
        remoteKey: String,
    ): Boolean = when (rawType) {
        "MOVIE" -> movieDao.byRemoteIds(providerId, listOf(remoteKey)).isNotEmpty()
        "LIVE" -> channelDao.byRemoteId(providerId, remoteKey) != null
        "SERIES" -> seriesDao.byRemoteIds(providerId, listOf(remoteKey)).isNotEmpty()
        else -> false
    }
}
