package com.quavezo.player.data.db

import androidx.room.Entity
import androidx.room.Index

/**
 * How far a catalog section or category has been loaded.
 *
 * [categoryId] = [FULL_SECTION] marks a checkpoint for a whole section rather than one category.
 */
@Entity(
    tableName = "catalog_checkpoint",
    primaryKeys = ["providerId", "kind", "categoryId"],
    indices = [Index("providerId")]
)
data class CatalogCheckpointEntity(
    val providerId: Long,
    val kind: String,
    val categoryId: String,
    val loadedUntil: Int,
    val complete: Boolean,
    val updatedAt: Long = System.currentTimeMillis(),
) {
    companion object {
        /**
         * A category whose id equals this string would share a key with the section checkpoint.
         */
        const val FULL_SECTION = "__SECTION__"
    }
}
