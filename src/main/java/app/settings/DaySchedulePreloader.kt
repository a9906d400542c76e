/*
 * Runs one of two jobs, chosen by switchIndex. Index 0 focuses the target and runs action only
 * when enabled and result holds true. Any other index fills result with the channel's day
 * schedule, or an empty list.
 */
package app.settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.feature.live.LiveViewModel
import kotlinx.coroutines.CoroutineScope

class DaySchedulePreloader(private val switchIndex: Int, private val enabled: Boolean, private val result: MutableState<Any?>, private val viewModel: LiveViewModel? = null, private val entity: ChannelEntity? = null, private val action: () -> Unit, private val scrollState: FocusRequester? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (switchIndex == 0) {
            scrollAndRun()
        } else {
            loadSchedule()
        }
    }

    suspend fun scrollAndRun() {
        // The && short-circuits, so result is cast to Boolean only when enabled.
        if (enabled && result.value as Boolean) {
            // Wait for the next frame before touching the target.
            withFrameNanos { }
            // A focus failure, including a null scrollState, is swallowed and action still runs.
            runCatching { scrollState!!.requestFocus() }
            action()
        }
    }

    suspend fun loadSchedule() {
        result.value = if (enabled) {
            // Any failure, such as a null viewModel or entity, leaves result as an empty list.
            runCatching { viewModel!!.loadDaySchedule(entity!!) }.getOrDefault(emptyList())
        } else {
            emptyList<Any?>()
        }
    }
}
