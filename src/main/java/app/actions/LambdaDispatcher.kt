package app.actions

import android.util.Log
import app.playback2.VlcPlayer

/**
 * Single-argument callbacks; [kind] selects the case, each case works on [captured]. Built: kind 18 (a player's
 * native-queue lifecycle log, PlayerController's logger); the other kinds are in the listed LambdaDispatcherRemoved.kt.
 */
class LambdaDispatcher(val kind: Int, val captured: Any?) : Function1<Any?, Any?> {

    // The third argument is not used.
    constructor(captured: Any?, kind: Int, extra: Any?) : this(kind, captured)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            else -> {
                val c = captured as VlcPlayer
                val reason = p1 as String
                Log.e("ORBIT-VLC-LIFECYCLE", "owner=${c.mode.name.lowercase()} $reason")
                Unit
            }
        }
    }
}
