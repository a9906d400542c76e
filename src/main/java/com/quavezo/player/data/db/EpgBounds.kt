/*
 * Pairs the earliest start with the latest end; either may be null.
 */
package com.quavezo.player.data.db

data class EpgBounds(val earliestStart: Long?, val latestEnd: Long?)
