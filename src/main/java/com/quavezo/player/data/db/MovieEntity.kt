package com.quavezo.player.data.db

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One VOD item of a provider; (providerId, remoteId) is unique. The detail fields (backdrop,
 * releaseDate, duration, director, cast) stay null until metadata enrichment fills them.
 */
@Entity(
    tableName = "movie",
    indices = [
        Index("providerId"),
        Index(value = ["providerId", "categoryId"]),
        Index(value = ["providerId", "addedAt"]),
        Index(value = ["providerId", "categoryId", "addedAt"]),
        Index(value = ["providerId", "remoteId"], unique = true),
    ],
)
data class MovieEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val providerId: Long,
    val remoteId: String,
    val name: String,
    val poster: String?,
    val categoryId: String?,
    val streamUrl: String,
    val container: String?,
    val year: Int?,
    val rating: Double?,
    val plot: String?,
    val genre: String?,
    val addedAt: Long? = null,
    val backdrop: String? = null,
    val releaseDate: String? = null,
    val duration: String? = null,
    val director: String? = null,
    val cast: String? = null,
) {
    /** Resume point of the movie in ms (<= 0: from the start); not a column, filled from the watch history. */
    @androidx.room.Ignore
    var lastPositionMs: Long = 0
}
