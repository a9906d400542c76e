package com.quavezo.player.data.db

/** Lightweight projection of an item that may need detail enrichment. */
data class MetadataCandidate(
    val remoteId: String,
    val categoryId: String?,
    val genre: String?,
    val rating: Double?,
    val year: Int?,
)
