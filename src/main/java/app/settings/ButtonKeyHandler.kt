package app.settings

import android.view.KeyEvent as AndroidKeyEvent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.input.key.type

/**
 * Key handler of the VPN console button (VpnConsoleScreens.renderConsoleButton, onPreviewKeyEvent;
 * built as `new ButtonKeyHandler(action, focused, pressed, 1)`): while the button is focused, the
 * D-pad centre / Enter key shows it pressed on key down and runs the action on key up. Other keys
 * pass on.
 */
class ButtonKeyHandler(
    private val action: () -> Unit,
    private val focused: MutableState<Boolean>,
    private val pressed: MutableState<Boolean>,
    @Suppress("unused") private val kind: Int,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        val code = event.key.nativeKeyCode
        val select = code == AndroidKeyEvent.KEYCODE_DPAD_CENTER || code == AndroidKeyEvent.KEYCODE_ENTER ||
            code == AndroidKeyEvent.KEYCODE_NUMPAD_ENTER
        if (!select || !focused.value) return false
        when (event.type) {
            KeyEventType.KeyDown -> pressed.value = true
            KeyEventType.KeyUp -> {
                val wasPressed = pressed.value
                pressed.value = false
                if (wasPressed) action()
            }
        }
        return true
    }
}
