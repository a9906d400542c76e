package app.shared

import android.util.Log
import androidx.compose.runtime.MutableState
import app.ui.search.ScreenArea

/**
 * Small state callbacks of the series screen's folder strip (the series kinds of what
 * app.matches.ScreenActionLambda kinds 3 and 4 do for movies):
 * kind 27 - the strip got or lost the focus: gaining it while the screen's focus area is still
 *           CONTENT is logged as an error (the folder strip stole the grid's focus);
 * kind 28 - the focused folder id: stored in [state].
 */
class StateUpdateAction(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            27 -> if (value as Boolean && state.value == ScreenArea.CONTENT) {
                Log.e("ACME-FOCUS-ERROR", "error=FOLDER_STOLE_FOCUS screen=SERIES")
            }
            else -> state.value = value as String
        }
    }
}
