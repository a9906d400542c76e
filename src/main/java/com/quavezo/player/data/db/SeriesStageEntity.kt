package com.quavezo.player.data.db

import androidx.room.Entity

/** SeriesEntity fields minus id and the detail fields, staged during a sync. */
@Entity(tableName = "series_stage", primaryKeys = ["providerId", "remoteId"])
data class SeriesStageEntity(
    val providerId: Long,
    val remoteId: String,
    val name: String,
    val poster: String?,
    val categoryId: String?,
    val year: Int?,
    val rating: Double?,
    val plot: String?,
    val genre: String?,
    val updatedAt: Long?,
)
