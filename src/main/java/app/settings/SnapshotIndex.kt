/*
 * Reveals a string step by step into displayText, keeping progress in a StreamInfo. There, name is
 * the target text, width the shown length, height where the current reveal began, and source the
 * timing of the rest of the text. When the text changes, the shared prefix already shown is kept.
 */
package app.settings

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import diagnostics.evidence.GraphemeIndex
import kotlinx.coroutines.delay

private class SnapshotIndex(
    private val state: StreamInfo,
    private val text: String,
    private val enabled: Boolean,
    private val synchronous: Boolean,
    private val displayText: MutableState<String>
) {
    suspend fun run() {
        if (text != state.name) {
            val current = state.name
            // Example: "hello world" with 5 shown, then "hello there": the prefix is 6, capped to
            // 5.
            val commonEnd = current.commonPrefixWith(text).length.let { requested ->
                requested.coerceAtMost(state.width)
            }
            run {
                val boundaries = GraphemeIndex(text).clusterEnds
                // Snaps down to a grapheme cluster end, or 0, so a cluster is never split.
                boundaries.lastOrNull { it <= commonEnd } ?: 0
            }.let { clusterAligned ->
                state.height = clusterAligned
                state.name = text
                state.width = clusterAligned
                state.source = GraphemeIndex(text.substring(state.width))
            }
        }

        if (!enabled || synchronous) state.width = state.name.length
        displayText.value = state.name.take(state.width)
        val startedAt = SystemClock.elapsedRealtime()
        if (!enabled || synchronous || state.width >= state.name.length) return
        delay(40)
        while (true) {
            // source indexes only the text from height on, so height is added to its offset.
            val revealed = state.height + state.source.offsetAtElapsedMs(
                SystemClock.elapsedRealtime() - startedAt
            )
            state.width = maxOf(state.width, revealed).coerceAtMost(state.name.length)
            displayText.value = state.name.take(state.width)
            if (!enabled || synchronous || state.width >= state.name.length) break
            delay(40)
        }
    }
}
