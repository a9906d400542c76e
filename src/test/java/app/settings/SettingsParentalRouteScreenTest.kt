package app.settings

import android.provider.Settings
import android.view.KeyEvent
import android.view.ViewGroup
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
import app.lock.pin.PinVerifier
import app.parental.ScreenProbe
import app.tasks.MainScaffoldContent
import com.quavezo.player.MainActivity
import com.quavezo.player.QuavezoApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/**
 * The settings-parental route (SettingsRouteContent 4) in the app's scaffold on a TV, with a PIN set: from the section
 * wheel the D-pad reaches Change PIN, Remove PIN and the lock button that opens the locked folders.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = QuavezoApp::class, qualifiers = "w960dp-h540dp-land-television-xhdpi")
class SettingsParentalRouteScreenTest {
    @Before
    fun start() {
        System.setProperty(BackendUrls.PROPERTY, BackendStandIn.start())
        // A TV has no touch mode (as the start host's window).
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        runBlocking { PinVerifier(RuntimeEnvironment.getApplication()).savePin("1234") }
    }

    @After
    fun stop() {
        runBlocking { PinVerifier(RuntimeEnvironment.getApplication()).savePin("") }
        BackendStandIn.stop()
        System.clearProperty(BackendUrls.PROPERTY)
    }

    @Test
    fun theDpadReachesChangeAndRemovePin() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        lateinit var nav: NavHostController
        val dialog = mutableStateOf(false)
        activity.setContent {
            ProvideAppStrings("en") {
                // MainNavHost's content (app/ui/AppNavigation.kt) with its controller kept, so the test opens the route.
                val controller = rememberNavController()
                nav = controller
                val entry by controller.currentBackStackEntryAsState()
                val route = entry?.destination?.route
                val back = LocalOnBackPressedDispatcherOwner.current
                Surface(Modifier.fillMaxSize()) {
                    MainScaffoldContent(route, controller, true, false, false, route !in setOf("home", "playlists", "match-day"), back, dialog)
                        .invoke(this, currentComposer, 0)
                }
            }
        }
        val screen = ScreenProbe(activity)
        assertTrue(screen.frames { screen.texts().contains("Playlists") })
        // The window's content takes the focus as a TV window's does, so D-pad keys reach Compose.
        activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0).let { it.isFocusableInTouchMode = true; it.requestFocus() }
        nav.navigate("settings-parental")
        assertTrue(screen.frames { screen.texts().contains("Change PIN") && screen.focusedTexts().contains("Parental") })
        fun key(code: Int): List<String> {
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
            val end = System.currentTimeMillis() + 300
            screen.frames { System.currentTimeMillis() > end }
            return screen.focusedTexts()
        }
        assertEquals(listOf("Change PIN"), key(KeyEvent.KEYCODE_DPAD_RIGHT))
        assertEquals(listOf("Remove PIN"), key(KeyEvent.KEYCODE_DPAD_RIGHT))
        // Back on the wheel, OK moves on into the section too (KeyEventHandler2).
        key(KeyEvent.KEYCODE_DPAD_LEFT)
        assertEquals(listOf("Change PIN"), key(KeyEvent.KEYCODE_DPAD_CENTER))
        // The lock button after Remove PIN opens the locked folders (ConstantValueSetter 19).
        key(KeyEvent.KEYCODE_DPAD_RIGHT)
        key(KeyEvent.KEYCODE_DPAD_RIGHT)
        key(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(screen.texts().toString(), screen.frames { nav.currentDestination?.route == "locked-channels" && screen.texts().contains("Locked folders") })
        // The gate lets the app navigate here, so the restricted-mode dialog stays shut (navigateFromSettings).
        assertFalse(dialog.value)
    }
}
