package app.ui.playlist

import androidx.activity.compose.setContent
import app.config.BackendUrls
import app.parental.ScreenProbe
import app.sync2.XtreamAccountStatusTest
import com.quavezo.player.MainActivity
import com.quavezo.player.QuavezoApp
import org.junit.After
import org.junit.Assert.assertEquals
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
 * Route `playlists` (PlaylistManagerScreen as SettingsRouteContent kind 1 opens it) in MainActivity, its view model from
 * the Hilt view-model factory (ViewModelFactory case 21): an Xtream account typed into the form is added, listed with
 * its account state and expiry, and opened; the hero shows the box office's first title.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuavezoApp::class, qualifiers = "w960dp-h540dp-land")
class PlaylistManagerScreenTest {
    private lateinit var server: String

    @Before
    fun start() {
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
    fun anAccountTypedIntoTheFormIsListedWithItsExpiryAndOpens() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var opened: String? = null
        // The screen is set in place of the licence gate (the licence stand-in refuses).
        activity.setContent {
            PlaylistManagerScreen({}, {}, {}, {}, { _, name -> opened = name }, {}, { _, _ -> }, {}, {}, { _, _ -> }, true, {}, null)
        }
        val screen = ScreenProbe(activity)
        // The empty grid (PlaylistListContent).
        assertTrue(screen.frames { screen.texts().contains("No playlist added.") })
        // The hero: the box office's first popular title (TmdbSearchCoroutine 0) in the card (MediaCardContent).
        assertTrue(screen.texts().toString(), screen.frames { screen.texts().containsAll(listOf("POPULAR MOVIES", "The Matrix", "1999  ·  ★ 8.2")) })
        screen.click("Add playlist")
        // The form (PlaylistScreen -> PlaylistFormContent): four fields, Done and Cancel.
        assertTrue(screen.frames { screen.texts().contains("Add Playlist Xtream") })
        listOf("Demo", "demo", "demo", server).forEachIndexed { i, text -> screen.type(i, text) }
        screen.click("Done")
        assertTrue(screen.texts().toString(), screen.frames { screen.texts().contains("Playlist Added Successfully") })
        assertTrue(screen.frames { screen.texts().contains("Demo") })
        // The form closed with the add.
        assertTrue(screen.frames { !screen.texts().contains("Add Playlist Xtream") })
        // The account check runs once the list is on screen: the stand-in's account is active until 2100-01-01.
        assertTrue(screen.texts().toString(), screen.frames { screen.texts().any { it.contains("Expires: 2100-01-01") } })
        screen.click("Demo")
        assertTrue(screen.frames { opened != null })
        assertEquals("Demo", opened)
    }

    @Test
    fun aPortalTypedIntoItsFormIsAddedAndSyncedOnceItKnowsTheMac() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.setContent {
            PlaylistManagerScreen({}, {}, {}, {}, { _, _ -> }, {}, { _, _ -> }, {}, {}, { _, _ -> }, true, {}, null)
        }
        val screen = ScreenProbe(activity)
        assertTrue(screen.frames { screen.texts().contains("Add portal") })
        screen.click("Add portal")
        // The name field's hint (CategoryControlButton variant 0) shows while no name is typed.
        assertTrue(screen.frames { screen.texts().containsAll(listOf("Portal URL", "Playlist Name")) })
        // A MAC the stand-in's portal refuses: the error shows in the form, which stays, and no row is kept.
        listOf("Portal", server, "00:1A:79:00:00:99").forEachIndexed { i, text -> screen.type(i, text) }
        assertTrue(screen.frames { !screen.texts().contains("Playlist Name") })
        screen.click("Save")
        assertTrue(screen.texts().toString(), screen.frames { screen.texts().contains("Could not add portal: Stalker portal: Authorization failed") })
        // The refused row goes with the error (the list reads the table again a frame or two later).
        assertTrue(screen.texts().toString(), screen.frames { screen.texts().contains("Portal URL") && !screen.texts().contains("STALKER") })
        // The stand-in's portal knows this MAC.
        screen.type(2, "00:1A:79:00:00:01")
        screen.click("Save")
        assertTrue(screen.texts().toString(), screen.frames { !screen.texts().contains("Portal URL") && screen.texts().contains("STALKER") })
    }

    @Test
    fun anM3uLinkTypedIntoItsFormIsListed() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.setContent {
            PlaylistManagerScreen({}, {}, {}, {}, { _, _ -> }, {}, { _, _ -> }, {}, {}, { _, _ -> }, true, {}, null)
        }
        val screen = ScreenProbe(activity)
        assertTrue(screen.frames { screen.texts().contains("Add M3U link") })
        screen.click("Add M3U link")
        // The form (AddPlaylistScreen -> AddPlaylistForm).
        assertTrue(screen.frames { screen.texts().contains("Add Playlist with M3U Link") })
        listOf("Link", "$server/get.php?username=demo&password=demo&type=m3u").forEachIndexed { i, text -> screen.type(i, text) }
        screen.click("Save")
        assertTrue(screen.texts().toString(), screen.frames { screen.texts().containsAll(listOf("Link", "M3U")) })
        assertTrue(screen.frames { !screen.texts().contains("Add Playlist with M3U Link") })
    }
}
