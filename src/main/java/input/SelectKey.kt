package input

import android.view.KeyEvent
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type

/**
 * Runs [onSelect] when the remote's select key (D-pad centre, Enter or numpad Enter) is released on the
 * element; both the press and the release are consumed, so the element's own click does not run twice.
 * With [enabled] false the keys pass through. Written from its callers in app.util2.AppHelpers.
 */
fun Modifier.onSelectKey(enabled: Boolean, onSelect: () -> Unit): Modifier = this.onPreviewKeyEvent { event ->
    val code = event.nativeKeyEvent.keyCode
    val select = code == KeyEvent.KEYCODE_DPAD_CENTER || code == KeyEvent.KEYCODE_ENTER || code == KeyEvent.KEYCODE_NUMPAD_ENTER
    if (!enabled || !select) {
        false
    } else {
        if (event.type == KeyEventType.KeyUp) onSelect()
        true
    }
}
