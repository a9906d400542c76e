package app.player.ui

import androidx.compose.runtime.MutableState

/**
 * A `() -> Unit` that hands the current value of a state to a callback (R8 merged lambda class, the
 * form picked by [kind]; the compiled callers build it as `new StateCallbackAction(callback, state, kind)`).
 *
 * Kind 2 (settings' transfer dialog, TransferSetupScreen: the redeem button): the code typed in the
 * field, trimmed (the button is enabled only when the trimmed code has at least 6 characters), goes
 * to the redeem callback.
 */
class StateCallbackAction(
    private val callback: (Any?) -> Unit,
    private val state: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> callback((state.value as String).trim())
            else -> throw IllegalStateException("StateCallbackAction kind $kind is not written yet")
        }
    }
}
