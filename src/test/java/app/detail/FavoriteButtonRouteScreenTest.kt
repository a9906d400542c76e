/*
 * Two tests of the favourite toggle on a movie, both using the database owned by the app's
 * generated component. The first composes FavoriteButton in a single "detail" destination with
 * Hilt view models. It also lists Favorites folder 1 for movies. It clicks "FAVORITE", waits for
 * isFav and the folder entry, then clicks again and waits for isFav to drop and the removal toast
 * to appear. The second stores the favourite through favoriteMigratorProvider, builds
 * FavoriteToggleViewModel directly and calls removeCurrent right after set. It then pumps the main
 * looper until the callback reports.
 */
package app.detail

import android.os.Looper
import app.favorite.ToastManager
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.config.BackendUrls
import app.parental.ScreenProbe
import app.tasks.AppDependencyContainer
import com.quavezo.player.MainActivity
import com.quavezo.player.QuavezoApp
import com.quavezo.player.core.ui.common.FavoriteToggleViewModel
import com.quavezo.player.data.db.MovieEntity
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.feature.favorites.FavoritesViewModel
import favorites.CacheKeyFactory
import java.time.Duration
import kotlinx.coroutines.flow.first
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
import standin.backend.BackendStandIn

/**
 * The detail pages' FAVORITE button with its view models from the Hilt factory (ViewModelFactory cases 7 and 8): a
 * movie favourited fills the heart and shows in Favorites > Movies > its folder.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuavezoApp::class, qualifiers = "w960dp-h540dp-land")
class FavoriteButtonRouteScreenTest {
    @Before
    fun start() = System.setProperty(BackendUrls.PROPERTY, BackendStandIn.start()).let { }

    @After
    fun stop() {
        BackendStandIn.stop()
        System.clearProperty(BackendUrls.PROPERTY)
    }

    @Test
    fun aFavouritedMovieFillsTheHeartAndShowsInItsFolder() {
        val app = RuntimeEnvironment.getApplication() as QuavezoApp
        val container = app.generatedComponent() as AppDependencyContainer
        val db = container.quavezoDb.get()
        val provider = runBlocking {
            val id = db.providerDao().upsert(
                ProviderEntity(name = "Home", kind = "XTREAM", baseUrl = "http://localhost/", username = "u", password = "p", active = true),
            )
            // The movie's remoteId "7" and the returned provider id are the values FavoriteButton
            // is given below, so the button acts on this row.
            db.movieDao().upsertAll(listOf(MovieEntity(providerId = id, remoteId = "7", name = "Harbour Lights", poster = null,
                categoryId = "1", streamUrl = "http://localhost/movie/7.mp4", container = "mp4", year = 2020, rating = 7.0, plot = null, genre = null)))
            id
        }
        // Assigned during composition so the test can read isFav after the clicks.
        lateinit var toggle: FavoriteToggleViewModel
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "detail") {
                composable("detail") {
                    toggle = hiltViewModel()
                    FavoriteButton("MOVIE", "7", Modifier, null, null, null, null, null, "movie_favorite_action",
                        provider, null, true, "FAVORITE", true, null)
                    val favorites = hiltViewModel<FavoritesViewModel>()
                    // remember keeps one flow across recompositions, so collectAsState does not
                    // resubscribe each time; the empty initial list shows nothing until the folder
                    // query emits.
                    val items by remember { favorites.folderItems(CacheKeyFactory.MOVIE, 1) }.collectAsState(initial = emptyList())
                    items.forEach { Text("In folder: " + it.title) }
                }
            }
        }
        val screen = ScreenProbe(activity)
        assertTrue(screen.frames { screen.texts().contains("FAVORITE") })
        screen.click("FAVORITE")
        assertTrue(screen.frames { toggle.isFav.value })
        assertTrue(screen.texts().toString(), screen.frames { screen.texts().contains("In folder: Harbour Lights") })
        // A second tap takes it out again, told by the toast (ValueMapper kind 27).
        screen.click("FAVORITE")
        // Both conditions must hold in the same frame: the heart is cleared, and the toast queue's
        // current text is the removal message.
        assertTrue(screen.frames { !toggle.isFav.value && ToastManager.messageQueue.value?.text == "Removed from Favorites" })
    }

    @Test
    fun aTapTakesOutAStoredFavouriteBeforeTheHeartHasBeenRead() {
        val app = RuntimeEnvironment.getApplication() as QuavezoApp
        val container = app.generatedComponent() as AppDependencyContainer
        val db = container.quavezoDb.get()
        // This is the same object used to store the favourite and later to read its state, so both
        // go through one path to the database.
        val favorites = container.favoriteMigratorProvider.get()
        val provider = runBlocking {
            val id = db.providerDao().upsert(
                ProviderEntity(name = "Home", kind = "XTREAM", baseUrl = "http://localhost/", username = "u", password = "p", active = true),
            )
            db.movieDao().upsertAll(listOf(MovieEntity(providerId = id, remoteId = "7", name = "Harbour Lights", poster = null,
                categoryId = "1", streamUrl = "http://localhost/movie/7.mp4", container = "mp4", year = 2020, rating = 7.0, plot = null, genre = null)))
            // The favourite is stored in folder 1 before any view model exists.
            favorites.addFavoriteTransaction(id, "MOVIE", "7", 1)
            id
        }
        // The detail page points the toggle at the stored favourite and the user taps at once: nothing has read isFav yet.
        val toggle = FavoriteToggleViewModel(container.providerRepositoryProvider.get(), favorites)
        toggle.set("MOVIE", "7", provider)
        var done: Boolean? = null
        // The result arrives only through the callback; done stays null until it runs.
        toggle.removeCurrent { done = it }
        // Idling the looper 20 ms at a time runs main-thread work, and the 10 ms sleep gives
        // background threads real time. If 30 s pass first, done is still null and the assertion
        // below fails.
        val end = System.currentTimeMillis() + 30_000
        while (done == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        assertEquals(true, done)
        // Reads the stored state straight from the source with first(), not through the toggle.
        assertFalse(runBlocking { favorites.observeFavoriteState(provider, "MOVIE", "7").first() })
    }
}
