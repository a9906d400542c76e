package app.actions

import android.util.Log
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.search.SearchFormState
import app.ui.playlist.HomeHeroFrame
import app.playback2.VlcPlayer
import com.quavezo.player.feature.report.ProviderReportViewModel

/**
 * Single-argument callbacks; [kind] selects the case, each case works on [captured]. Built: kind 13 (the playlist
 * screen's box-office hero's description), 18 (a player's native-queue lifecycle log, PlayerController's logger),
 * 19 (the report dialog's dispose) and 23 (the search panel's focus listener, SearchScreenContent); the other kinds
 * are in the listed LambdaDispatcherRemoved.kt.
 */
class LambdaDispatcher(val kind: Int, val captured: Any?) : Function1<Any?, Any?> {

    // The third argument is not used.
    constructor(captured: Any?, kind: Int, extra: Any?) : this(kind, captured)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            13 -> {
                // "tv" maps to "series" and every other media type to "movie". With no frame or no
                // item, the generic "Featured titles" is used.
                val c = captured as HomeHeroFrame?
                val scope = p1 as SemanticsPropertyReceiver
                scope.contentDescription = (c?.item?.let { item ->
                    val kind = if (item.mediaType == "tv") "series" else "movie"
                    "Featured $kind: ${item.title}"
                } ?: "Featured titles")
                Unit
            }
            19 -> {
                val c = captured as ProviderReportViewModel
                // The report dialog's dispose (the first commit's c0.c0_2 kind 6): the view model stops.
                object : DisposableEffectResult {
                    override fun dispose() = c.stop()
                }
            }
            23 -> {
                val c = captured as SearchFormState
                // Only gaining focus clears the pending request. A focus loss leaves it as it was.
                if ((p1 as FocusState).hasFocus) {
                    c.suggestionsVisible = false
                }
                Unit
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
