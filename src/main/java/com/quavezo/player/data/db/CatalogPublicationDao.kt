package com.quavezo.player.data.db

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface CatalogPublicationDao {
    /**
     * Creates the row only on first use. An existing row keeps its revision, observed time and
     * progress flag, even when that flag is 0.
     */
    @Query(
        "INSERT OR IGNORE INTO catalog_publication " +
            "(providerId, kind, revision, serverObservedAt, publishedAt, publicationInProgress) " +
            "VALUES (:pid, :kind, 0, :observedAt, NULL, 1)"
    )
    suspend fun beginPublication(pid: Long, kind: String, observedAt: Long)

    /**
     * Returns the number of rows updated, which is 0 when no publication is in progress. Each
     * begun publication therefore bumps revision at most once.
     */
    @Query(
        "UPDATE catalog_publication SET publicationInProgress = 0, revision = revision + 1, " +
            "publishedAt = :publishedAt " +
            "WHERE providerId = :pid AND kind = :kind AND publicationInProgress = 1"
    )
    suspend fun completePublication(pid: Long, kind: String, publishedAt: Long): Int

    /** Completes publication for kinds whose rows were not rewritten. */
    @Query(
        "UPDATE catalog_publication SET publicationInProgress = 0, revision = revision + 1, " +
            "serverObservedAt = COALESCE(serverObservedAt, :publishedAt), publishedAt = :publishedAt " +
            "WHERE providerId = :pid AND kind = :kind AND publicationInProgress = 1"
    )
    /**
     * Also fills a missing serverObservedAt with the publish time.
     */
    suspend fun completeUnchangedPublication(pid: Long, kind: String, publishedAt: Long): Int

    /**
     * Null when the kind has no row yet.
     */
    @Query("SELECT revision FROM catalog_publication WHERE providerId = :pid AND kind = :kind")
    suspend fun committedRevision(pid: Long, kind: String): Long?

    @Query("SELECT * FROM catalog_publication WHERE providerId = :pid AND kind = :kind")
    suspend fun get(pid: Long, kind: String): CatalogPublicationEntity?

    @Query("SELECT revision FROM catalog_publication WHERE providerId = :pid AND kind = :kind")
    fun observeRevision(pid: Long, kind: String): Flow<Long?>

    @Query("SELECT * FROM catalog_publication")
    suspend fun all(): List<CatalogPublicationEntity>

    @Query("SELECT * FROM catalog_publication")
    fun observeAll(): Flow<List<CatalogPublicationEntity>>

    @Query("DELETE FROM catalog_publication WHERE providerId = :pid")
    suspend fun deleteForProvider(pid: Long)
}
