package com.quavezo.player.data.db

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One series of a provider; (providerId, remoteId) is unique. Its episodes live in the episode
 * table under seriesId = id.
 */
@Entity(
    tableName = "series",
    indices = [
        Index("providerId"),
        Index(value = ["providerId", "categoryId"]),
        Index(value = ["providerId", "updatedAt"]),
        Index(value = ["providerId", "categoryId", "updatedAt"]),
        Index(value = ["providerId", "remoteId"], unique = true),
    ],
)
data class SeriesEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val providerId: Long,
    val remoteId: String,
    val name: String,
    val poster: String?,
    val categoryId: String?,
    val year: Int?,
    val rating: Double?,
    val plot: String?,
    val genre: String?,
    val updatedAt: Long? = null,
    val backdrop: String? = null,
    val releaseDate: String? = null,
    val director: String? = null,
    val cast: String? = null,
)
