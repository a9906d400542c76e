package com.quavezo.player.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import kotlinx.coroutines.flow.Flow

/**
 * Series of a provider (series table), the counterpart of MovieDao. The SQL is in SeriesDao_Impl.
 */
@Dao
interface SeriesDao {
    suspend fun byId(id: Long): SeriesEntity?

    suspend fun byRemoteIds(providerId: Long, remoteIds: List<String>): List<SeriesEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAll(items: List<SeriesEntity>)

    suspend fun count(providerId: Long): Int

    suspend fun countForCategory(providerId: Long, categoryId: String): Int

    /** Series without a category are left out; categories with no series do not appear. */
    suspend fun countsByCategory(providerId: Long): List<CategoryRowCount>

    /**
     * Series missing genre, rating or year that have no metadata job of kind SERIES yet, lowest
     * ids first.
     */
    suspend fun missingMetadataCandidates(providerId: Long, limit: Int): List<MetadataCandidate>

    /** Newest first by updatedAt (null sorts last), id breaking ties. */
    fun observeNewest(providerId: Long, limit: Int): Flow<List<SeriesEntity>>
}
