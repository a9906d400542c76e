/*
 * Room access to the episodes table, scoped either by series or, through a subquery on
 * series.providerId, by provider. Remote ids can carry a prefix, which moveStreamOrigin rewrites
 * and removeOtherStreamOrigins prunes across providers. replaceForSeries refreshes one series'
 * episodes while keeping the primary key of every episode whose remoteId survives.
 */
package com.quavezo.player.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface EpisodeDao {
    @Query("SELECT * FROM episodes WHERE seriesId = :sid ORDER BY season, episode")
    suspend fun forSeries(sid: Long): List<EpisodeEntity>

    @Query("SELECT * FROM episodes WHERE seriesId = :sid ORDER BY season, episode")
    fun observeForSeries(sid: Long): Flow<List<EpisodeEntity>>

    @Query("SELECT * FROM episodes WHERE id = :id LIMIT 1")
    suspend fun byId(id: Long): EpisodeEntity?

    /** A provider's episode by its remote id (the first match); null when it has none. */
    @Query(
        "SELECT * FROM episodes WHERE remoteId = :remoteId " +
            "AND seriesId IN (SELECT id FROM series WHERE providerId = :pid) LIMIT 1",
    )
    suspend fun byRemoteId(pid: Long, remoteId: String): EpisodeEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAll(items: List<EpisodeEntity>)

    @Query("DELETE FROM episodes WHERE seriesId = :sid")
    suspend fun deleteForSeries(sid: Long)

    /**
     * prefix is a LIKE pattern with backslash as escape, so the caller supplies its own % wildcard
     * and escapes literal % or _; only episodes outside provider pid's series are deleted.
     */
    @Query(
        "DELETE FROM episodes WHERE remoteId LIKE :prefix ESCAPE '\\' " +
            "AND seriesId NOT IN (SELECT id FROM series WHERE providerId = :pid)",
    )
    suspend fun removeOtherStreamOrigins(pid: Long, prefix: String)

    /**
     * oldPrefix is compared literally here, and SUBSTR keeps the part after it: with "a/" to "b/",
     * "a/42" becomes "b/42". OR REPLACE deletes any row a rewritten value collides with rather
     * than failing.
     */
    @Query(
        "UPDATE OR REPLACE episodes SET remoteId = :newPrefix || SUBSTR(remoteId, LENGTH(:oldPrefix) + 1) " +
            "WHERE seriesId IN (SELECT id FROM series WHERE providerId = :pid) " +
            "AND SUBSTR(remoteId, 1, LENGTH(:oldPrefix)) = :oldPrefix",
    )
    suspend fun moveStreamOrigin(pid: Long, oldPrefix: String, newPrefix: String)

    @Query(
        "DELETE FROM episodes WHERE seriesId IN (SELECT id FROM series WHERE providerId = :pid)",
    )
    suspend fun deleteForProvider(pid: Long)

    @Transaction
    suspend fun replaceForSeries(
        sid: Long,
        items: List<EpisodeEntity>,
    ) {
        // Every item must belong to sid and have a non-blank remoteId, or IllegalArgumentException
        // is thrown before any write.
        items.forEach { episode ->
            require(episode.seriesId == sid && episode.remoteId.isNotBlank())
        }
        // Duplicate remoteIds are rejected, since each one is used as a key for reusing an
        // existing id.
        require(items.map { it.remoteId }.distinct().size == items.size)
        // Existing ids are reused by remoteId and new episodes get 0 so Room generates one: with
        // stored "e1"→7, incoming "e1","e2" get ids 7 and 0.
        val idsByRemote = forSeries(sid).associate { it.remoteId to it.id }
        val preserved = items.map { episode ->
            episode.copy(id = idsByRemote[episode.remoteId] ?: 0L)
        }
        // Deleting first removes episodes absent from items; the transaction rolls this back if
        // the insert fails.
        deleteForSeries(sid)
        upsertAll(preserved)
    }
}
