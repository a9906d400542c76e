package app.diagnostics

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import app.diagnostics2.DiagnosticStatus
import app.diagnostics2.DiagnosticsProgress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Turns [rotation] through a full circle every 900 ms while the diagnostics run is active,
 * and resets it to zero when the spinner is disabled, detached or motion is reduced.
 */
internal class SpinnerRotation(
    private val enabled: Boolean,
    private val attached: Boolean,
    private val reduceMotion: Boolean,
    private val serviceState: MutableState<DiagnosticsProgress>,
    private val rotation: MutableState<Float>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!enabled || !attached || reduceMotion) {
            rotation.value = 0f
            return
        }
        // The run state is read once here; the loop never rechecks it and ends only when the
        // coroutine is cancelled.
        if (serviceState.value.runState != DiagnosticStatus.RUNNING) {
            rotation.value = 0f
            return
        }
        val loopStart = SystemClock.uptimeMillis()
        while (true) {
            // Elapsed time modulo 900 ms maps to degrees, so 450 ms after start gives 180°, and
            // the angle wraps to 0 without accumulating error.
            rotation.value = ((SystemClock.uptimeMillis() - loopStart) % 900L).toFloat() / 900f * 360f
            // Cancellation takes effect at this delay.
            delay(16L)
        }
    }
}
