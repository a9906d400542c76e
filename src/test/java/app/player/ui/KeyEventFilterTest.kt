package app.player.ui

import android.view.KeyEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * KeyEventFilter: the match-day league row (kind 9) runs its action on the release of Enter or
 * D-pad centre; kind 0 consumes Escape whatever its event type but acts on the release only.
 */
@RunWith(RobolectricTestRunner::class)
class KeyEventFilterTest {
    private fun key(action: Int, code: Int): Any =
        androidx.compose.ui.input.key.KeyEvent(KeyEvent(action, code)) as Any

    @Test
    fun enterOrCentreReleaseActivatesTheRow() {
        var clicks = 0
        val filter = KeyEventFilter({ clicks++ }, 9)

        // The press is not consumed, the release is and runs the action.
        assertEquals(false, filter.invoke(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)))
        assertEquals(true, filter.invoke(key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER)))
        assertEquals(true, filter.invoke(key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER)))
        // Other keys pass on.
        assertEquals(false, filter.invoke(key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN)))
        assertEquals(2, clicks)
    }

    @Test
    fun escapeIsConsumedOnBothEdgesButActsOnRelease() {
        var closed = 0
        val filter = KeyEventFilter({ closed++ }, 0)

        assertEquals(true, filter.invoke(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ESCAPE)))
        assertEquals(0, closed)
        assertEquals(true, filter.invoke(key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ESCAPE)))
        assertEquals(false, filter.invoke(key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER)))
        assertEquals(1, closed)
    }
}
