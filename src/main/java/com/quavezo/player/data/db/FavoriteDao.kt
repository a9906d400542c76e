/*
 * Room access to favorites and favorite_folders. Favorites are keyed either by providerId or by
 * sourceKey (the "canonical" variants), each combined with kind and remoteId. Observe queries
 * filter out isHidden rows, while most suspend lookups, counts and deletes include them. Folder
 * membership is read two ways: observeFolderItems matches favorites.folderSlot, while maxAddedAt
 * and clearFolder match entries with providerId -2 and sourceKey 'FAVORITE_FOLDERS' whose remoteId
 * is the folder's id as text.
 */
package com.quavezo.player.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface FavoriteDao {
    @Query("SELECT * FROM favorites WHERE providerId = :pid AND kind = :kind AND isHidden = 0 ORDER BY title")
    fun observeForKind(pid: Long, kind: String): Flow<List<FavoriteEntity>>

    /**
     * Like observeForKind but keyed by sourceKey, so it covers every providerId sharing that
     * source.
     */
    @Query("SELECT * FROM favorites WHERE sourceKey = :sourceKey AND kind = :kind AND isHidden = 0 ORDER BY title")
    fun observeForSource(sourceKey: String, kind: String): Flow<List<FavoriteEntity>>

    /**
     * COUNT(*) > 0 maps to a Boolean that re-emits whenever the favorites table changes; hidden
     * rows do not count.
     */
    @Query("SELECT COUNT(*) > 0 FROM favorites WHERE providerId = :pid AND kind = :kind AND remoteId = :rid AND isHidden = 0")
    fun observeIsFavorite(pid: Long, kind: String, rid: String): Flow<Boolean>

    @Query("SELECT COUNT(*) > 0 FROM favorites WHERE sourceKey = :sourceKey AND kind = :kind AND remoteId = :rid AND isHidden = 0")
    fun observeIsFavoriteCanonical(sourceKey: String, kind: String, rid: String): Flow<Boolean>

    /**
     * Hidden rows are included; newest updatedAt comes first and id breaks ties.
     */
    @Query("SELECT * FROM favorites WHERE kind = :kind ORDER BY updatedAt DESC, id DESC")
    fun observeAllForKind(kind: String): Flow<List<FavoriteEntity>>

    /**
     * Unlike observeIsFavorite, hidden rows also count here.
     */
    @Query("SELECT COUNT(*) > 0 FROM favorites WHERE providerId = :pid AND kind = :kind AND remoteId = :rid")
    suspend fun isFavorite(pid: Long, kind: String, rid: String): Boolean

    /**
     * Every favorite, hidden or not, in id order.
     */
    @Query("SELECT * FROM favorites ORDER BY id")
    suspend fun allFavorites(): List<FavoriteEntity>

    /**
     * kind is fixed to 'LIVE' and neither providerId nor isHidden filters the result.
     */
    @Query("SELECT * FROM favorites WHERE sourceKey = :sourceKey AND kind = 'LIVE'")
    suspend fun liveForSource(sourceKey: String): List<FavoriteEntity>

    /**
     * LIMIT 1 returns only the first match if several rows share provider, kind and remote id.
     */
    @Query("SELECT * FROM favorites WHERE providerId = :pid AND kind = :kind AND remoteId = :rid LIMIT 1")
    suspend fun byProviderContent(pid: Long, kind: String, rid: String): FavoriteEntity?

    @Query("UPDATE favorites SET providerId = :pid WHERE sourceKey = :sourceKey AND providerId = 0")
    suspend fun attachProvider(sourceKey: String, pid: Long)

    /**
     * Same lookup keyed by sourceKey instead of providerId.
     */
    @Query("SELECT * FROM favorites WHERE sourceKey = :sourceKey AND kind = :kind AND remoteId = :rid LIMIT 1")
    suspend fun byCanonicalKey(sourceKey: String, kind: String, rid: String): FavoriteEntity?

    @Query("SELECT * FROM favorites WHERE sourceKey = :sourceKey AND kind = :kind ORDER BY title")
    suspend fun rowsForSource(sourceKey: String, kind: String): List<FavoriteEntity>

    /**
     * REPLACE deletes any row conflicting on a key and inserts this one; the returned Long is the
     * new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(f: FavoriteEntity): Long

    /**
     * addedAt is part of the match, so only the row added at exactly that time changes; null
     * arguments store NULL.
     */
    @Query("UPDATE favorites SET linkUrl = :url, linkPathHash = :pathHash WHERE sourceKey = :sourceKey AND kind = :kind AND remoteId = :remoteId AND addedAt = :addedAt")
    suspend fun updatePlaybackLink(sourceKey: String, kind: String, remoteId: String, addedAt: Long, url: String?, pathHash: String?)

    /**
     * Fills blank artwork for up to limit LIVE favorites of pid using a channel logo, trying
     * favoriteKey, then stableKey, then id against remoteId; COALESCE keeps the first non-null,
     * e.g. no favoriteKey match but a stableKey logo "x" gives "x", and no match leaves NULL. The
     * inner SELECT has no ORDER BY, so SQLite decides which blank rows fall within the limit.
     */
    @Query(
        """
        UPDATE favorites
        SET artwork = COALESCE(
            (
                SELECT c.logoUrl
                FROM channels c
                WHERE c.providerId = :pid
                  AND c.favoriteKey = favorites.remoteId
                LIMIT 1
            ),
            (
                SELECT c.logoUrl
                FROM channels c
                WHERE c.providerId = :pid
                  AND c.stableKey = favorites.remoteId
                LIMIT 1
            ),
            (
                SELECT c.logoUrl
                FROM channels c
                WHERE c.providerId = :pid
                  AND c.id = favorites.remoteId
                LIMIT 1
            )
        )
        WHERE providerId = :pid
          AND kind = 'LIVE'
          AND (artwork IS NULL OR TRIM(artwork) = '')
          AND id IN (
            SELECT id FROM favorites
            WHERE providerId = :pid
              AND kind = 'LIVE'
              AND (artwork IS NULL OR TRIM(artwork) = '')
            LIMIT :limit
          )
        """,
    )
    suspend fun bootstrapArtworkForProvider(pid: Long, limit: Int): List<FavoriteEntity>

    /**
     * Returns the number of deleted rows; hidden rows are removed too.
     */
    @Query("DELETE FROM favorites WHERE providerId = :pid AND kind = :kind AND remoteId = :rid")
    suspend fun remove(pid: Long, kind: String, rid: String): Int

    @Query("DELETE FROM favorites WHERE sourceKey = :sourceKey AND kind = :kind AND remoteId = :rid")
    suspend fun removeCanonical(sourceKey: String, kind: String, rid: String): Int

    /**
     * Counts hidden rows as well.
     */
    @Query("SELECT COUNT(*) FROM favorites WHERE kind = :kind")
    suspend fun countForKind(kind: String): Int

    @Query("DELETE FROM favorites")
    suspend fun clearAllFavorites()

    /**
     * Includes hidden folders, in slot order.
     */
    @Query("SELECT * FROM favorite_folders WHERE kind = :kind ORDER BY slot")
    fun observeFolders(kind: String): Flow<List<FavoriteFolderEntity>>

    /**
     * Slot 0 is always returned, even when hidden.
     */
    @Query("SELECT * FROM favorite_folders WHERE kind = :kind AND (slot = 0 OR isHidden = 0) ORDER BY slot")
    fun observeVisibleFolders(kind: String): Flow<List<FavoriteFolderEntity>>

    @Query("SELECT * FROM favorite_folders ORDER BY kind, slot")
    suspend fun allFolders(): List<FavoriteFolderEntity>

    /**
     * Only the folder's members (folderSlot = slot); slot 0 sorts by title, other slots by addedAt.
     */
    @Query("SELECT * FROM favorites WHERE kind = :kind AND folderSlot = :slot ORDER BY CASE WHEN :slot = 0 THEN title ELSE addedAt END ASC")
    fun observeFolderItems(kind: String, slot: Int): Flow<List<FavoriteEntity>>

    /**
     * At most one folder per kind and slot.
     */
    @Query("SELECT * FROM favorite_folders WHERE kind = :kind AND slot = :slot LIMIT 1")
    suspend fun folder(kind: String, slot: Int): FavoriteFolderEntity?

    @Query("SELECT COALESCE(MAX(addedAt), 0) FROM favorites WHERE kind = :kind AND providerId = -2 AND sourceKey = 'FAVORITE_FOLDERS' AND remoteId IN (SELECT CAST(id AS TEXT) FROM favorite_folders WHERE kind = :kind AND slot = :slot)")
    suspend fun maxAddedAt(kind: String, slot: Int): Long

    /**
     * REPLACE overwrites an existing folder row that conflicts on a key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertFolder(row: FavoriteFolderEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertFolders(rows: List<FavoriteFolderEntity>)

    /**
     * updatedAt defaults to the time of the call; if no folder matches kind and slot, nothing
     * changes.
     */
    @Query("UPDATE favorite_folders SET name = :name, updatedAt = :updatedAt WHERE kind = :kind AND slot = :slot")
    suspend fun renameFolder(kind: String, slot: Int, name: String, updatedAt: Long = System.currentTimeMillis())

    @Query("UPDATE favorite_folders SET isHidden = :hidden, updatedAt = :updatedAt WHERE kind = :kind AND slot = :slot")
    suspend fun setFolderHidden(kind: String, slot: Int, hidden: Boolean, updatedAt: Long = System.currentTimeMillis())

    @Query("UPDATE favorite_folders SET isLocked = :locked, updatedAt = :updatedAt WHERE kind = :kind AND slot = :slot")
    suspend fun setFolderLocked(kind: String, slot: Int, locked: Boolean, updatedAt: Long = System.currentTimeMillis())

    /**
     * Deletes only folder entries whose remoteId is the text form of the folder's id (id 5 → "5");
     * returns how many were removed.
     */
    @Query("DELETE FROM favorites WHERE kind = :kind AND providerId = -2 AND sourceKey = 'FAVORITE_FOLDERS' AND remoteId IN (SELECT CAST(id AS TEXT) FROM favorite_folders WHERE kind = :kind AND slot = :slot)")
    suspend fun clearFolder(kind: String, slot: Int): Int

    @Query("DELETE FROM favorite_folders")
    suspend fun clearAllFolders()
}
