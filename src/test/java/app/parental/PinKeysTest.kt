package app.parental

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.input.key.KeyEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The PIN pad's delete key and the resume prompt's Back key, through the app's own key and field
 * actions as the screens build them (PinLockContent, ResumePromptContent).
 */
@RunWith(RobolectricTestRunner::class)
class PinKeysTest {
    private fun key(action: Int, code: Int) = KeyEvent(android.view.KeyEvent(action, code))

    @Test
    fun deleteRemovesTheLastDigitAndClearsTheError() {
        val pin = mutableStateOf("123")
        val error = mutableStateOf(true)
        val delete = FieldResetAction(pin, error, 2)

        delete.invoke()
        assertEquals("12", pin.value)
        assertFalse(error.value)

        // An empty PIN stays empty.
        pin.value = ""
        delete.invoke()
        assertEquals("", pin.value)
    }

    @Test
    fun backAnswersTheResumePromptOnceAndOnlyOnKeyUp() {
        val answers = mutableListOf<Long>()
        val answered = mutableStateOf(false)
        val onKey = SwitchFunction({ position: Long -> answers += position }, 4, answered)

        // Key down of Back is consumed but does not answer yet.
        assertEquals(true, onKey.invoke(key(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK)))
        assertTrue(answers.isEmpty())

        assertEquals(true, onKey.invoke(key(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK)))
        assertEquals(listOf(0L), answers)
        assertTrue(answered.value)

        // A second Back finds the prompt answered; other keys are not handled.
        onKey.invoke(key(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK))
        assertEquals(listOf(0L), answers)
        assertEquals(false, onKey.invoke(key(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_DPAD_CENTER)))
    }
}
