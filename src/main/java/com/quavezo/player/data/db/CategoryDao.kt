/*
 * Reads and writes the categories table by provider and kind, ordered by name.
 * replaceIfChangedForProviderKind compares the stored side with the new items. Only when they
 * differ does it run replaceForProviderKind inside a transaction, carrying existing row ids over
 * by remoteId.
 */
package com.quavezo.player.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface CategoryDao {
    @Query("SELECT * FROM categories WHERE providerId = :pid AND kind = :kind ORDER BY name")
    suspend fun forProviderKind(pid: Long, kind: String): List<CategoryEntity>

    @Query("SELECT * FROM categories WHERE providerId = :pid AND kind = :kind ORDER BY name")
    fun observeForProviderKind(pid: Long, kind: String): Flow<List<CategoryEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAll(items: List<CategoryEntity>)

    @Query("DELETE FROM categories WHERE providerId = :pid AND kind = :kind")
    suspend fun deleteForProviderKind(pid: Long, kind: String)

    /**
     * Replaces one provider/kind category side: deletes the side, then inserts all items.
     */
    @Transaction
    suspend fun replaceForProviderKind(pid: Long, kind: String, items: List<CategoryEntity>) {
        deleteForProviderKind(pid, kind)
        upsertAll(items)
    }

    /**
     * Rewrites a category side only when its content changed, comparing rows without their ids.
     * Returns whether the side was rewritten.
     */
    @Transaction
    suspend fun replaceIfChangedForProviderKind(
        pid: Long,
        kind: String,
        items: List<CategoryEntity>,
    ): Boolean {
        // Any item with another provider, another kind or a blank remoteId throws
        // IllegalArgumentException before anything is read or written.
        items.forEach { entity ->
            require(entity.providerId == pid && entity.kind == kind && !entity.remoteId.isBlank())
        }
        val current = forProviderKind(pid, kind)
        fun normalized(entity: CategoryEntity) = entity.copy(id = 0)
        // Both sides are sorted by remoteId, so input order alone does not count as a change.
        // associateBy keeps only the last item for a duplicated remoteId.
        val currentNormalized = current.map(::normalized).sortedWith(compareBy { it.remoteId })
        val nextNormalized = items.associateBy { it.remoteId }.values
            .map(::normalized)
            .sortedWith(compareBy { it.remoteId })
        if (currentNormalized == nextNormalized) return false

        // Keep the ids of categories that still exist, matched by remoteId.
        val idByRemote = current.associate { it.remoteId to it.id }
        // A category whose remoteId was already stored keeps its old id, and a new one gets id 0.
        val stableNextIds = items.associateBy { it.remoteId }.values.map { entity ->
            entity.copy(id = idByRemote[entity.remoteId] ?: 0L)
        }
        replaceForProviderKind(pid, kind, stableNextIds)
        return true
    }

    /**
     * Returns the number of rows updated, which is 0 when no category has that id.
     */
    @Query("UPDATE categories SET isLocked = :locked WHERE id = :id")
    suspend fun setLocked(id: Long, locked: Boolean): Int

    @Query("SELECT COUNT(*) FROM categories WHERE providerId = :pid")
    suspend fun countForProvider(pid: Long): Int

    @Query("SELECT COUNT(*) FROM categories WHERE providerId = :pid AND kind = :kind")
    suspend fun countForProviderKind(pid: Long, kind: String): Int

    /** Name of the category with remote id [rid] in [kind]. */
    @Query("SELECT name FROM categories WHERE providerId = :pid AND kind = :kind AND remoteId = :rid LIMIT 1")
    suspend fun nameForRemote(pid: Long, kind: String, rid: String): String?
}
