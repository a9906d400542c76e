/*
 * Room row for one guide programme on a channel, indexed by channelId then startMs for per-channel
 * time-range queries.
 */
package com.quavezo.player.data.db

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "epg",
    indices = [Index(value = ["channelId", "startMs"])],
)
data class EpgEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val channelId: Long,
    val title: String,
    val description: String?,
    val startMs: Long,
    val endMs: Long,
)
