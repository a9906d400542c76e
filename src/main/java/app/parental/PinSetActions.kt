package app.parental

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.util2.AppHelpers

/**
 * The set-PIN card's confirm (R8 merged lambda class; PinEntryScreen builds kind 1 for the confirm
 * button's click modifier and kind 2 for the button itself, both the same action): equal entries
 * hand the PIN to [onPinChanged], different ones raise the mismatch line.
 */
class PinSubmitAction(
    private val onPinChanged: (String) -> Unit,
    private val pin: MutableState<String>,
    private val confirmPin: MutableState<String>,
    private val mismatch: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (pin.value == confirmPin.value) onPinChanged(pin.value) else AppHelpers.setFlag(mismatch, true)
    }
}

/** The set-PIN keypad's Clear key (PinEntryScreen, kind 1): empties the active entry and hides the mismatch line. */
class PinResetAction(
    private val mismatch: MutableState<Boolean>,
    private val activeField: MutableIntState,
    private val pin: MutableState<String>,
    private val confirmPin: MutableState<String>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        AppHelpers.setFlag(mismatch, false)
        if (activeField.intValue == 0) pin.value = "" else confirmPin.value = ""
    }
}
