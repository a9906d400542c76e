package com.quavezo.player.data.db

/**
 * A past programme of a catch-up channel for the replay screen (EpgDao.observePastEvents);
 * [archive] is true when the channel keeps it: the channel has catch-up days and the programme
 * started within them.
 */
data class ReplayEventRow(
    val id: Long,
    val channelId: Long,
    val title: String,
    val startMs: Long,
    val endMs: Long,
    val archive: Boolean,
)
