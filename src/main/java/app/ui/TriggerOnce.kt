@file:JvmName("AppHelpersKt")
@file:JvmMultifileClass

package app.ui

import androidx.compose.runtime.MutableState

/**
 * Answers a one-time prompt (the player's resume prompt: start over with 0, resume with the saved
 * position, Back with 0): the first call sets [fired] and passes [value] to [onDecision]; any later
 * call, once the state is set, does nothing.
 */
fun triggerOnce(value: Long, onDecision: (Long) -> Unit, fired: MutableState<Boolean>) {
    if (fired.value) return
    fired.value = true
    onDecision(value)
}
