/*
 * Room access to watch_history, which holds one row per provider, kind and remote id. Reads come
 * either as Flows, which emit again when the table changes, or as one-shot suspend lookups, and
 * upsert writes replace whole rows. Deletes run from a single item up to the whole table, and the
 * category-based ones find their targets through the movies, channels and categories tables.
 */
package com.quavezo.player.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface WatchHistoryDao {

    /**
     * Newest first across every kind for one provider; the limit is 30 unless the caller passes
     * one.
     */
    @Query("SELECT * FROM watch_history WHERE providerId = :pid ORDER BY watchedAt DESC LIMIT :limit")
    fun observeRecent(pid: Long, limit: Int = 30): Flow<List<WatchHistoryEntity>>

    /**
     * Has no providerId filter, so movies from all providers are mixed together, capped at 20.
     */
    @Query("SELECT * FROM watch_history WHERE kind = 'MOVIE' ORDER BY watchedAt DESC LIMIT 20")
    fun observeHomeRecentGlobal(): Flow<List<WatchHistoryEntity>>

    @Query("SELECT * FROM watch_history WHERE providerId = :pid AND kind = :kind ORDER BY watchedAt DESC LIMIT :limit")
    fun observeRecentByKind(pid: Long, kind: String, limit: Int = 30): Flow<List<WatchHistoryEntity>>

    /**
     * SQLite divides integers here: a position of 5,700,000 ms in a 6,000,000 ms item gives 95 and
     * is treated as finished, while 5,600,000 ms gives 93 and stays. Rows with the default
     * duration of 0 are excluded.
     */
    @Query(
        "SELECT * FROM watch_history WHERE providerId = :pid AND kind = 'MOVIE' " +
        "AND durationMs > 0 AND (positionMs * 100 / durationMs) < 95 " +
        "ORDER BY watchedAt DESC LIMIT :limit"
    )
    fun observeContinueWatching(pid: Long, limit: Int = 20): Flow<List<WatchHistoryEntity>>

    /**
     * Same query as observeRecent, but read once, and the caller must always give the limit.
     */
    @Query("SELECT * FROM watch_history WHERE providerId = :pid ORDER BY watchedAt DESC LIMIT :limit")
    suspend fun bootstrapRecentArtwork(pid: Long, limit: Int): List<WatchHistoryEntity>

    /** Every history row, newest first (the backup export). */
    @Query("SELECT * FROM watch_history ORDER BY watchedAt DESC")
    suspend fun all(): List<WatchHistoryEntity>

    /**
     * Only the ids, for marking items as watched in lists.
     */
    @Query("SELECT remoteId FROM watch_history WHERE providerId = :pid AND kind = :kind")
    fun watchedIds(pid: Long, kind: String): Flow<List<String>>

    /**
     * Null when the item has no row; the three columns form the primary key, so at most one row
     * matches.
     */
    @Query("SELECT positionMs FROM watch_history WHERE providerId = :pid AND kind = :kind AND remoteId = :rid LIMIT 1")
    suspend fun positionFor(pid: Long, kind: String, rid: String): Long?

    @Query("SELECT * FROM watch_history WHERE providerId = :pid AND kind = :kind AND remoteId = :rid LIMIT 1")
    suspend fun entryFor(pid: Long, kind: String, rid: String): WatchHistoryEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(h: WatchHistoryEntity)

    /**
     * Removes at most one row, since these three columns are the primary key.
     */
    @Query("DELETE FROM watch_history WHERE providerId = :pid AND kind = :kind AND remoteId = :rid")
    suspend fun remove(pid: Long, kind: String, rid: String)

    @Query("DELETE FROM watch_history WHERE providerId = :pid")
    suspend fun clearForProvider(pid: Long)

    @Query("DELETE FROM watch_history")
    suspend fun clearAllHistory()

    /** Delete all non-LIVE watch history entries whose movie categories are adult-flagged. */
    @Query("DELETE FROM watch_history WHERE providerId = :pid AND kind != 'LIVE' AND remoteId IN (SELECT m.remoteId FROM movies m JOIN categories c ON m.categoryId = c.remoteId AND c.providerId = m.providerId WHERE m.providerId = :pid AND c.isAdult = 1)")
    suspend fun deleteAdultMovies(pid: Long)

    /** Delete all watch history entries for a removed movie category. */
    @Query("DELETE FROM watch_history WHERE providerId = :pid AND kind != 'LIVE' AND remoteId IN (SELECT remoteId FROM movies WHERE providerId = :pid AND categoryId = :cat)")
    suspend fun deleteMovieCategory(pid: Long, cat: String)

    /**
     * Delete LIVE watch-history rows whose channel's category is flagged adult.
     * The adult flag lives on the category, so this joins categories.
     */
    @Query("DELETE FROM watch_history WHERE providerId = :pid AND kind = 'LIVE' AND remoteId IN (SELECT ch.remoteId FROM channels ch JOIN categories c ON ch.categoryId = c.remoteId AND c.providerId = ch.providerId WHERE ch.providerId = :pid AND c.isAdult = 1)")
    suspend fun deleteAdultLive(pid: Long)

    /**
     * The subquery reads channels in that category, so call this while those channel rows still
     * exist, or nothing matches.
     */
    @Query("DELETE FROM watch_history WHERE providerId = :pid AND kind = 'LIVE' AND remoteId IN (SELECT remoteId FROM channels WHERE providerId = :pid AND categoryId = :cat)")
    suspend fun deleteLiveCategory(pid: Long, cat: String)
}
