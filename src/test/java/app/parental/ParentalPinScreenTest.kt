/*
 * Shows MainActivity's parental section with the English strings and drives the PIN entry through
 * its probe, once with the TV device value and once with the phone one. Each test starts from "No
 * parental PIN", types a mismatched pair and expects the mismatch message. It then clears the
 * confirm entry, types the matching PIN, and checks that the stored hash equals
 * PinVerifier.sha256Hex of "1234". The TV test also reopens the card with Change PIN, cancels it,
 * and removes the PIN.
 */
package app.parental

import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import app.reminders.ReminderHolder
import browser.pane.PaneDefaults
import app.config.BackendUrls
import app.i18n.ProvideAppStrings
import app.lock.pin.PinVerifier
import app.util2.AppHelpers
import com.quavezo.player.MainActivity
import com.quavezo.player.QuavezoApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.backend.BackendStandIn

/**
 * Settings > Parental: "Set PIN" opens the PIN card (ClearFolderContent -> PinEntryScreen, its keypad and
 * PIN rows), whose confirm stores the PIN through the ParentalViewModel of MainActivity's Hilt factory.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuavezoApp::class, qualifiers = "w960dp-h540dp-land")
class ParentalPinScreenTest {
    @Before
    fun start() {
        System.setProperty(BackendUrls.PROPERTY, BackendStandIn.start())
        // Animations are turned off on the application's resolver so that the looper can settle
        // between frames.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // Overwrites any PIN left by the other test; both tests first expect the "No parental PIN"
        // text.
        runBlocking { PinVerifier(RuntimeEnvironment.getApplication()).savePin("") }
    }

    @After
    fun stop() {
        BackendStandIn.stop()
        System.clearProperty(BackendUrls.PROPERTY)
    }

    /** The parental section in MainActivity, on a TV or ([mobile]) with the phone interface. */
    private fun show(mobile: Boolean): Pair<ScreenProbe, MainActivity> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The device value goes through PaneDefaults.cache and selects which PIN entry the section
        // opens: the card on the TV, the dialog on the phone.
        val device = if (mobile) ReminderHolder.MOBILE else ReminderHolder.TV
        activity.setContent {
            CompositionLocalProvider(PaneDefaults.cache provides device) {
                ProvideAppStrings("en") { AppHelpers.ParentalControlScreen(onManage = {}) }
            }
        }
        return ScreenProbe(activity) to activity
    }

    @Test
    fun thePinCardSetsThePinOnlyWhenBothEntriesMatch() {
        val (screen, activity) = show(mobile = false)
        assertTrue(screen.frames { screen.texts().contains("No parental PIN") })
        screen.click("Set PIN")
        // The PIN card is read through a probe on the top window, while the section itself stays
        // on the activity's probe.
        val card = ScreenProbe(activity, topWindow = true)
        assertTrue(card.frames { card.texts().containsAll(listOf("Set parental PIN", "New PIN", "Confirm PIN")) })

        "12349999".forEach { card.click(it.toString()) }
        // The PIN rows are read out with their digit count (ActionLogCallback kind 0).
        assertTrue(card.descriptions().containsAll(listOf("New PIN, 4 of 4 digits", "Confirm PIN, 4 of 4 digits")))
        // Eight taps fill both entries: the first four go to New PIN and the next four to Confirm
        // PIN, so 1234 against 9999 fails to match.
        card.click("OK")
        assertTrue(card.frames { card.texts().contains("PINs do not match") })

        // Clear empties the confirm entry; the right one stores the PIN and closes the card.
        card.click("C")
        "1234".forEach { card.click(it.toString()) }
        card.click("OK")
        assertTrue(screen.frames { screen.texts().contains("Parental PIN is on") })
        // The stored value is compared with the SHA-256 hex of the PIN rather than the digits
        // themselves.
        assertEquals(PinVerifier.sha256Hex("1234"), runBlocking { PinVerifier(activity).readStoredPinHash() })

        // Change PIN opens an empty card again.
        screen.click("Change PIN")
        // A fresh probe is taken because Change PIN opens a new top window.
        val again = ScreenProbe(activity, topWindow = true)
        assertTrue(again.frames { again.texts().containsAll(listOf("Set parental PIN", "New PIN")) })
        again.click("Cancel")
        // Remove PIN clears it.
        screen.click("Remove PIN")
        assertTrue(screen.frames { screen.texts().contains("No parental PIN") })
    }

    @Test
    fun onAPhoneTheMobilePinDialogSetsThePin() {
        val (screen, activity) = show(mobile = true)
        assertTrue(screen.frames { screen.texts().contains("No parental PIN") })
        screen.click("Set PIN")
        val dialog = ScreenProbe(activity, topWindow = true)
        assertTrue(dialog.frames { dialog.texts().containsAll(listOf("Tap the number pad to enter your 4-digit PIN.", "New PIN", "Confirm PIN", "Clear")) })

        "12340000".forEach { dialog.click(it.toString()) }
        // 1234 against 0000 does not match, so the dialog stays open with its error.
        dialog.click("OK")
        assertTrue(dialog.frames { dialog.texts().contains("PINs do not match") })
        dialog.click("Clear")
        "1234".forEach { dialog.click(it.toString()) }
        dialog.click("OK")
        assertTrue(screen.frames { screen.texts().contains("Parental PIN is on") })
        assertEquals(PinVerifier.sha256Hex("1234"), runBlocking { PinVerifier(activity).readStoredPinHash() })
    }
}
