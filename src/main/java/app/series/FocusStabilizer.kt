package app.series

import android.util.Log
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import app.movies.ui.MovieScreenComponents
import kotlinx.coroutines.CoroutineScope

class FocusStabilizer(
    private val mode: Int,
    private val items: List<*>,
    private val listState: b0.c0_2,
    private val indexState: MutableIntState,
    private val focusState: State<Boolean>,
    private val focusStore: q1.z_2,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val selectedIndex = indexState.intValue
        // The -1 written after focus succeeds falls outside items.indices, so later runs stop
        // here.
        if(selectedIndex !in items.indices) return
        if(listState.g().m.any { (it as b0.s_2).a == selectedIndex }) {
            if(!focusState.value) return
            // A failure while requesting focus counts as not focused, so the target index is kept
            // for another try.
            val focused = runCatching { q1.z_2.a(focusStore) }.getOrDefault(false)
            if(focused) {
                val screenName = if(mode == 0) "SERIES" else "MOVIES"
                Log.i("QUAVEZO-FOCUS-STABLE","screen=$screenName targetIndex=$selectedIndex result=focused")
                if (mode == 0) setGridIndex(receiver = indexState, value = -1) else MovieScreenComponents.setRowOffset(receiver = indexState, value = -1)
            }
        } else {
            // Target not visible yet: scroll so it lands a little below the top
            val target = (selectedIndex - 6).coerceAtLeast(0)
            // For example, index 10 scrolls to item 4, and indices below 6 scroll to item 0.
            listState.i(target, 0)
        }
    }
}
