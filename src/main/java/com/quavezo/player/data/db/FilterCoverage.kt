/*
 * Data holder for filter coverage counts: the total, pending and unavailable genre or rating
 * counts, and retry timing.
 */
package com.quavezo.player.data.db

/**
 * Every field defaults to zero.
 */
data class FilterCoverage(
    val total: Int = 0,
    val genrePending: Int = 0,
    val ratingPending: Int = 0,
    val genreUnavailable: Int = 0,
    val ratingUnavailable: Int = 0,
    val pendingTitles: Int = 0,
    val retryTitles: Int = 0,
    val nextRetryAt: Long = 0L,
)
