package com.quavezo.player.data.db

/**
 * Lightweight row with just the columns the Filter screens need to render a
 * grid item.
 */
data class FilterIndexItem(
    val localId: Long = 0,
    /** Owning provider. */
    val providerId: Long,
    val remoteId: String,
    val name: String,
    val poster: String?,
    val categoryId: String?,

    /** File extension of the item, if known. */
    val container: String? = null,

    val year: Int?,
    val rating: Double?,
    val genre: String?,
    val sortTime: Long?,
)
