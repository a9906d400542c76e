/*
 * Tracks a publication revision per provider and kind. beginPublication sets the in-progress flag,
 * and either complete method clears it and raises the revision by one. Readers can poll
 * committedRevision or observe it to notice a newly finished publication.
 */
package com.quavezo.player.data.db

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface CatalogPublicationDao {
    /**
     * Creates the row on first use, or replaces it: revision and publishedAt carry over,
     * serverObservedAt takes observedAt, and the progress flag is set back to 1.
     */
    @Query(
        "INSERT OR REPLACE INTO catalog_publication " +
            "(providerId, kind, revision, serverObservedAt, publishedAt, publicationInProgress) " +
            "VALUES (:pid, :kind, " +
            "COALESCE((SELECT revision FROM catalog_publication WHERE providerId = :pid AND kind = :kind), 0), " +
            ":observedAt, " +
            "(SELECT publishedAt FROM catalog_publication WHERE providerId = :pid AND kind = :kind), 1)"
    )
    /**
     * Both subqueries read the row as it stood before the replace, so on first use the revision
     * starts at 0 and publishedAt is null.
     */
    suspend fun beginPublication(pid: Long, kind: String, observedAt: Long)

    @Query(
        "UPDATE catalog_publication SET publicationInProgress = 0, revision = revision + 1, " +
            "publishedAt = :publishedAt " +
            "WHERE providerId = :pid AND kind = :kind AND publicationInProgress = 1"
    )
    /**
     * Returns the number of rows changed. The publicationInProgress = 1 guard makes a second call
     * without a new begin return 0 and leave the revision alone, so revision 3 becomes 4 only once
     * after a begin and complete.
     */
    suspend fun completePublication(pid: Long, kind: String, publishedAt: Long): Int

    /** Completes publication for kinds whose rows were not rewritten. */
    @Query(
        "UPDATE catalog_publication SET publicationInProgress = 0, revision = revision + 1, " +
            "serverObservedAt = COALESCE(serverObservedAt, :publishedAt), publishedAt = :publishedAt " +
            "WHERE providerId = :pid AND kind = :kind AND publicationInProgress = 1"
    )
    /**
     * Differs from completePublication only in filling serverObservedAt with publishedAt when it
     * is still null.
     */
    suspend fun completeUnchangedPublication(pid: Long, kind: String, publishedAt: Long): Int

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
