/*
 * Room entity for named favorite folders, with hidden and locked flags plus creation and update
 * times.
 */
package com.quavezo.player.data.db

import androidx.room.Entity

/**
 * The composite key of kind and slot allows one folder per slot number within each kind.
 */
@Entity(tableName = "favorite_folders", primaryKeys = ["kind", "slot"])
data class FavoriteFolderEntity(
    val kind: String,
    val slot: Int,
    val name: String,
    val hidden: Boolean = false,
    val locked: Boolean = false,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis(),
)
