/*
 * Saves "2468" as the PIN and runs ParentalLaunchAction twice with the parental view model on an
 * IO scope. With "1111" entered, the error is set, the field is emptied and nothing unlocks. With
 * "2468" entered, the unlock callback runs once, the field keeps its digits, and no failed
 * attempts remain. Since the action finishes on another thread, the checks poll through waitFor.
 */
package app.parental

import androidx.compose.runtime.mutableStateOf
import app.lock.pin.PinVerifier
import com.quavezo.player.feature.parental.ParentalViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The PIN lock screen's unlock action (ParentalLaunchAction -> PinVerifyAction) with the app's parental view model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PinUnlockActionTest {

    /**
     * Polls every 10 ms for up to 10 seconds, then asserts the condition one last time, with the
     * given message if it still fails.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertTrue(what, condition())
    }

    @Test
    fun wrongPinShowsTheErrorAndClearsTheFieldRightPinUnlocks() {
        // Built as ServiceProvider and ViewModelFactory (case 18) build them.
        val verifier = PinVerifier(RuntimeEnvironment.getApplication())
        runBlocking { assertTrue(verifier.savePin("2468")) }
        val model = ParentalViewModel(verifier)
        // SupervisorJob keeps a failing child from cancelling the scope; the scope is cancelled at
        // the end of the test.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        var unlocked = 0
        val pin = mutableStateOf("1111")
        val error = mutableStateOf(false)

        // "1111" differs from the saved "2468", so this invocation must be refused.
        ParentalLaunchAction(scope, model, { unlocked++; Unit }, pin, error, 1).invoke()
        waitFor("wrong PIN not refused") { error.value && pin.value.isEmpty() }
        assertEquals("", pin.value)
        assertEquals(0, unlocked)

        pin.value = "2468"
        ParentalLaunchAction(scope, model, { unlocked++; Unit }, pin, error, 1).invoke()
        waitFor("right PIN did not unlock") { unlocked == 1 }
        assertEquals("2468", pin.value)
        assertFalse(verifier.failedAttempts > 0)
        scope.cancel()
    }
}
