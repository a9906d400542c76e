/*
 * Keeps a table of metadata jobs, one row per item and kind of metadata needed, and moves each row
 * between the states QUEUED, RUNNING, DONE and FAILED. A worker reads QUEUED rows whose retry time
 * has passed, with the lowest priority number first, through the claimable queries, then calls
 * markRunning. It finishes with markDone, markRetry, releaseClaim or deferPaused. Promotion,
 * folder prioritizing and requeueRunning put rows back in the queue. The count and pause queries
 * report progress for one provider.
 */
package com.quavezo.player.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

/**
 * Priority queue for metadata/detail work. One row per (provider, kind,
 * remote_id, metadata_needed); attempt_count lets failed jobs retry.
 */
@Dao
interface MetadataJobDao {

    /**
     * If the row conflicts with an existing one, it is skipped and the existing row keeps its
     * state, priority and attempts.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun upsert(row: MetadataJobEntity)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun upsertAll(rows: List<MetadataJobEntity>)

    /**
     * A conflicting row is deleted and replaced, so its status, priority and attempt count become
     * whatever the new entity carries.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun enqueueAll(rows: List<MetadataJobEntity>)

    /**
     * Returns only those of the given ids that are currently RUNNING for this provider and kind.
     */
    @Query(
        "SELECT remote_id FROM metadata_jobs WHERE provider_id = :providerId AND status = 'RUNNING' " +
            "AND kind = :kind AND remote_id IN (:remoteIds)"
    )
    suspend fun activeRemoteIds(
        providerId: Long,
        kind: String,
        remoteIds: List<String>,
    ): List<String>

    /**
     * MIN only ever lowers the priority number. A row that is not running is requeued, and that
     * includes DONE and FAILED rows. A RUNNING row is requeued only when the new priority is more
     * urgent. For example, a RUNNING row at 5 promoted with 1 becomes QUEUED at 1, but a RUNNING
     * row at 1 promoted with 3 is left as it is. The method returns the number of rows changed.
     */
    @Query(
        "UPDATE metadata_jobs SET status = 'QUEUED', priority = MIN(priority, :priority), " +
            "next_retry_at = 0, updatedAt = :now WHERE provider_id = :providerId " +
            "AND kind = :kind AND remote_id = :remoteId AND (status != 'RUNNING' OR priority > :priority)"
    )
    suspend fun promoteContent(
        providerId: Long,
        kind: String,
        remoteId: String,
        priority: Int,
        now: Long,
    ): Int

    /**
     * Applies the same rules as promoteContent to every id in the list in a single statement.
     */
    @Query(
        "UPDATE metadata_jobs SET status = 'QUEUED', priority = MIN(priority, :priority), " +
            "next_retry_at = 0, updatedAt = :now WHERE provider_id = :providerId " +
            "AND kind = :kind AND remote_id IN (:remoteIds) " +
            "AND (status != 'RUNNING' OR priority > :priority)"
    )
    suspend fun promoteContents(
        providerId: Long,
        kind: String,
        remoteIds: List<String>,
        priority: Int,
        now: Long,
    ): Int

    /**
     * Reads rows across all providers without claiming them. Ties on priority go to the oldest
     * updatedAt, then to remote_id, so the order is fixed.
     */
    @Query(
        "SELECT * FROM metadata_jobs WHERE status = 'QUEUED' AND next_retry_at <= :now " +
            "ORDER BY priority ASC, updatedAt ASC, remote_id ASC LIMIT :limit"
    )
    suspend fun claimable(now: Long, limit: Int): List<MetadataJobEntity>

    /**
     * Matches the full key without checking the current status. A result of 0 means the row no
     * longer exists.
     */
    @Query(
        "UPDATE metadata_jobs SET status = 'RUNNING', updatedAt = :now " +
            "WHERE provider_id = :providerId AND metadata_needed = :metadataNeeded " +
            "AND kind = :kind AND remote_id = :remoteId"
    )
    suspend fun markRunning(
        providerId: Long,
        kind: String,
        remoteId: String,
        metadataNeeded: String,
        now: Long,
    ): Int

    /**
     * Only DONE rows are removed, so FAILED rows stay and keep being counted by failureCount.
     */
    @Query(
        "DELETE FROM metadata_jobs WHERE status = 'DONE' AND updatedAt < :cutoff"
    )
    suspend fun deleteDoneOlderThan(cutoff: Long)

    /**
     * Covers every metadata_needed row of the item, unlike markDone, and resets the attempt
     * history.
     */
    @Query(
        "UPDATE metadata_jobs SET status = 'DONE', attempt_count = 0, last_error = NULL, updatedAt = :now " +
            "WHERE provider_id = :providerId AND kind = :kind AND remote_id = :remoteId"
    )
    suspend fun markContentDone(providerId: Long, kind: String, remoteId: String, now: Long)

    @Query(
        "UPDATE metadata_jobs SET status = 'DONE', attempt_count = 0, last_error = NULL, updatedAt = :now " +
            "WHERE provider_id = :providerId AND metadata_needed = :metadataNeeded " +
            "AND kind = :kind AND remote_id = :remoteId"
    )
    suspend fun markDone(
        providerId: Long,
        kind: String,
        remoteId: String,
        metadataNeeded: String,
        now: Long,
    )

    /**
     * Sets the status from the count before the increment. An attempt_count of 4 becomes 5 and the
     * row goes to FAILED; a count of 3 becomes 4 and the row stays QUEUED until nextRetryAt.
     */
    @Query(
        "UPDATE metadata_jobs SET status = CASE WHEN attempt_count + 1 >= 5 THEN 'FAILED' ELSE 'QUEUED' END, " +
            "attempt_count = attempt_count + 1, next_retry_at = :nextRetryAt, last_error = :error, updatedAt = :now " +
            "WHERE provider_id = :providerId AND metadata_needed = :metadataNeeded " +
            "AND kind = :kind AND remote_id = :remoteId"
    )
    suspend fun markRetry(
        providerId: Long,
        kind: String,
        remoteId: String,
        metadataNeeded: String,
        nextRetryAt: Long,
        error: String?,
        now: Long,
    )

    /**
     * Acts only on a RUNNING row and leaves attempt_count and last_error unchanged, so giving back
     * a claim is not counted as a failure.
     */
    @Query(
        "UPDATE metadata_jobs SET status = 'QUEUED', next_retry_at = :retryAt, updatedAt = :now " +
            "WHERE provider_id = :providerId AND metadata_needed = :metadataNeeded " +
            "AND kind = :kind AND remote_id = :remoteId AND status = 'RUNNING'"
    )
    suspend fun releaseClaim(
        providerId: Long,
        kind: String,
        remoteId: String,
        metadataNeeded: String,
        retryAt: Long,
        now: Long,
    )

    /**
     * Rows that are in flight count as pending.
     */
    @Query("SELECT COUNT(*) FROM metadata_jobs WHERE provider_id = :providerId AND status IN ('QUEUED', 'RUNNING')")
    suspend fun pendingCount(providerId: Long): Int

    @Query("SELECT COUNT(*) FROM metadata_jobs WHERE provider_id = :providerId AND status = 'DONE'")
    suspend fun completedCount(providerId: Long): Int

    @Query("SELECT COUNT(*) FROM metadata_jobs WHERE provider_id = :providerId AND status = 'FAILED'")
    suspend fun failureCount(providerId: Long): Int

    /**
     * A row counts only if it is a DETAIL or STAGING row that became DONE at or after
     * completedAfter.
     */
    @Query(
        "SELECT EXISTS(SELECT 1 FROM metadata_jobs WHERE provider_id = :providerId AND kind = :kind AND " +
            "remote_id = :remoteId AND status = 'DONE' AND updatedAt >= :completedAfter " +
            "AND (metadata_needed = 'DETAIL' OR metadata_needed = 'STAGING'))"
    )
    suspend fun hasCompletedContent(
        providerId: Long,
        kind: String,
        remoteId: String,
        completedAfter: Long,
    ): Boolean

    /**
     * Stores a DONE detail row for the item, then marks all of the item's
     * jobs done.
     */
    @Transaction
    suspend fun recordContentSuccess(
        providerId: Long,
        kind: String,
        remoteId: String,
        categoryId: String,
        now: Long,
    ) {
        // Because of REPLACE, an existing DETAIL row for the item is overwritten and does not
        // survive.
        enqueueAll(listOf(
            MetadataJobEntity(
                providerId = providerId,
                kind = kind,
                remoteId = remoteId,
                categoryId = categoryId,
                metadataNeeded = "DETAIL",
                priority = 2,
                state = "DONE",
                createdAt = now,
                updatedAt = now,
            )
        ))
        // Runs after the insert, inside the same transaction, so the DETAIL row and all other rows
        // of the item end up DONE together.
        markContentDone(providerId, kind, remoteId, now)
    }

    /**
     * Picks rows that are DONE or have reached 5 attempts but still carry retry traces (attempts,
     * an error or a retry time), and that were updated no later than now.
     */
    @Query(
        "SELECT * FROM metadata_jobs WHERE provider_id = :providerId " +
            "AND (status = 'DONE' OR attempt_count >= 5) " +
            "AND (attempt_count > 0 OR last_error IS NOT NULL OR next_retry_at != 0) " +
            "AND updatedAt <= :now"
    )
    suspend fun legacyRetryCandidates(providerId: Long, now: Long): List<MetadataJobEntity>

    /** Requeues a legacy retry row if it is still unchanged. */
    @Query(
        "UPDATE metadata_jobs SET attempt_count = :attemptCount, status = 'QUEUED', next_retry_at = :retryAt, " +
            "last_error = :error, updatedAt = :now WHERE provider_id = :providerId " +
            "AND metadata_needed = :metadataNeeded AND kind = :kind AND remote_id = :remoteId " +
            "AND updatedAt = :expectedUpdatedAt AND next_retry_at = :expectedRetryAt " +
            "AND COALESCE(last_error, '') = :expectedError " +
            "AND (status = 'DONE' OR (status = 'FAILED' AND attempt_count >= 5)) " +
            "AND (attempt_count > 0 OR last_error IS NOT NULL OR next_retry_at != 0)"
    )
    /**
     * Acts as a compare-and-set. The update applies only if updatedAt, next_retry_at and the error
     * still match the values read earlier. A null error is compared as an empty string, so callers
     * pass an empty string for null. It returns 0 if the row changed meanwhile.
     */
    suspend fun repairLegacyRetry(
        providerId: Long,
        kind: String,
        remoteId: String,
        metadataNeeded: String,
        expectedUpdatedAt: Long,
        expectedRetryAt: Long,
        expectedError: String,
        retryAt: Long,
        attemptCount: Int,
        error: String?,
        now: Long,
    ): Int

    @Query(
        "SELECT * FROM metadata_jobs WHERE provider_id = :providerId AND status = 'QUEUED' " +
            "AND next_retry_at <= :now ORDER BY priority ASC, updatedAt ASC, remote_id ASC LIMIT :limit"
    )
    /**
     * Works like claimable, but for one provider only.
     */
    suspend fun claimableForProvider(
        providerId: Long,
        now: Long,
        limit: Int,
    ): List<MetadataJobEntity>

    /** Claims only jobs with priority up to maxPriority for one provider. */
    @Query(
        "SELECT * FROM metadata_jobs WHERE provider_id = :providerId AND status = 'QUEUED' " +
            "AND next_retry_at <= :now AND priority <= :maxPriority " +
            "ORDER BY priority ASC, updatedAt ASC, remote_id ASC LIMIT :limit"
    )
    /**
     * maxPriority is inclusive; a value of 2 returns rows with priority 2 or lower.
     */
    suspend fun claimableForProviderPriority(
        providerId: Long,
        now: Long,
        maxPriority: Int,
        limit: Int,
    ): List<MetadataJobEntity>

    @Query(
        "UPDATE metadata_jobs SET status = 'QUEUED', next_retry_at = :retryAt, last_error = :error, " +
            "updatedAt = :now WHERE provider_id = :providerId AND metadata_needed = :metadataNeeded " +
            "AND kind = :kind AND remote_id = :remoteId AND status = 'RUNNING'"
    )
    /**
     * Works like releaseClaim, but also records the reason in last_error.
     */
    suspend fun deferPaused(
        providerId: Long,
        kind: String,
        remoteId: String,
        metadataNeeded: String,
        retryAt: Long,
        error: String?,
        now: Long,
    )

    /**
     * Gives the latest retry time among the provider's queued rows. COALESCE makes the result 0
     * when there are none, so it is never null.
     */
    @Query("SELECT COALESCE(MAX(next_retry_at), 0) FROM metadata_jobs WHERE provider_id = :providerId AND status = 'QUEUED'")
    suspend fun providerPauseUntil(providerId: Long): Long?

    @Query(
        "UPDATE metadata_jobs SET status = 'QUEUED', next_retry_at = 0, updatedAt = :now " +
            "WHERE provider_id = :providerId AND status = 'RUNNING'"
    )
    /**
     * Turns every RUNNING row of the provider back into an immediately claimable row, with
     * attempts untouched. It returns the number of rows moved.
     */
    suspend fun requeueRunning(providerId: Long, now: Long): Int

    @Query("DELETE FROM metadata_jobs WHERE provider_id = :providerId")
    suspend fun deleteForProvider(providerId: Long)

    @Query(
        "SELECT COALESCE(MIN(next_retry_at), 0) FROM metadata_jobs " +
            "WHERE provider_id = :pid AND kind = :kind AND category_id = :cat " +
            "AND status = 'QUEUED' AND next_retry_at > :now"
    )
    /**
     * Gives the earliest future retry time in the folder, or 0 when no queued row is waiting on a
     * delay.
     */
    suspend fun nextRetryAtForFolder(pid: Long, kind: String, cat: String, now: Long): Long

    @Query(
        "UPDATE metadata_jobs SET next_retry_at = 0, last_error = NULL " +
            "WHERE provider_id = :pid AND kind = :kind AND category_id = :cat"
    )
    /**
     * Clears delays and errors for every row in the folder whatever its status. Status and
     * priority are unchanged, so only rows that are already QUEUED become claimable sooner.
     */
    suspend fun prioritizeFolder(pid: Long, kind: String, cat: String)
}
