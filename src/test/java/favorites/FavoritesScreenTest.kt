package favorites

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.parental.ScreenProbe
import app.sync.ChannelSelector
import app.sync.FavoriteMigrator
import app.sync.ItemFlowHolder
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.feature.CatalogFixture
import com.quavezo.player.feature.favorites.FavoritesViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Route `favorites?contentType=LIVE`: the folders of the section, a folder's channels, and a channel played from there. */
@RunWith(RobolectricTestRunner::class)
class FavoritesScreenTest {
    private val fx = CatalogFixture()

    @After
    fun close() = fx.close()

    @Test
    fun opensAFolderAndPlaysItsChannel() {
        val id = fx.addProvider("Home")
        // Built as ServiceProvider builds the container's favoriteMigrator.
        val migrator = FavoriteMigrator(
            fx.db, fx.db.favoriteDao(), fx.db.providerDao(), fx.db.channelDao(), fx.db.movieDao(), fx.db.seriesDao(), fx.context,
        )
        runBlocking {
            migrator.seedFolders()
            fx.db.channelDao().upsertAll(listOf(
                ChannelEntity(providerId = id, remoteId = "7", name = "Arena 1", logo = null, categoryId = "sport", streamUrl = "http://localhost/7.ts"),
            ))
            val now = System.currentTimeMillis()
            fx.db.catalogPublicationDao().beginPublication(id, "LIVE", now)
            fx.db.catalogPublicationDao().completePublication(id, "LIVE", now)
            migrator.toggleMembership(Triple(id, "LIVE", "7"), 3) {}
        }
        // Built as ViewModelFactory builds it (case 8); the screen as the route composes it.
        val model = FavoritesViewModel(fx.providers, migrator, fx.db.channelDao(), ChannelSelector(), ItemFlowHolder(), SeenKeys())
        val played = mutableListOf<Pair<String, String>>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            FavoritesScreen({}, {}, { url, title -> played += url to title }, FavoriteSection.valueOf("LIVE"), model)
        }
        val screen = ScreenProbe(activity)

        assertTrue(screen.frames { screen.texts().containsAll(listOf("Favorite \u00b7 Live TV", "+ ADD", "Folder 3")) })
        screen.click("Folder 3")
        assertTrue(screen.frames { screen.texts().contains("Arena 1") })
        screen.click("Arena 1")
        assertTrue(screen.frames { played.isNotEmpty() })
        assertEquals(listOf("http://localhost/7.ts" to "Arena 1"), played)
    }
}
