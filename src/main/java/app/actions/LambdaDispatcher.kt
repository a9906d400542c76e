package app.actions

import android.util.Log
import androidx.compose.runtime.DisposableEffectResult
import app.playback2.VlcPlayer
import com.quavezo.player.feature.report.ProviderReportViewModel

/**
 * Single-argument callbacks; [kind] selects the case, each case works on [captured]. Built: kind 18 (a player's
 * native-queue lifecycle log, PlayerController's logger) and 19 (the report dialog's dispose); the other kinds are in the listed LambdaDispatcherRemoved.kt.
 */
class LambdaDispatcher(val kind: Int, val captured: Any?) : Function1<Any?, Any?> {

    // The third argument is not used.
    constructor(captured: Any?, kind: Int, extra: Any?) : this(kind, captured)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            19 -> {
                val c = captured as ProviderReportViewModel
                // The report dialog's dispose (the first commit's c0.c0_2 kind 6): the view model stops.
                object : DisposableEffectResult {
                    override fun dispose() = c.stop()
                }
            }
            else -> {
                val c = captured as VlcPlayer
                val reason = p1 as String
                Log.e("ORBIT-VLC-LIFECYCLE", "owner=${c.mode.name.lowercase()} $reason")
                Unit
            }
        }
    }
}
