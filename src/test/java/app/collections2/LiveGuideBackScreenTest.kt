/*
 * Runs the live route inside MainScaffoldContent, hosted by a MainActivity under QuavezoApp with a
 * TV-sized landscape configuration and native graphics, to check Back while the programme guide is
 * open. The test seeds one playlist, one folder, one channel and one programme running now through
 * the app's dependency container. It navigates from home to live, opens the guide and sends
 * key-down/up Back pairs: the first must only close the guide, the second must leave the live
 * route. start and stop set and clear the backend address, turn off touch mode and animations, and
 * empty the activity's content after the test.
 */
package app.collections2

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
import app.tasks.AppDependencyContainer
import app.tasks.MainScaffoldContent
import com.quavezo.player.MainActivity
import com.quavezo.player.QuavezoApp
import com.quavezo.player.data.db.CategoryEntity
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.data.db.EpgEntity
import com.quavezo.player.data.db.ProviderEntity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.backend.BackendStandIn

/** The live route in the app's scaffold: Back with the guide open closes the guide; the next Back leaves the screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = QuavezoApp::class, qualifiers = "w960dp-h540dp-land-television-xhdpi")
class LiveGuideBackScreenTest {
    /**
     * Lets stop() clear the content of the activity the test showed; it stays null if the test
     * failed before creating it.
     */
    private var shown: MainActivity? = null

    @Before
    fun start() {
        // Sets the backend address the app reads from BackendUrls.PROPERTY before any activity
        // starts.
        System.setProperty(BackendUrls.PROPERTY, BackendStandIn.start())
        // A TV has no touch mode (as the start host's window).
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        // A zero animator scale keeps animations from scheduling endless frames, so the looper
        // pumping in frames does not run them forever.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    }

    @After
    fun stop() {
        // Replacing the content with an empty composition disposes the screen, and the short idle
        // lets that teardown run before the backend stops.
        shown?.setContent { }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
        BackendStandIn.stop()
        System.clearProperty(BackendUrls.PROPERTY)
    }

    /**
     * Sends a full key press; the platform only treats Back as pressed when the up event follows a
     * matching down.
     */
    private fun back(activity: MainActivity) {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    @Test
    fun backWithTheGuideOpenClosesTheGuideFirst() {
        val app = RuntimeEnvironment.getApplication() as QuavezoApp
        // Rows are written through the app's own container and database, so the activity reads the
        // same data.
        val container = app.generatedComponent() as AppDependencyContainer
        runBlocking {
            // upsert returns the new row id, which is used as providerId for the folder and the
            // channel.
            val id = container.quavezoDb.get().providerDao().upsert(
                ProviderEntity(name = "Home", kind = "XTREAM", baseUrl = "http://localhost/", username = "u", password = "p", active = true),
            )
            AppDependencyContainer.getCategoryDao(container).upsertAll(listOf(CategoryEntity(providerId = id, kind = "LIVE", remoteId = "news", name = "News")))
            AppDependencyContainer.getChannelDao(container).upsertAll(listOf(
                ChannelEntity(providerId = id, remoteId = "2", name = "Daily", logo = null, categoryId = "news", streamUrl = "http://localhost/2.ts"),
            ))
            // Guide entries are keyed by the channel's database id, not its remote id.
            val daily = AppDependencyContainer.getChannelDao(container).byRemoteId(id, "2")!!.id
            val now = System.currentTimeMillis()
            // One programme running from five minutes ago (300 000 ms) to five minutes from now,
            // so it is current when the guide opens.
            AppDependencyContainer.getEpgDao(container).upsertAll(listOf(
                EpgEntity(channelId = daily, title = "Morning News", description = null, startMs = now - 300_000, endMs = now + 300_000),
            ))
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { shown = it }
        lateinit var nav: NavHostController
        // Builds its own NavHostController, passes the current route into the scaffold and keeps
        // the controller in nav so the test can navigate and read the destination.
        activity.setContent {
            ProvideAppStrings("en") {
                val controller = rememberNavController()
                nav = controller
                val entry by controller.currentBackStackEntryAsState()
                val route = entry?.destination?.route
                Surface(Modifier.fillMaxSize()) {
                    // The sixth argument is computed from the current route: false on home,
                    // playlists and match-day, true elsewhere.
                    MainScaffoldContent(route, controller, true, false, false, route !in setOf("home", "playlists", "match-day"),
                        LocalOnBackPressedDispatcherOwner.current, mutableStateOf(false)).invoke(this, currentComposer, 0)
                }
            }
        }
        val screen = ScreenProbe(activity)
        // Waits for the start destination, home, before navigating.
        assertTrue(screen.frames { nav.currentDestination?.route == "home" })
        // The window's content takes the focus as a TV window's does, so D-pad keys reach Compose.
        activity.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0).let { it.isFocusableInTouchMode = true; it.requestFocus() }
        // Navigates in code; the channel list then shows Daily as its first entry.
        nav.navigate("live")
        assertTrue(screen.texts().toString(), screen.frames { screen.texts().contains("1 - Daily") })
        // Opens the guide through the Guide button's click action.
        screen.click("Guide")
        assertTrue(screen.texts().toString(), screen.frames { screen.texts().containsAll(listOf("Close guide", "Morning News")) })

        // The Close guide button must hold the focus before Back is sent.
        assertTrue(screen.texts().toString(), screen.frames { screen.focusedTexts().contains("Close guide") })
        // The first Back must be consumed by the open guide.
        back(activity)
        // The guide is gone and the channel list is back, while the route stays live.
        assertTrue(screen.texts().toString(), screen.frames { !screen.texts().contains("Close guide") && screen.texts().contains("1 - Daily") })
        assertEquals("live", nav.currentDestination?.route)

        back(activity)
        // The second Back, with no guide open, leaves the live route.
        assertTrue(screen.texts().toString(), screen.frames { nav.currentDestination?.route != "live" })
        // The guide did not reappear on the way out.
        assertFalse(screen.texts().contains("Close guide"))
    }
}
