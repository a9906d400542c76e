/*
 * Keeps one playlist_bootstrap row per provider that records how far its initial sync has gone,
 * covering status, start, window and completion timestamps, progress counts and an error kind.
 * Every update here matches by providerId and changes nothing when that provider has no row, so
 * upsert is what creates the row. The status moves through markStarted, updateProgress,
 * markCatalogReady or markWindowConsumed, and markCompleted, with markError on failure. The two
 * reopen methods reset the row to STALE and raise reopenCount, which changes how markStarted
 * treats the start time.
 */
package com.quavezo.player.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface BootstrapDao {
    /**
     * Emits null while the provider has no row, and emits again whenever the table changes.
     */
    @Query("SELECT * FROM playlist_bootstrap WHERE providerId = :providerId")
    fun observe(providerId: Long): Flow<PlaylistBootstrapEntity?>

    @Query("SELECT * FROM playlist_bootstrap WHERE providerId = :providerId")
    suspend fun get(providerId: Long): PlaylistBootstrapEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(row: PlaylistBootstrapEntity)

    /**
     * The start time is kept from the first call unless the row was ever reopened: with
     * reopenCount 0, a stored 100 and now 500, it stays 100, while after a reopen it becomes now.
     * Status moves to SYNCING_POSTER_IMPORT only from NOT_STARTED, STALE or ERROR, so a repeat
     * call leaves any later status as it is.
     */
    @Query(
        "UPDATE playlist_bootstrap " +
            "SET initialSyncSharedStartedAt = :sharedStartedAt, " +
            "initialSyncStartedAt = CASE WHEN reopenCount > 0 THEN :now ELSE COALESCE(initialSyncStartedAt, :now) END, " +
            "syncStatus = CASE " +
            "WHEN syncStatus IN ('NOT_STARTED','STALE','ERROR') THEN '" + BootstrapSyncStatus.SYNCING_POSTER_IMPORT + "' " +
            "ELSE syncStatus END, " +
            "errorKind = NULL, updatedAt = :now " +
            "WHERE providerId = :providerId"
    )
    suspend fun markStarted(providerId: Long, sharedStartedAt: Long, now: Long)

    /**
     * Status depends on whether any items are indexed yet. The window end is stamped only when a
     * shared start was recorded, and COALESCE keeps the first stamp on repeat calls.
     */
    @Query(
        "UPDATE playlist_bootstrap " +
            "SET syncStatus = CASE WHEN progressIndexed > 0 " +
            "THEN '" + BootstrapSyncStatus.POSTER_IMPORTED_PARTIAL + "' " +
            "ELSE '" + BootstrapSyncStatus.CATALOG_READY_POSTER_IMPORT_PENDING + "' END, " +
            "initialSyncWindowConsumedAt = CASE " +
            "WHEN initialSyncSharedStartedAt IS NOT NULL THEN COALESCE(initialSyncWindowConsumedAt, :now) " +
            "ELSE initialSyncWindowConsumedAt END, " +
            "errorKind = NULL, updatedAt = :now " +
            "WHERE providerId = :providerId"
    )
    suspend fun markCatalogReady(providerId: Long, now: Long)

    /**
     * Unlike markCatalogReady, this stamps the window end even without a shared start. It records
     * INITIAL_SYNC_WINDOW_ENDED as the error kind while leaving the status outside ERROR.
     */
    @Query(
        "UPDATE playlist_bootstrap " +
            "SET syncStatus = CASE WHEN progressIndexed > 0 " +
            "THEN '" + BootstrapSyncStatus.POSTER_IMPORTED_PARTIAL + "' " +
            "ELSE '" + BootstrapSyncStatus.POSTER_IMPORT_PENDING_IN_BACKGROUND + "' END, " +
            "initialSyncWindowConsumedAt = COALESCE(initialSyncWindowConsumedAt, :now), " +
            "errorKind = 'INITIAL_SYNC_WINDOW_ENDED', updatedAt = :now " +
            "WHERE providerId = :providerId"
    )
    suspend fun markWindowConsumed(providerId: Long, now: Long)

    /**
     * Pending 0 with indexed 5 gives SYNCED, pending 0 with indexed 0 gives SYNCED_TEXT_ONLY, and
     * any pending count gives POSTER_IMPORTED_PARTIAL.
     */
    @Query(
        "UPDATE playlist_bootstrap " +
            "SET initialSyncCompletedAt = :now, " +
            "syncStatus = CASE WHEN progressPending = 0 AND progressIndexed > 0 " +
            "THEN '" + BootstrapSyncStatus.SYNCED + "' " +
            "WHEN progressPending = 0 THEN '" + BootstrapSyncStatus.SYNCED_TEXT_ONLY + "' " +
            "ELSE '" + BootstrapSyncStatus.POSTER_IMPORTED_PARTIAL + "' END, " +
            "errorKind = NULL, updatedAt = :now " +
            "WHERE providerId = :providerId"
    )
    suspend fun markCompleted(providerId: Long, now: Long)

    @Query(
        "UPDATE playlist_bootstrap " +
            "SET syncStatus = '" + BootstrapSyncStatus.ERROR + "', errorKind = :kind, updatedAt = :now " +
            "WHERE providerId = :providerId"
    )
    suspend fun markError(providerId: Long, kind: String, now: Long)

    /**
     * Writes absolute counts rather than adding to them, and leaves syncStatus alone.
     */
    @Query(
        "UPDATE playlist_bootstrap " +
            "SET progressIndexed = :indexed, progressTotal = :total, progressPending = :pending, updatedAt = :now " +
            "WHERE providerId = :providerId"
    )
    suspend fun updateProgress(providerId: Long, indexed: Int, total: Int, pending: Int, now: Long)

    /**
     * Clears every sync timestamp and zeroes the indexed and pending counts, but keeps
     * progressTotal and lastLightSyncAt.
     */
    @Query(
        "UPDATE playlist_bootstrap " +
            "SET syncStatus = '" + BootstrapSyncStatus.STALE + "', " +
            "contentFingerprint = :contentFingerprint, categoryFingerprint = :categoryFingerprint, " +
            "reopenCount = reopenCount + 1, " +
            "initialSyncStartedAt = NULL, initialSyncSharedStartedAt = NULL, initialSyncCompletedAt = NULL, " +
            "initialSyncConsumedStartedAt = NULL, initialSyncWindowConsumedAt = NULL, " +
            "progressIndexed = 0, progressPending = 0, errorKind = NULL, updatedAt = :now " +
            "WHERE providerId = :providerId"
    )
    suspend fun reopenForDelta(
        providerId: Long,
        contentFingerprint: String,
        categoryFingerprint: String,
        now: Long
    )

    @Query(
        "UPDATE playlist_bootstrap " +
            "SET syncStatus = '" + BootstrapSyncStatus.STALE + "', indexVersion = :indexVersion, " +
            "reopenCount = reopenCount + 1, " +
            "initialSyncStartedAt = NULL, initialSyncSharedStartedAt = NULL, initialSyncCompletedAt = NULL, " +
            "initialSyncConsumedStartedAt = NULL, initialSyncWindowConsumedAt = NULL, " +
            "progressIndexed = 0, progressPending = 0, errorKind = NULL, updatedAt = :now " +
            "WHERE providerId = :providerId"
    )
    suspend fun reopenForIndexVersion(providerId: Long, indexVersion: Int, now: Long)

    @Query("UPDATE playlist_bootstrap SET lastLightSyncAt = :now, updatedAt = :now WHERE providerId = :providerId")
    suspend fun markLightSyncSuccess(providerId: Long, now: Long)

    @Query("DELETE FROM playlist_bootstrap WHERE providerId = :providerId")
    suspend fun deleteForProvider(providerId: Long)

    @Query("SELECT * FROM playlist_bootstrap WHERE progressPending > 0")
    suspend fun pendingVisible(): List<PlaylistBootstrapEntity>
}
