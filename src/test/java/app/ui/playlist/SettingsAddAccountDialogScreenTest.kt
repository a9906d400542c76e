/*
 * Drives the settings screen's Add Playlist Xtream dialog from start to finish under Robolectric.
 * The BackendUrls property is pointed at BackendStandIn, and ProviderStandIn serves the catalog.
 * SettingsContent is composed in a plain host activity, with MainActivity supplying the context
 * and the view model store. ScreenProbe then finds the button, types into the dialog's fields and
 * clicks Done. The test passes once the success message shows and the top window no longer has
 * Username but shows Setup again.
 */
package app.ui.playlist

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.config.BackendUrls
import app.i18n.AppStrings
import app.i18n.LocalAppStrings
import app.parental.ScreenProbe
import app.settings.AccountSettings
import app.sync2.XtreamAccountStatusTest
import com.quavezo.player.MainActivity
import com.quavezo.player.QuavezoApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BackendStandIn
import standin.provider.ProviderStandIn

/**
 * Settings > Setup > Add Playlist Xtream (SettingsContent's AddAccountDialog): an account saved with Done closes the
 * dialog after its success message (DelayedRetryJob), as the playlists route's form does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuavezoApp::class, qualifiers = "w960dp-h540dp-land")
class SettingsAddAccountDialogScreenTest {
    /**
     * The base URL returned by ProviderStandIn.start; it is typed into the last of the dialog's
     * fields.
     */
    private lateinit var server: String

    @Before
    fun start() {
        // Set before any activity is built, so code that reads this property during setup sees
        // this address.
        System.setProperty(BackendUrls.PROPERTY, BackendStandIn.start())
        server = ProviderStandIn.start(XtreamAccountStatusTest.catalogFile())
    }

    @After
    fun stop() {
        ProviderStandIn.stop()
        BackendStandIn.stop()
        System.clearProperty(BackendUrls.PROPERTY)
    }

    @Test
    fun anAccountSavedInTheSettingsDialogClosesIt() {
        // MainActivity is built only to lend its context and ViewModelStoreOwner to the composed
        // settings content.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val texts = Array(300) { "" }
        texts[204] = "Settings"
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        host.setContent {
            // The settings content runs in a separate ComponentActivity, but under MainActivity's
            // context, view models and the given strings.
            CompositionLocalProvider(LocalContext provides main, LocalViewModelStoreOwner provides main, LocalAppStrings provides AppStrings(texts, "Cancel")) {
                AccountSettings.SettingsContent({ }, { }, null, true, { }, null, currentComposer, 0, 36)
            }
        }
        val screen = ScreenProbe(host)
        assertTrue(screen.frames { screen.texts().contains("Add Playlist Xtream") })
        screen.click("Add Playlist Xtream")
        // The dialog opens in its own window, so a second probe reads the topmost window instead
        // of the host's.
        val dialog = ScreenProbe(host, topWindow = true)
        assertTrue(dialog.frames { dialog.texts().contains("Username") })
        // Types the four values into the dialog's text fields by index, with the server's base URL
        // last.
        listOf("Demo", "demo", "demo", server).forEachIndexed { i, text -> dialog.type(i, text) }
        dialog.click("Done")
        // The visible texts serve as the failure message, so a failing run shows what was on
        // screen.
        assertTrue(dialog.texts().toString(), dialog.frames { dialog.texts().contains("Playlist Added Successfully") })
        // The dialog is gone: the top window is the settings screen again.
        assertTrue(dialog.texts().toString(), dialog.frames { !dialog.texts().contains("Username") && dialog.texts().contains("Setup") })
    }
}
