/*
 * Holds a favorite's remote id, its time added and its next URL.
 */
package com.quavezo.player.data.db

data class M3uFavoriteRoute(
    val remoteId: String,
    val addedAt: Long,
    val nextUrl: String,
)
