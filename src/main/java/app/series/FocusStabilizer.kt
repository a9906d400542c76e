/*
 * Puts focus back on a remembered grid item once it is on screen. If the item is off screen, the
 * grid scrolls so it sits near the top. If the item is visible and the focus flag is set, focus is
 * requested and the stored index is cleared. Mode 0 logs as the series screen and any other mode
 * as the movies screen.
 */
package app.series

import android.util.Log
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import app.movies.ui.setRowOffset
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

class FocusStabilizer(
    private val mode: Int,
    private val items: List<*>,
    private val listState: LazyGridState,
    private val indexState: MutableIntState,
    private val focusState: State<Boolean>,
    private val focusStore: FocusRequester,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val selectedIndex = indexState.intValue
        // An index of -1, or one beyond the list after it shrank, stops here, so nothing is
        // scrolled or focused.
        if(selectedIndex !in items.indices) return
        if(listState.layoutInfo.visibleItemsInfo.any { it.index == selectedIndex }) {
            // While the flag is false, the target stays stored for a later call.
            if(!focusState.value) return
            // A throwing request counts as not focused, so the index is kept and a later call can
            // retry.
            val focused = runCatching { focusStore.requestFocus(FocusDirection.Enter) }.getOrDefault(false)
            if(focused) {
                val screenName = if(mode == 0) "SERIES" else "MOVIES"
                Log.i("QUAVEZO-FOCUS-STABLE","screen=$screenName targetIndex=$selectedIndex result=focused")
                // In mode 0 the index becomes -1, which later calls reject at the range check.
                // Other modes go through setRowOffset.
                if (mode == 0) indexState.intValue = -1 else setRowOffset(receiver = indexState, value = -1)
            }
        } else {
            // Target not visible yet: scroll so it lands a little below the top
            val target = (selectedIndex - 6).coerceAtLeast(0)
            listState.scrollToItem(target, 0)
        }
    }
}
