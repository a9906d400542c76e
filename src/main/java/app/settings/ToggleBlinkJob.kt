/*
 * Drives a Boolean Compose state from a coroutine and can be passed directly as a suspend block
 * taking a CoroutineScope. Variant 0 and the default case blink the state every 350 ms until the
 * coroutine is cancelled. Variant 1 turns it on once for four seconds after a four-second wait.
 * Each pattern starts only when enabled, and the state is false when it stops.
 */
package app.settings

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ToggleBlinkJob(
    private val variant: Int,
    private val enabled: Boolean,
    private val state: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    /** The form the compiled VPN console builds as its LaunchedEffect block (variant 0: the cursor blink). */
    constructor(enabled: Boolean, state: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, variant: Int) :
        this(variant, enabled, state)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (variant) {
            0 -> {
                state.value = enabled
                if (!enabled) {
                    state.value = false
                    return
                }
                try {
                    // The first toggle comes 350 ms after the state turns on, so it reads true,
                    // then false, true and so on.
                    delay(350)
                    while (true) {
                        state.value = !state.value
                        if (!enabled) break
                        delay(350)
                    }
                } finally {
                    state.value = false
                }
            }
            1 -> {
                state.value = false
                if (!enabled) return
                delay(4_000)
                state.value = true
                delay(4_000)
                state.value = false
            }
            else -> {
                state.value = enabled
                if (!enabled) return
                try {
                    delay(350)
                    // Blinks until the coroutine is cancelled
                    while (true) {
                        state.value = !state.value
                        delay(350)
                    }
                } finally {
                    state.value = false
                }
            }
        }
    }

}
