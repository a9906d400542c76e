package app.player.ui

import android.view.KeyEvent
import androidx.compose.runtime.mutableLongStateOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The player's seek keys (KeyEventHandler mode 0): left/right seek 10 s, held keys at most every 200 ms. */
@RunWith(RobolectricTestRunner::class)
class SeekKeysTest {
    @Test
    fun leftAndRightSeekTenSecondsAndRepeatsAreThrottled() {
        val seeks = mutableListOf<Long>()
        var shown = 0
        val lastSeek = mutableLongStateOf(0L)
        val handler = KeyEventHandler({ shown++ }, { delta: Long -> seeks += delta }, lastSeek, 0)
        fun press(code: Int, time: Long, repeat: Int = 0): Any? =
            handler.invoke(androidx.compose.ui.input.key.KeyEvent(KeyEvent(time, time, KeyEvent.ACTION_DOWN, code, repeat)) as Any)

        assertEquals(true, press(KeyEvent.KEYCODE_DPAD_RIGHT, 1_000))
        assertEquals(true, press(KeyEvent.KEYCODE_DPAD_LEFT, 1_100))
        // A held key repeating within 200 ms of the last step is consumed without seeking.
        assertEquals(true, press(KeyEvent.KEYCODE_DPAD_LEFT, 1_250, repeat = 1))
        assertEquals(true, press(KeyEvent.KEYCODE_DPAD_LEFT, 1_350, repeat = 2))
        // Other keys are not consumed.
        assertEquals(false, press(KeyEvent.KEYCODE_DPAD_UP, 1_400))
        assertEquals(listOf(10_000L, -10_000L, -10_000L), seeks)
        assertEquals(3, shown)
    }
}
