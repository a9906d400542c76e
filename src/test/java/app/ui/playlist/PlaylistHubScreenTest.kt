package app.ui.playlist

import android.view.KeyEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.room.Room
import app.config.DeviceIdentity
import app.parental.ScreenProbe
import app.sync2.XtreamAccountStatusTest
import app.work.PlaylistScreen
import com.quavezo.player.data.db.QuavezoDb
import com.quavezo.player.feature.CatalogRepos
import com.quavezo.player.feature.playlist.PlaylistContentViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.provider.ProviderStandIn

/** Route `playlist-content/{providerId}/{playlistName}`: the hub shows the provider's message, makes the playlist active, and opens live TV. */
@RunWith(RobolectricTestRunner::class)
class PlaylistHubScreenTest {
    @Test
    fun showsTheProviderMessageAndOpensLiveTv() {
        val base = ProviderStandIn.start(XtreamAccountStatusTest.catalogFile())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val db = Room.inMemoryDatabaseBuilder(activity.applicationContext, QuavezoDb::class.java).build()
        val repos = CatalogRepos(activity.application, db)
        val (demo, other) = runBlocking {
            repos.providers.addProvider("Demo", base, "demo", "demo", null) to repos.providers.addProvider("Other", base, "nobody", "x", null)
        }
        // As app/tasks/ViewModelFactory.java case 19 builds it.
        val vm = PlaylistContentViewModel(repos.providers, ServiceClientHolder(repos.providers, DeviceIdentity(activity), repos.http))
        var opened = ""
        // Actions 5 and 6 as app/tasks/NavRouteContent passes them: PlaylistCheckAction kind 0 (replays), kind 1 (checking).
        activity.setContent { PlaylistScreen(demo, "Demo", {}, { opened = "live" }, { opened = "movies" }, {}, { opened = "replays" }, { opened = "checking" }, vm) }
        val screen = ScreenProbe(activity)

        // The header (PlaylistHeaderContent): the name in capitals, the provider's message, then the wheel.
        assertTrue(screen.frames { screen.texts().containsAll(listOf("DEMO", "Welcome to Demo TV")) })
        // Each wheel item is a section button (SectionCallback kind 0 on RadialItem).
        assertTrue(screen.frames { screen.descriptions().containsAll(listOf("Live TV section", "Movies section", "Check playlist section")) })
        assertTrue(screen.frames { runBlocking { db.providerDao().firstActive()?.id } == demo })
        // The wheel's keys (KeyEventHandler2): Right turns it one entry on (Movies), OK opens the selected entry.
        fun key(code: Int) {
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        }
        key(KeyEvent.KEYCODE_DPAD_RIGHT)
        key(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(screen.frames { opened == "movies" })
        // The wheel (RadialMenuContent): the selected entry opens on a tap; another one turns the wheel to it first.
        assertTrue(screen.frames { screen.click("Live TV"); opened == "live" })
        assertTrue(screen.frames { screen.click("Check playlist"); opened == "checking" })
        assertTrue(screen.frames { screen.click("Replays"); opened == "replays" })
        assertTrue(other != demo)
        db.close()
        ProviderStandIn.stop()
    }
}
