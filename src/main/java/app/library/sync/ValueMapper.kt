/*
 * Maps one input to a result, with variant choosing the conversion: episode or cast fields,
 * formatted strings, or Unit-returning updates to graphics-layer and focus receivers, a toast or a
 * log line. Any variant not listed returns Unit without reading the input.
 */
package app.library.sync

import android.util.Log
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.GraphicsLayerScope
import app.details.CastMember
import com.quavezo.player.data.db.EpisodeEntity

/**
 * Single-argument handlers; [variant] selects which one [invoke] runs.
 */
class ValueMapper(@JvmField val variant: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? = when (variant) {
        6 -> {
            val entry = o as Map.Entry<*, *>
            "${entry.key}=${entry.value}"
        }
        7 -> (o as EpisodeEntity).season
        8 -> (o as EpisodeEntity).episode
        // Produces two lowercase hex digits: 10 gives 0a, and -1 gives ff because the formatter
        // adds 256 to a negative Byte for %x.
        11 -> String.format("%02x", o as Byte)
        12 -> {
            val scope = o as GraphicsLayerScope
            // The elevation scales with density: density 2 gives 60.
            scope.shadowElevation = scope.density * 30
            scope.rotationX = 2.5f
            Unit
        }
        16 -> (o as CastMember).name
        19 -> {
            (o as FocusProperties).canFocus = false
            Unit
        }
        17 -> (o as EpisodeEntity).season
        20 -> "series-slot:" + (o as Int)
        27 -> {
            // The toast shows only for true; false still returns Unit.
            if (o as Boolean) {
                app.favorite.ToastManager.show("Removed from Favorites")
            }
            Unit
        }
        23 -> {
            val focusState = o as FocusState
            if ((focusState as FocusState).isFocused) {
                Log.i("PLAYER-SETTINGS-FOCUS", "area=CONTENT item=FAST_OFF section=FAST")
            }
            Unit
        }
        24 -> {
            val focusState = o as FocusState
            if ((focusState as FocusState).isFocused) {
                Log.i("PLAYER-SETTINGS-FOCUS", "area=CONTENT item=FAST_ON section=FAST")
            }
            Unit
        }
        else -> Unit
    }
}
