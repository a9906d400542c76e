/*
 * Runs the real MainActivity with MainScaffoldContent composed inside it. The test keeps its own
 * nav controller, so it can navigate and read the current route. Before each test,
 * BackendUrls.PROPERTY is pointed at BackendStandIn and animations are switched off; after each
 * test both the backend and the property are cleared. ScreenProbe polls frames and reads the
 * screen's texts.
 */
package app.settings

import android.provider.Settings
import android.view.KeyEvent
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.tv.material3.Surface
import app.config.BackendUrls
import app.i18n.ProvideAppStrings
import app.parental.ScreenProbe
import app.tasks.MainScaffoldContent
import com.quavezo.player.MainActivity
import com.quavezo.player.QuavezoApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.backend.BackendStandIn

/** The settings route in the app's scaffold: on the Favorite section, Back leaves the settings as on the others. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = QuavezoApp::class, qualifiers = "w960dp-h540dp-land-television-xhdpi")
class SettingsFavoriteBackScreenTest {
    /**
     * Runs before the test builds its activity, so the property is in place for everything the
     * activity sets up.
     */
    @Before
    fun start() {
        System.setProperty(BackendUrls.PROPERTY, BackendStandIn.start())
        // An animator scale of 0 makes animated transitions end at once instead of running over
        // many polled frames.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    }

    @After
    fun stop() {
        // The property is cleared as well, so no later test picks up this address.
        BackendStandIn.stop()
        System.clearProperty(BackendUrls.PROPERTY)
    }

    @Test
    fun backOnTheFavoriteSectionLeavesTheSettings() {
        // setContent replaces MainActivity's own content with the scaffold below.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        lateinit var nav: NavHostController
        activity.setContent {
            ProvideAppStrings("en") {
                val controller = rememberNavController()
                // Assigned during composition; the test uses it only after frames has seen the
                // first screen.
                nav = controller
                val entry by controller.currentBackStackEntryAsState()
                val route = entry?.destination?.route
                Surface(Modifier.fillMaxSize()) {
                    // The back flag is true on every route except home, playlists and match-day.
                    MainScaffoldContent(route, controller, true, false, false, route !in setOf("home", "playlists", "match-day"),
                        LocalOnBackPressedDispatcherOwner.current, mutableStateOf(false)).invoke(this, currentComposer, 0)
                }
            }
        }
        val screen = ScreenProbe(activity)
        // Waiting for the first screen ensures the graph is set before navigate is called, since a
        // NavController throws without one.
        assertTrue(screen.frames { screen.texts().contains("Playlists") })
        nav.navigate("settings")
        assertTrue(screen.frames { screen.texts().contains("Favorite") })
        screen.click("Favorite")
        assertTrue(screen.frames { screen.texts().contains("Favorite · Live TV") })
        // Back is sent as a down and up pair through the activity, as a remote's key press
        // arrives.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(screen.texts().toString(), screen.frames { nav.currentDestination?.route == "home" })
    }
}
