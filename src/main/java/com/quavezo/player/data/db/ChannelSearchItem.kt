/*
 * Holds a channel's display and stream fields, without guide or catchup columns.
 */
package com.quavezo.player.data.db

data class ChannelSearchItem(
    val id: Long,
    val providerId: Long,
    val remoteId: String,
    val name: String,
    val logo: String?,
    val categoryId: String?,
    val streamUrl: String,
)
