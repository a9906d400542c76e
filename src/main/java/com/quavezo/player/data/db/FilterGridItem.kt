/*
 * Data row for a filterable grid item, with ids, name, poster and optional category, year, rating,
 * genre and sort time.
 */
package com.quavezo.player.data.db

/**
 * Only id, providerId, remoteId and name are required; the other fields may be null.
 */
data class FilterGridItem(
    val id: Long,
    val providerId: Long,
    val remoteId: String,
    val name: String,
    val poster: String?,
    val categoryId: String?,
    val year: Int?,
    val rating: Double?,
    val genre: String?,
    val sortTime: Long?,
)
