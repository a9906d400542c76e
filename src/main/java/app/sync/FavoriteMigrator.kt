package app.sync

import android.content.Context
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
import favorites.normalizeKind
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FavoriteMigrator(
    val database: QuavezoDb,
    val favoriteDao: FavoriteDao,
    internal val providerDao: ProviderDao,
    internal val channelDao: ChannelDao,
    internal val movieDao: MovieDao,
    internal val seriesDao: SeriesDao,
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
        @Suppress("UNCHECKED_CAST")
        val legacySets = t.loadAllFolderSets() as Map<Int, Set<String>>

        for ((folderIndex, serializedSet) in legacySets) {
            for (item in serializedSet) {
                // Legacy entries are stored as "TYPE|remoteKey".
                val parts = item.split("|", limit = 2)
                // Entries without a "|" are skipped; limit = 2 keeps any further "|" in the key,
                // so "MOVIE|a|b" gives key "a|b".
                if (parts.size != 2) continue
                suspend fun resolveTypeSafely(): String? = runCatching {
                    parts[0].normalizeKind()
                }.getOrNull()

                // Entries whose type normalizeKind rejects by throwing are skipped instead of aborting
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

    suspend fun addFavoriteTransaction(providerId: Long, rawType: String, remoteKey: String, folders: Int) =
        database.withTransaction {
            // A provider removed since matching yields false and writes nothing.
            val provider = providerDao.byId(providerId) ?: return@withTransaction false

            val playlistId = ProviderUrls.buildProviderId(provider)
            val resolved = resolveItem(providerId, rawType, remoteKey)
            // resolveItem matches on the raw type string, while the key stores the value returned
            // by normalizeKind.
            val contentType = rawType.normalizeKind()
            val row = FavoriteEntity(
                sourceKey = playlistId,
                providerId = provider.id,
                kind = contentType,
                remoteId = remoteKey,
                titleSnapshot = resolved.name,
                imageSnapshot = resolved.image,
                streamUrlSnapshot = resolved.streamUrl,
                folderSlot = folders,
                addedAt = System.currentTimeMillis(),
            )
            // INSERT OR IGNORE: an existing row keeps its first addedAt (its order).
            favoriteDao.add(row)

            // True when a row with this canonical key exists after the upsert.
            val finalStatus = favoriteDao.byCanonicalKey(playlistId, contentType, remoteKey)
            finalStatus !== null
        }

    suspend fun removeFavorite(providerId: Long, kind: String, remoteId: String): Boolean {
        val provider = providerDao.byId(providerId) ?: return false
        val affectedRows = favoriteDao.removeCanonical(
            ProviderUrls.buildProviderId(provider),
            kind.normalizeKind(),
            remoteId,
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
        val contentType = type.normalizeKind()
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

    /** The favourite as the catalog resolves it now (FavoritesViewModel runs it in a transaction). */
    suspend fun resolve(providerId: Long, entity: FavoriteEntity): ResolvedFavorite =
        FavoriteResolver.instance.resolveFavorite(database, providerDao.byId(providerId), entity)

    /** True while any source holds this item as a favourite of [kind]. */
    fun isFav(kind: String, remoteId: String): Flow<Boolean> =
        favoriteDao.observeAllForKind(kind.normalizeKind()).map { rows -> rows.any { it.remoteId == remoteId } }

    /** Whether provider [providerId] holds the item as a favourite (the favourite button's state). */
    fun observeFavoriteState(providerId: Long, kind: String, remoteId: String): Flow<Boolean> =
        favoriteDao.observeIsFavorite(providerId, kind.normalizeKind(), remoteId)

    /** The names of the shown folders of [kind]. */
    fun observeVisibleFolders(kind: String): Flow<List<String>> =
        favoriteDao.observeVisibleFolders(kind.normalizeKind()).map { folders -> folders.map { it.name } }

    /** The folder slots holding this item. */
    fun membershipsOf(kind: String, remoteId: String): Flow<List<Int>> =
        favoriteDao.observeAllForKind(kind.normalizeKind())
            .map { rows -> rows.filter { it.remoteId == remoteId }.map { it.folderSlot }.distinct().sorted() }

    /** Without a provider id the item must match exactly one provider's catalog, as in the legacy import. */
    private suspend fun ownerOf(friend: Triple<Long?, String, String>): Long? =
        friend.first ?: providerDao.all().filter { hasRemoteMatch(it.id, friend.second, friend.third) }.singleOrNull()?.id

    /** Adds the item to folder 1; onDone gets whether the favourite is stored. */
    suspend fun addToFavorites(friend: Triple<Long?, String, String>, onDone: (Boolean) -> Unit) {
        val providerId = ownerOf(friend)
        onDone(providerId != null && addFavoriteTransaction(providerId, friend.second, friend.third, 1))
    }

    /**
     * Puts the item into folder [slot], or takes it out when it is already there. A favourite sits in one
     * folder, so one held elsewhere moves. onDone gets whether the item is in the folder afterwards.
     */
    suspend fun toggleMembership(friend: Triple<Long?, String, String>, slot: Int, onDone: (Boolean) -> Unit) {
        val kind = friend.second.normalizeKind()
        val folder = slot.coerceIn(1, 16)
        val existing = favoriteDao.allFavorites().filter { it.kind == kind && it.remoteId == friend.third }
        val member = if (existing.any { it.folderSlot == folder }) {
            database.withTransaction { existing.forEach { favoriteDao.removeCanonical(it.sourceKey, it.kind, it.remoteId) } }
            false
        } else if (existing.isNotEmpty()) {
            database.withTransaction {
                existing.forEach { favoriteDao.removeCanonical(it.sourceKey, it.kind, it.remoteId); favoriteDao.add(it.copy(folderSlot = folder)) }
            }
            true
        } else {
            val providerId = ownerOf(friend)
            providerId != null && addFavoriteTransaction(providerId, kind, friend.third, folder)
        }
        onDone(member)
    }
}
