package app.ui.playlist

import android.view.KeyEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.room.Room
import app.audit.FullAuditController
import app.config.DeviceConfigRepository
import app.config.DeviceIdentity
import app.parental.ScreenProbe
import com.quavezo.player.feature.CatalogRepos
import app.sync3.SyncManager
import app.sync3.BootstrapCoordinator
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.data.db.QuavezoDb
import com.quavezo.player.feature.playlist.PlaylistManagerViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import app.sync2.XtreamAccountStatusTest
import standin.provider.ProviderStandIn
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The playlist grid (PlaylistListContent -> ProviderGridRows): two rows of three cards, the D-pad moves
 * to the card on the right (the next one) and below (three on), OK opens the focused playlist.
 */
@RunWith(RobolectricTestRunner::class)
class PlaylistGridScreenTest {
    @Test
    fun theDpadMovesThroughTheGridAndOkOpensTheFocusedPlaylist() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val db = Room.inMemoryDatabaseBuilder(activity.applicationContext, QuavezoDb::class.java).build()
        val repos = CatalogRepos(activity.application, db)
        // P2 is an Xtream account the provider's stand-in reports as expired.
        val server = ProviderStandIn.start(XtreamAccountStatusTest.catalogFile())
        runBlocking {
            listOf("P1", "P2", "P3", "P4").forEach {
                db.providerDao().upsert(
                    if (it == "P2") ProviderEntity(name = it, kind = "XTREAM", baseUrl = server, username = "late", password = "late")
                    else ProviderEntity(name = it, kind = "M3U", baseUrl = "http://localhost:1/$it.m3u", username = "", password = ""),
                )
            }
        }
        // As app/tasks/ViewModelFactory.java case 21 builds it.
        val context = activity.application
        val identity = DeviceIdentity(context)
        val config = DeviceConfigRepository(repos.http, repos.providers, context)
        val sync = SyncManager(context, db.movieDao(), db.seriesDao(), db.metadataJobDao(), repos.xtream)
        val bootstrap = BootstrapCoordinator(
            context, repos.providers, db.bootstrapDao(), db.metadataJobDao(), repos.metadata, sync,
            db.movieDao(), db.seriesDao(), repos.hiddenPlaylists,
        )
        val audit = FullAuditController(context, repos.providers, config, identity, repos.hiddenPlaylists)
        val vm = PlaylistManagerViewModel(repos.providers, repos.xtream, config, repos.hiddenPlaylists, bootstrap, audit, identity)
        var opened: String? = null
        var matchDay = false
        activity.setContent {
            PlaylistManagerScreen({}, {}, {}, {}, { _, name -> opened = name }, {}, { _, _ -> }, { matchDay = true }, {}, { _, _ -> }, true, {}, vm)
        }
        val screen = ScreenProbe(activity)
        assertTrue(screen.frames { screen.texts().containsAll(listOf("P1", "P2", "P3", "P4")) })
        // The hero (PlayerContentLambda kind 1) with no box-office title to show: the section's name and why.
        assertTrue(screen.frames { screen.texts().containsAll(listOf("BOX OFFICE", "Discovery is temporarily unavailable")) })
        fun key(code: Int) {
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        }
        // As a user on the remote: the screen holds the focus once it shows (the header), so down reaches the grid.
        key(KeyEvent.KEYCODE_DPAD_DOWN)
        assertTrue(screen.focusedTexts().toString(), screen.frames { screen.focusedTexts().contains("P1") })
        // The header's Refresh all (ExpiryLabel, its keys KeyActionHandler variant 1): down leads into the grid.
        screen.focus("Refresh all")
        assertTrue(screen.frames { screen.focusedTexts().contains("Refresh all") })
        key(KeyEvent.KEYCODE_DPAD_DOWN)
        assertTrue(screen.focusedTexts().toString(), screen.frames { screen.focusedTexts().contains("P1") })
        key(KeyEvent.KEYCODE_DPAD_RIGHT)
        assertTrue(screen.focusedTexts().toString(), screen.frames { screen.focusedTexts().contains("P2") })
        key(KeyEvent.KEYCODE_DPAD_LEFT)
        key(KeyEvent.KEYCODE_DPAD_DOWN)
        assertTrue(screen.focusedTexts().toString(), screen.frames { screen.focusedTexts().contains("P4") })
        key(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(screen.frames { opened != null })
        assertEquals("P4", opened)
        // An account the provider refuses opens the error card (ProviderScreenLambda variant 0), not the playlist.
        opened = null
        assertTrue(screen.texts().toString(), screen.frames { screen.texts().contains("XTREAM  Expired") })
        screen.click("P2")
        assertTrue(screen.frames { screen.texts().containsAll(listOf("Account Expired", "P2", "Close")) })
        screen.click("Close")
        assertTrue(screen.frames { !screen.texts().contains("Account Expired") })
        assertEquals(null, opened)
        // A tile of the navigation row (Dimensions.connectivityContent) opens its section.
        screen.click("Match day")
        assertTrue(matchDay)
        db.close()
        ProviderStandIn.stop()
    }
}
