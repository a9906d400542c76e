/*
 * Pairs a channel row id with its guide id, which may be null.
 */
package com.quavezo.player.data.db

data class ChannelEpgKey(val id: Long, val epgChannelId: String?)
