/*
 * Room access to the epg guide table: time-window reads, row counts, and deletes, some scoped to
 * one channel and some to a whole provider. Provider scoping always joins epg.channelId to
 * channel.id and filters on channel.providerId, because guide rows store only their channel. The
 * window queries use an overlap test (endMs >= start and startMs <= end), so a programme already
 * running at the window's start is kept. replaceForProvider combines deleteForProvider and
 * upsertAll into one transaction.
 */
package com.quavezo.player.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface EpgDao {
    /**
     * A row overlaps the window if it ends at or after nowMs and starts at or before windowEndMs;
     * with now=1000 and end=5000, rows 800–1200 and 5000–6000 are returned and 600–999 is not.
     */
    @Query("SELECT * FROM epg WHERE channelId IN (:channelIds) AND endMs >= :nowMs AND startMs <= :windowEndMs ORDER BY startMs")
    suspend fun rangeForChannels(
        channelIds: List<Long>,
        nowMs: Long,
        windowEndMs: Long,
    ): List<EpgEntity>

    /** First / last guide timestamps for a channel. */
    @Query("SELECT MIN(startMs) AS minS, MAX(endMs) AS maxE FROM epg WHERE channelId = :cid")
    suspend fun boundsForChannel(cid: Long): EpgBoundsRow?

    @Query("SELECT * FROM epg WHERE channelId = :cid AND endMs >= :fromMs AND startMs <= :toMs ORDER BY startMs")
    suspend fun forChannelInRange(
        cid: Long,
        fromMs: Long,
        toMs: Long,
    ): List<EpgEntity>

    /**
     * The ordering plus LIMIT 3 yields the programme still running at nowMs and the next two;
     * nowMs is bound once, so the emitted rows stay anchored to that instant.
     */
    @Query("SELECT * FROM epg WHERE channelId = :cid AND endMs >= :nowMs ORDER BY startMs LIMIT 3")
    fun observeUpcoming(
        cid: Long,
        nowMs: Long,
    ): Flow<List<EpgEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAll(items: List<EpgEntity>)

    /**
     * Only guide rows whose channel row belongs to pid are deleted; rows whose channelId matches
     * no channel row are left untouched.
     */
    @Query(
        """
        DELETE FROM epg WHERE id IN (
          SELECT e.id FROM epg e
          INNER JOIN channel c ON e.channelId = c.id
          WHERE c.providerId = :pid
        )
        """,
    )
    suspend fun deleteForProvider(pid: Long)

    @Query("SELECT COUNT(*) FROM epg WHERE channelId = :cid")
    suspend fun countForChannel(cid: Long): Int

    @Query(
        """
        SELECT COUNT(*) FROM epg e
        INNER JOIN channel c ON e.channelId = c.id
        WHERE c.providerId = :pid
        """,
    )
    suspend fun countForProvider(pid: Long): Int

    /**
     * normalizedEpgId is compared as passed, while the column is trimmed and lowercased, so the
     * caller must normalize it the same way: " BBC1 " matches only "bbc1".
     */
    @Query(
        """
        SELECT COUNT(*) FROM epg e
        INNER JOIN channel c ON e.channelId = c.id
        WHERE c.providerId != :pid AND LOWER(TRIM(c.epgChannelId)) = :normalizedEpgId
        """,
    )
    suspend fun countForNormalizedIdInOtherProviders(
        pid: Long,
        normalizedEpgId: String,
    ): Int

    /**
     * Past programmes (ended by [until], started from [from]) of the provider's channels among
     * [channelIds], oldest first; archive tells whether the channel's catch-up window still holds it.
     */
    @Query(
        """
        SELECT e.id, e.channelId, e.title, e.startMs, e.endMs,
          (c.catchupDays > 0 AND e.startMs >= :until - c.catchupDays * 86400000) AS archive
        FROM epg e INNER JOIN channel c ON c.id = e.channelId
        WHERE c.providerId = :providerId AND e.channelId IN (:channelIds) AND e.endMs <= :until AND e.startMs >= :from
        ORDER BY e.startMs
        """,
    )
    /**
     * archive is 1 when the channel has catch-up and the start lies within catchupDays days
     * (86400000 ms each) before until; with catchupDays=2, a start at until-172800000 qualifies,
     * and catchupDays=0 always gives 0.
     */
    fun observePastEvents(
        providerId: Long,
        channelIds: List<Long>,
        from: Long,
        until: Long,
    ): Flow<List<ReplayEventRow>>

    /** Removes guide rows that ended before [cutoffMs]. */
    @Query("DELETE FROM epg WHERE endMs < :cutoffMs")
    suspend fun deleteExpiredBefore(cutoffMs: Long)

    /** Clears all cached EPG rows. */
    @Query("DELETE FROM epg")
    suspend fun clearAllEpg()

    @Query("DELETE FROM epg WHERE channelId = :cid")
    suspend fun deleteForChannel(cid: Long)

    /**
     * Delete and inserts share one transaction, so if any chunk fails the deletion is rolled back
     * too, and readers never see the provider's guide half replaced.
     */
    @Transaction
    suspend fun replaceForProvider(
        pid: Long,
        items: List<EpgEntity>,
    ) {
        deleteForProvider(pid)
        // Insert in chunks of 500 rows
        for (chunk in items.chunked(500)) {
            upsertAll(chunk)
        }
    }
}
