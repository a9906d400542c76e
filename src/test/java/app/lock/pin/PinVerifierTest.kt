package app.lock.pin

import android.os.Looper
import com.quavezo.player.feature.parental.ParentalViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// A plain Application while QuavezoApp is not built yet.
@Config(application = android.app.Application::class)
class PinVerifierTest {

    /** Sets a PIN through the parental view model, as the set-PIN dialog does, and waits for it. */
    private fun setPin(model: ParentalViewModel, pin: String) {
        var done = false
        model.setPin(pin) { done = true }
        val deadline = System.currentTimeMillis() + 10_000
        while (!done && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("PIN was not stored", done)
    }

    @Test
    fun pinIsStoredHashedAndWrongAttemptsBackOff() = runBlocking {
        // Built as ServiceProvider and ViewModelFactory build them.
        val verifier = PinVerifier(RuntimeEnvironment.getApplication())
        val model = ParentalViewModel(verifier)
        setPin(model, "4321")
        assertEquals(PinVerifier.sha256Hex("4321"), verifier.readStoredPinHash())

        repeat(3) { assertFalse(model.check("0000")) }
        assertEquals(3, verifier.failedAttempts)

        // The fourth attempt waits one second before it is checked.
        val started = System.nanoTime()
        assertTrue(model.check("4321"))
        val waitedMs = (System.nanoTime() - started) / 1_000_000
        assertTrue("waited only $waitedMs ms", waitedMs >= 1_000)
        assertEquals(0, verifier.failedAttempts)
    }

    @Test
    fun blankPinClearsTheStoredPin() = runBlocking {
        val verifier = PinVerifier(RuntimeEnvironment.getApplication())
        assertTrue(verifier.savePin("1111"))
        assertTrue(verifier.savePin(""))
        // With no PIN stored every entry is accepted.
        assertTrue(verifier.verifyPin("9999"))
    }
}
