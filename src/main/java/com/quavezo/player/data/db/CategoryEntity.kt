package com.quavezo.player.data.db

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A provider's category of one kind (LIVE, MOVIE, SERIES); remoteId is unique per provider and
 * kind. locked marks a category behind the parental PIN.
 */
@Entity(
    tableName = "category",
    indices = [Index(value = ["providerId", "kind", "remoteId"], unique = true)],
)
data class CategoryEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val providerId: Long,
    val kind: String,
    val remoteId: String,
    val name: String,
    val locked: Boolean = false,
)
