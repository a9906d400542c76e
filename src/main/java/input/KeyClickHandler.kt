package input

import android.view.KeyEvent as NativeKeyEvent
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

/**
 * The onKeyEvent handler of the home screen's focusable tiles and cards (HomeScreenKt.HeaderAction,
 * RecentCard, PlaylistsTile; kinds 6, 7, 8, all alike): the remote's select key (D-pad centre, Enter or
 * numpad Enter) runs [onClick] when released and is consumed; any other key passes on.
 */
class KeyClickHandler(val onClick: () -> Any?, val kind: Int) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        val code = event.nativeKeyEvent.keyCode
        val select = code == NativeKeyEvent.KEYCODE_DPAD_CENTER || code == NativeKeyEvent.KEYCODE_ENTER ||
            code == NativeKeyEvent.KEYCODE_NUMPAD_ENTER
        if (!select) return false
        if (event.type == KeyEventType.KeyUp) onClick()
        return true
    }
}
