package com.quavezo.player.data.db

/** Grid row of a movie: the columns a poster tile shows. */
data class MovieGridItem(
    val id: Long,
    val providerId: Long,
    val remoteId: String,
    val name: String,
    val poster: String?,
    val categoryId: String?,
    val year: Int?,
    val rating: Double?,
)

/** Search hit of a movie. */
data class MovieSearchItem(
    val id: Long,
    val providerId: Long,
    val remoteId: String,
    val name: String,
    val poster: String?,
    val categoryId: String?,
    val year: Int?,
    val rating: Double?,
)

/** Grid row of a series: the columns a poster tile shows. */
data class SeriesGridItem(
    val id: Long,
    val providerId: Long,
    val remoteId: String,
    val name: String,
    val poster: String?,
    val categoryId: String?,
    val year: Int?,
    val rating: Double?,
)

/** Search hit of a series. */
data class SeriesSearchItem(
    val id: Long,
    val providerId: Long,
    val remoteId: String,
    val name: String,
    val poster: String?,
    val categoryId: String?,
    val year: Int?,
    val rating: Double?,
)

/** A category as the folder lists show it. */
data class CategoryListItem(
    val providerId: Long,
    val remoteId: String,
    val name: String,
    val locked: Boolean,
)

/** Row count of one category (null for rows without one). */
data class CategoryRowCount(
    val categoryId: String?,
    val rowCount: Int,
)

/** First guide start and last guide end of a channel; both null when it has no guide rows. */
data class EpgBoundsRow(
    val minS: Long?,
    val maxE: Long?,
)
