/*
 * Room row for one staged movie per provider and remote id.
 */
package com.quavezo.player.data.db

import androidx.room.Entity
import androidx.room.Index

/**
 * The index sorts each provider's rows by addedAt, then remoteId.
 */
@Entity(
    tableName = "movie_stage",
    primaryKeys = ["providerId", "remoteId"],
    indices = [Index(value = ["providerId", "addedAt", "remoteId"])]
)
data class MovieStageEntity(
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
    val addedAt: Long?
)
