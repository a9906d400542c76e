package app.settings

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import diagnostics.evidence.GraphemeIndex
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The VPN console's typing effect (VpnConsoleScreens.renderConsoleBody, a LaunchedEffect keyed on the
 * console text; built as `new FocusKeyHandler3(progress, line, animate, noAnimation, visibleLine, null)`).
 * [progress] records which text is being typed ([StreamInfo.name], its grapheme index and how many
 * chars show, [StreamInfo.width]); [visibleLine] is the shown part. Without animation the whole text
 * shows at once; otherwise it grows one grapheme cluster per GraphemeIndex.STEP_MS.
 */
class FocusKeyHandler3(
    private val progress: StreamInfo,
    private val line: String,
    private val animate: Boolean,
    private val noAnimation: Boolean,
    private val visibleLine: MutableState<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val index = GraphemeIndex(line)
        progress.name = line
        progress.source = index
        if (!animate || noAnimation) {
            progress.width = line.length
            visibleLine.value = line
            return
        }
        // A new text starts from empty; text typed for an earlier line is dropped.
        progress.width = 0
        visibleLine.value = ""
        val started = SystemClock.uptimeMillis()
        while (progress.width < line.length) {
            delay(GraphemeIndex.STEP_MS)
            // ActionThunk kind 21 (skip) may have shown the whole text meanwhile.
            if (progress.width >= line.length) break
            val offset = index.offsetAtElapsedMs(SystemClock.uptimeMillis() - started)
            progress.width = offset
            visibleLine.value = line.take(offset)
        }
    }
}
