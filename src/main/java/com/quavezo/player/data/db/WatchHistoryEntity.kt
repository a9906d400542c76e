/*
 * Keeps one playback record per provider, kind and id. Because watchedAt defaults to the creation
 * time, each upsert of a new instance moves the item to the front.
 */
package com.quavezo.player.data.db

import androidx.room.Entity

@Entity(tableName = "watch_history", primaryKeys = ["providerId", "kind", "remoteId"])
data class WatchHistoryEntity(
    val providerId: Long,
    val kind: String,
    val remoteId: String,
    val title: String,
    val poster: String?,
    val streamUrl: String,
    val positionMs: Long = 0L,
    val durationMs: Long = 0L,
    val watchedAt: Long = System.currentTimeMillis(),
    val parentRemoteId: String? = null
)
