/*
 * Launches MainActivity under Robolectric on a 960 by 540 landscape screen and replaces its
 * content with FavoritesUi.favoritesScreen, called with no section. The wheel is then driven with
 * D-pad keys. ScreenProbe reads the composed texts and content descriptions, and frames keeps
 * advancing until its condition holds or it gives up, returning which. BackendUrls points at
 * BackendStandIn before each test and is cleared after it.
 */
package favorites

import android.view.KeyEvent
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.config.BackendUrls
import app.parental.ScreenProbe
import com.quavezo.player.MainActivity
import com.quavezo.player.QuavezoApp
import m3.FavoritesUi
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BackendStandIn

/**
 * Route `favorites` without a section (NavRouteContent composes FavoritesUi.favoritesScreen with none): the
 * favourite hub (RadialMenuContent, KeyEventHandler2 kind 1, FavoriteTapAction variant 1) opens a section.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuavezoApp::class, qualifiers = "w960dp-h540dp-land")
class FavoriteHubScreenTest {
    @Before
    fun start() = System.setProperty(BackendUrls.PROPERTY, BackendStandIn.start()).let { }

    @After
    fun stop() {
        BackendStandIn.stop()
        System.clearProperty(BackendUrls.PROPERTY)
    }

    @Test
    fun theWheelOpensTheChosenSection() {
        // setup runs the activity through create, start and resume before the content is replaced.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.setContent {
            // As the route composes it (NavRouteContent, route `favorites`).
            FavoritesUi.favoritesScreen({ _: Any? -> }, { _: Any? -> }, { _: Any?, _: Any? -> }, null, null, currentComposer, 0, 56)
        }
        val screen = ScreenProbe(activity)
        // Each frames result is checked with assertTrue, so a condition that never holds fails the
        // test.
        assertTrue(screen.frames { screen.texts().containsAll(listOf("FAVORITE", "Live TV", "Movies", "Series")) })
        assertTrue(screen.frames { screen.descriptions().containsAll(listOf("Live TV favorite section", "Series favorite section")) })
        // Right turns the wheel one entry on (Movies), OK opens the selected entry's section.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER))
        assertTrue(screen.texts().toString(), screen.frames { screen.texts().contains("Favorite \u00b7 Movies") })
    }
}
