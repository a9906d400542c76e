/*
 * Saves the fast-mode preference and animates text that appears as if typed. saveFastMode holds
 * fastModeUpdateMutex and compares the captured generation with the view model's current one
 * before and after the write. A request that is no longer current therefore skips the later steps.
 * typeText reveals text by raising revealGraphemeCount from a GraphemeIndex timeline.
 */
package app.settings

import android.os.SystemClock
import android.util.Log
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.playback.DebugFlags
import com.quavezo.player.feature.settings.SettingsViewModel
import diagnostics.evidence.GraphemeIndex
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

internal class PerformanceModeWorker(
    private val viewModel: SettingsViewModel,
    private val capturedGeneration: Long,
    private val enabled: Boolean,
    private val onPersisted: () -> Unit
) {
    suspend fun saveFastMode() {
        viewModel.fastModeUpdateMutex.withLock {
            // A newer request has changed the generation, so this one writes nothing.
            if (capturedGeneration != viewModel.fastModeUpdateGeneration) return

            viewModel.prefs.setFastMode(enabled)

            // Checked again after the write: if the generation moved during setFastMode, the
            // preference stays written, but the flag, log and onPersisted are skipped.
            if (capturedGeneration != viewModel.fastModeUpdateGeneration) return
            DebugFlags.enabledState.value = enabled
            Log.i("VELTRO-PERFORMANCE-MODE", "event=saved enabled=$enabled scope=visual-effects")
            onPersisted()
        }
    }

    suspend fun typeText(
        value: String,
        enabled: Boolean,
        instant: Boolean,
        typingDelayMs: Long,
        timing: GraphemeIndex,
        revealGraphemeCount: MutableIntState,
        typingComplete: MutableState<Boolean>,
        caretVisible: MutableState<Boolean>
    ) {
        // This enabled is the parameter, which shadows the constructor's enabled.
        if (!enabled) {
            // With typing disabled the full text shows at once and typingComplete is set to true.
            revealGraphemeCount.intValue = value.length
            typingComplete.value = true
            return
        }

        // Instant, or already fully shown: the caret appears and all text shows at once, and
        // typingComplete is left unchanged.
        if (instant || revealGraphemeCount.intValue == value.length) {
            caretVisible.value = true
            revealGraphemeCount.intValue = value.length
            return
        }

        delay(typingDelayMs)
        caretVisible.value = true
        delay(120)
        // The clock starts only after typingDelayMs plus 120 ms, so the timing offsets count from
        // the start of the reveal.
        val revealStartedAt = SystemClock.elapsedRealtime()
        while (revealGraphemeCount.intValue < value.length) {
            delay(40)
            // maxOf keeps the count from going back: at 5 shown with an offset of 3, it stays 5.
            revealGraphemeCount.intValue = maxOf(
                revealGraphemeCount.intValue,
                timing.offsetAtElapsedMs(SystemClock.elapsedRealtime() - revealStartedAt)
            )
        }
    }
}
