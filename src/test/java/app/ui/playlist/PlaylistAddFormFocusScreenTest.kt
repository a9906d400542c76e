package app.ui.playlist

import android.provider.Settings
import androidx.activity.compose.setContent
import app.config.BackendUrls
import app.i18n.ProvideAppStrings
import app.parental.ScreenProbe
import app.playlist.SidebarSide
import app.ui.MainNavHost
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

/** The add form of route `playlists` opened as the user does, from MainNavHost's home: its name field takes the focus. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuavezoApp::class, qualifiers = "w960dp-h540dp-land")
class PlaylistAddFormFocusScreenTest {
    @Before
    fun start() {
        System.setProperty(BackendUrls.PROPERTY, BackendStandIn.start())
    }

    @After
    fun stop() {
        BackendStandIn.stop()
        System.clearProperty(BackendUrls.PROPERTY)
    }

    /** Through the route as the nav host hands it (BoxWithConstraints makes the name field after the form's effect). */
    @Test
    fun theAddFormOpenedFromTheNavHostHasItsNameFieldFocused() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The home's dust animates without end: animations off.
        Settings.Global.putFloat(activity.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        activity.setContent { ProvideAppStrings("en") { MainNavHost(SidebarSide.LEFT, true) } }
        val screen = ScreenProbe(activity)
        assertTrue(screen.frames { screen.texts().contains("Playlists") })
        screen.click("Playlists")
        assertTrue(screen.frames { screen.texts().contains("Add playlist") })
        screen.click("Add playlist")
        assertTrue(screen.frames { screen.texts().contains("Add Playlist Xtream") })
        assertTrue(screen.texts().toString(), screen.frames { screen.focusedTexts() == listOf("Playlist Name") })
    }
}
