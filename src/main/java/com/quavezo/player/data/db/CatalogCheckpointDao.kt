/*
 * Reads and writes catalog_checkpoint rows keyed by provider, kind and category id. Both inserts
 * replace an existing row with the same key, and deleteForProvider removes every kind and category
 * for one provider.
 */
package com.quavezo.player.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Catalog checkpoints, one row per (provider, kind, category id).
 */
@Dao
interface CatalogCheckpointDao {
    @Query(
        "SELECT * FROM catalog_checkpoint " +
            "WHERE providerId = :providerId AND kind = :kind AND categoryId = :categoryId LIMIT 1"
    )
    /**
     * Returns null when no checkpoint exists.
     */
    suspend fun get(providerId: Long, kind: String, categoryId: String): CatalogCheckpointEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(row: CatalogCheckpointEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAll(rows: List<CatalogCheckpointEntity>)

    @Query("DELETE FROM catalog_checkpoint WHERE providerId = :providerId")
    suspend fun deleteForProvider(providerId: Long)
}
