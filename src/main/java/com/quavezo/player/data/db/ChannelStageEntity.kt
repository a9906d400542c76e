/*
 * Mirrors ChannelEntity minus id and addedAt, with no defaults, so callers pass every column.
 */
package com.quavezo.player.data.db

data class ChannelStageEntity(
    val providerId: Long,
    val remoteId: String,
    val name: String,
    val logo: String?,
    val categoryId: String?,
    val streamUrl: String,
    val epgChannelId: String?,
    val catchupSource: String?,
    val catchupDays: Int,
    val userPosition: Int,
)
