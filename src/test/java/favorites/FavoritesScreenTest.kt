package favorites

import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.config.BackendUrls
import app.parental.ScreenProbe
import app.tasks.AppDependencyContainer
import com.quavezo.player.MainActivity
import com.quavezo.player.QuavezoApp
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.data.db.ProviderEntity
import kotlinx.coroutines.runBlocking
import m3.FavoritesUi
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
 * Route `favorites?contentType=LIVE` through FavoritesUi.favoritesScreen (its view model from the
 * Hilt factory): the folders of the section, a folder's channels, a channel played from there, and the add view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuavezoApp::class, qualifiers = "w960dp-h540dp-land")
class FavoritesScreenTest {
    @Before
    fun start() = System.setProperty(BackendUrls.PROPERTY, BackendStandIn.start()).let { }

    @After
    fun stop() {
        BackendStandIn.stop()
        System.clearProperty(BackendUrls.PROPERTY)
    }

    @Test
    fun opensAFolderAndPlaysItsChannel() {
        // @Config makes the application a QuavezoApp, so the database and migrator taken here come
        // from the app's own graph.
        val container = (RuntimeEnvironment.getApplication() as QuavezoApp).generatedComponent() as AppDependencyContainer
        val db = container.quavezoDb.get()
        val migrator = container.favoriteMigratorProvider.get()
        runBlocking {
            // upsert returns the provider's id, which then keys the channel, the publication and
            // the membership.
            val id = db.providerDao().upsert(
                ProviderEntity(name = "Home", kind = "XTREAM", baseUrl = "http://localhost/", username = "u", password = "p", active = true),
            )
            migrator.seedFolders()
            db.channelDao().upsertAll(listOf(
                ChannelEntity(providerId = id, remoteId = "7", name = "Arena 1", logo = null, categoryId = "sport", streamUrl = "http://localhost/live/u/p/7.ts"),
            ))
            // Both publication calls use the same timestamp, for this provider's LIVE section.
            val now = System.currentTimeMillis()
            db.catalogPublicationDao().beginPublication(id, "LIVE", now)
            db.catalogPublicationDao().completePublication(id, "LIVE", now)
            // This adds channel "7" of this provider's LIVE section to folder 3; the trailing
            // callback is left empty.
            migrator.toggleMembership(Triple(id, "LIVE", "7"), 3) {}
        }
        // Each entry is one call of the play callback: stream URL and title.
        val played = mutableListOf<Pair<String, String>>()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Only the third callback records anything; the first two ignore their argument.
        activity.setContent {
            // As the route composes it (NavRouteContent case 16).
            FavoritesUi.favoritesScreen({ _: Any? -> }, { _: Any? -> }, { url: Any?, title: Any? -> played += url as String to title as String },
                FavoriteSection.valueOf("LIVE"), null, currentComposer, 0, 48)
        }
        val screen = ScreenProbe(activity)

        // The header, the add button and the seeded folder are awaited together, so the folder
        // list has loaded before it is tapped.
        assertTrue(screen.frames { screen.texts().containsAll(listOf("Favorite \u00b7 Live TV", "+ ADD", "Folder 3")) })
        screen.click("Folder 3")
        assertTrue(screen.frames { screen.texts().contains("Arena 1") })
        screen.click("Arena 1")
        assertTrue(screen.frames { played.isNotEmpty() })
        // Exactly one play is expected, carrying the channel's stream URL and its name.
        assertEquals(listOf("http://localhost/live/u/p/7.ts" to "Arena 1"), played)
        // Back from the folder must return to the folder list, where "+ ADD" shows again.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(screen.frames { screen.texts().contains("+ ADD") })
        screen.click("+ ADD")
        assertTrue(screen.frames { screen.texts().containsAll(listOf("Favorite \u00b7 ADD \u00b7 Live TV", "Home")) })
    }
}
