package com.quavezo.player.host

/** Starts the stand-ins of stubs/servers on this machine and points the app's base addresses at them. */
object StandIns {
    fun startAll() {
    }
}
