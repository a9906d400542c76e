/*
 * Room queries for the recordings table: observers receive rows newest first by createdAt, and
 * updateProgress rewrites one row's status and byte counts in place.
 */
package com.quavezo.player.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface RecordingDao {
    @Query("SELECT * FROM recordings ORDER BY createdAt DESC")
    fun observeAll(): Flow<List<RecordingEntity>>

    @Query("SELECT * FROM recordings WHERE id = :id")
    suspend fun byId(id: Long): RecordingEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(r: RecordingEntity): Long

    /**
     * All five progress columns are written together, so callers must pass the current values of
     * any they mean to keep; an unknown id changes nothing.
     */
    @Query(
        "UPDATE recordings SET status = :status, downloadedBytes = :down, " +
            "totalBytes = :total, errorMessage = :err, completedAt = :doneAt WHERE id = :id",
    )
    suspend fun updateProgress(
        id: Long,
        status: String,
        down: Long,
        total: Long,
        err: String?,
        doneAt: Long?,
    )

    @Query("DELETE FROM recordings WHERE id = :id")
    suspend fun delete(id: Long)
}
