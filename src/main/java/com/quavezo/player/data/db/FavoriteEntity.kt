/*
 * Room entity for the favorites table, with one row per sourceKey holding provider, kind, remote
 * id, folder slot and cached snapshot fields.
 */
package com.quavezo.player.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Rows built without folderSlot land in slot 1, and addedAt defaults to construction time in epoch
 * milliseconds.
 */
@Entity(tableName = "favorites")
data class FavoriteEntity(
    @PrimaryKey val sourceKey: String,
    val providerId: Long,
    val kind: String,
    val remoteId: String,
    val folderSlot: Int = 1,
    val addedAt: Long = System.currentTimeMillis(),
    val titleSnapshot: String = "",
    val imageSnapshot: String? = null,
    val streamUrlSnapshot: String? = null,
    val streamPathHash: String? = null,
)
