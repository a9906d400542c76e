/*
 * Builds a suspend block for a coroutine launcher that moves focus to a FocusRequester once a
 * watched MutableState holds a ready value. The label picks both the readiness test and the wait
 * before the request. Focus requests are wrapped in runCatching, so a failed request does not
 * propagate.
 */
package app.parental

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Requests focus on [action] once the observed [setting] allows it, after a
 * short delay for most variants. [label] selects the variant.
 */
class SettingsFocusTask(
    private val setting: MutableState<*>,
    private val action: FocusRequester,
    private val label: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Stays 0 unless the secondary constructor sets it, so a task built through the primary
     * constructor with label 3 never requests focus.
     */
    private var count = 0

    /**
     * Fixes the label to 3, the only variant that reads count.
     */
    constructor(count: Int, setting: MutableState<*>, action: FocusRequester) : this(setting, action, 3) {
        this.count = count
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (label) {
            0 -> {
                // The cast sits outside runCatching, so a non-String value throws; a value of
                // length 4 triggers the request, while length 3 or 5 does nothing.
                if ((setting.value as String).length == 4) {
                delay(80L)
                runCatching { action.requestFocus() }
                }
                return
            }

            1 -> {
                if ((setting.value as String).length == 4) {
                delay(80L)
                runCatching { action.requestFocus() }
                }
                return
            }

            2 -> {
                if (setting.value as Boolean) {
                delay(30L)
                runCatching { action.requestFocus() }
                }
                return
            }

            3 -> {
                if (count > 0 && setting.value as Boolean) {
                    // There is no delay in this variant, and a thrown failure is logged as
                    // accepted=false.
                    val accepted = runCatching { action.requestFocus() }.getOrDefault(false)
                    Log.i(
                        "QUAVEZO-SETTINGS-FOCUS",
                        "event=request item=FAST_OFF section=FAST attached=true " +
                            "accepted=$accepted",
                    )
                }
                return
            }

            4 -> {
                if (setting.value as Boolean) {
                delay(60L)
                runCatching { action.requestFocus() }
                }
                return
            }
        }

        // Reached only for labels outside 0 to 4, which get the 30 ms Boolean check.
        if (setting.value as Boolean) {
            delay(30L)
            runCatching { action.requestFocus() }
        }
    }
}
