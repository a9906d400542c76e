/*
 * Runs one of several one-argument callbacks, chosen by kind, each using the captured value cast
 * to its own type. The cases set a semantics description, return a dispose handle that stops a
 * view model, hide search suggestions when focus is gained, draw white chevrons, or log a player
 * lifecycle reason. If captured or the argument has the wrong type for the case, the cast throws
 * ClassCastException.
 */
package app.actions

import android.util.Log
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import app.playlist.NavDirection
import app.search.SearchFormState
import app.ui.playlist.HomeHeroFrame
import app.playback2.VlcPlayer
import com.quavezo.player.feature.report.ProviderReportViewModel

/**
 * Single-argument callbacks; [kind] selects the case, each case works on [captured]. Built: kind 13 (the playlist
 * screen's box-office hero's description), 18 (a player's native-queue lifecycle log, PlayerController's logger),
 * 19 (the report dialog's dispose), 23 (the search panel's focus listener, SearchScreenContent) and 26 (the category
 * move buttons' chevrons, CategoryListKt.SidebarToggle's draw block); the other kinds
 * are in the listed LambdaDispatcherRemoved.kt.
 */
class LambdaDispatcher(val kind: Int, val captured: Any?) : Function1<Any?, Any?> {

    // The third argument is not used.
    constructor(captured: Any?, kind: Int, extra: Any?) : this(kind, captured)

    override fun invoke(p1: Any?): Any? {
        // Kinds 13, 19, 23 and 26 have their own cases; every other kind, 18 included, falls to
        // the logging case.
        return when (kind) {
            13 -> {
                val c = captured as HomeHeroFrame?
                val scope = p1 as SemanticsPropertyReceiver
                // The inner kind shadows the property. An item with mediaType "tv" and title T
                // gives "Featured series: T", and any other type gives "Featured movie: T"; a null
                // frame or item gives "Featured titles".
                scope.contentDescription = (c?.item?.let { item ->
                    val kind = if (item.mediaType == "tv") "series" else "movie"
                    "Featured $kind: ${item.title}"
                } ?: "Featured titles")
                Unit
            }
            19 -> {
                val c = captured as ProviderReportViewModel
                // The report dialog's dispose (c0.c0_2 kind 6): the view model stops.
                object : DisposableEffectResult {
                    /**
                     * stop runs only when dispose is called, not when invoke builds this object.
                     */
                    override fun dispose() = c.stop()
                }
            }
            23 -> {
                val c = captured as SearchFormState
                // Only gaining focus hides the suggestions; losing focus leaves them as they are.
                if ((p1 as FocusState).hasFocus) {
                    c.suggestionsVisible = false
                }
                Unit
            }
            26 -> {
                val c = captured as NavDirection
                val scope = p1 as DrawScope
                // FIRST and UP point the chevron up (tip above tail); LAST and DOWN point it down.
                val positiveDirection = c == NavDirection.FIRST || c == NavDirection.UP
                // FIRST and LAST draw two stacked chevrons at 35% and 65% of the height; UP and
                // DOWN draw one centred chevron.
                val perpendicularSplittingFractions =
                    if (c != NavDirection.FIRST && c != NavDirection.LAST) listOf(0.5f) else listOf(0.35f, 0.65f)
                for (fraction in perpendicularSplittingFractions) {
                    // scope.size.packedValue packs the width in the high 32 bits and the height in the low 32 bits
                    val height = Float.fromBits((scope.size.packedValue and 0xffffffffL).toInt())
                    var shift = 0.1f
                    // The tip sits 10% of the height from the fraction and the tail 10% on the
                    // other side. For UP with fraction 0.5, tipY is 0.4h and tailY is 0.6h.
                    val tipY = height * ((if (positiveDirection) -0.1f else 0.1f) + fraction)
                    val height1 = Float.fromBits((scope.size.packedValue and 0xffffffffL).toInt())
                    if (!positiveDirection) {
                        shift = -0.1f
                    }
                    val tailY = (fraction + shift) * height1
                    val color = Color.White
                    // Rebuilds a packed Offset by hand, with the x bits in the high 32 bits and
                    // the y bits in the low 32 bits.
                    val start = ((Float.fromBits((scope.size.packedValue shr 32).toInt()) * 0.22f).toRawBits().toLong() shl 32) or
                        (tailY.toRawBits().toLong() and 0xffffffffL)
                    val end = ((Float.fromBits((scope.size.packedValue shr 32).toInt()) * 0.5f).toRawBits().toLong() shl 32) or
                        (tipY.toRawBits().toLong() and 0xffffffffL)
                    val strokeWidth = with(scope) { 2.dp.toPx() }
                    // The left arm runs from (0.22w, tailY) to the tip at (0.5w, tipY).
                    scope.drawLine(color, Offset(start), Offset(end), strokeWidth, StrokeCap.Round)
                    // The right arm mirrors the left one, running from the tip to (0.78w, tailY).
                    scope.drawLine(
                        color,
                        Offset(((Float.fromBits((scope.size.packedValue shr 32).toInt()) * 0.5f).toRawBits().toLong() shl 32) or
                            (tipY.toRawBits().toLong() and 0xffffffffL)),
                        Offset(((Float.fromBits((scope.size.packedValue shr 32).toInt()) * 0.78f).toRawBits().toLong() shl 32) or
                            (tailY.toRawBits().toLong() and 0xffffffffL)),
                        with(scope) { 2.dp.toPx() },
                        StrokeCap.Round,
                    )
                }
                Unit
            }
            else -> {
                val c = captured as VlcPlayer
                val reason = p1 as String
                // The owner is the player's mode name in lowercase, followed by the reason string
                // passed in.
                Log.e("ORBIT-VLC-LIFECYCLE", "owner=${c.mode.name.lowercase()} $reason")
                Unit
            }
        }
    }
}
