package com.quavezo.player.feature.player

import android.os.SystemClock
import android.util.Log

/**
 * The player's connection events (written from its caller, PlayerStateCollector 0, which records a
 * "rebuffer" each time the stall check finds no progress): each event is counted with the time it
 * was last seen.
 */
class ConnectionMonitor {
    val counts = HashMap<String, Int>()
    var lastEventAt = 0L

    fun recordEvent(event: String) {
        counts[event] = (counts[event] ?: 0) + 1
        lastEventAt = SystemClock.elapsedRealtime()
        Log.i("QUAVEZO-WEAK-CONNECTION", "event=$event count=${counts[event]}")
    }
}
