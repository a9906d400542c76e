/*
 * Room entity for catalog_publication, one row per provider and kind, starting at revision 0 with
 * no timestamps and no publication in progress.
 */
package com.quavezo.player.data.db

import androidx.room.Entity
import androidx.room.Index

/** Publication state of one provider's catalog kind. */
@Entity(
    tableName = "catalog_publication",
    primaryKeys = ["providerId", "kind"],
    indices = [Index("providerId")]
)
data class CatalogPublicationEntity(
    val providerId: Long,
    val kind: String,
    val revision: Long = 0L,
    val serverObservedAt: Long? = null,
    val publishedAt: Long? = null,
    val publicationInProgress: Boolean = false,
)
