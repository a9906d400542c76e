/*
 * Presses Down on the movies grid and checks that the focus moves exactly one row. Six extra
 * movies are added to folder 20 on top of the synced ones, and the test waits until eight pages
 * are loaded. It records the page names in order, opens the folder, and waits for the first poster
 * to take the focus. After one Down press, the focus must be on the seventh name, which is the
 * first poster of the second row.
 */
package app.movies.ui

import android.os.Looper
import android.view.KeyEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.lock.pin.PrivateItemIndex
import app.parental.ScreenProbe
import app.playlist.ChannelLoader
import app.sync.ItemFlowHolder
import app.sync.WatchHistoryRepository
import app.sync2.XtreamAccountStatusTest
import com.quavezo.player.data.db.MovieEntity
import com.quavezo.player.feature.CatalogFixture
import com.quavezo.player.feature.movies.MoviesViewModel
import java.time.Duration
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.provider.ProviderStandIn

/** Route `movies`: Down in the grid moves the focus one row down (MoviesKeyHandler, FocusStabilizer's movies mode). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h720dp-land-television")
class MovieGridKeyScreenTest {
    private val fx = CatalogFixture()

    @After
    fun close() {
        ProviderStandIn.stop()
        fx.close()
    }

    @Test
    fun downMovesTheFocusOneRowDown() {
        // The base URL is kept so the added movies' stream URLs point at the same provider.
        val base = ProviderStandIn.start(XtreamAccountStatusTest.catalogFile())
        val pid = runBlocking { fx.providers.addProvider("Demo", base, "demo", "demo", null).also { fx.providers.syncProvider(it) } }
        // Eight movies in Drama: two rows of the six-column grid.
        runBlocking {
            // Remote ids 91 to 96 with names "Extra 1" to "Extra 6", all in folder 20, next to the
            // two synced movies.
            fx.db.movieDao().upsertAll((1..6).map {
                MovieEntity(providerId = pid, remoteId = "9$it", name = "Extra $it", poster = null, categoryId = "20",
                    streamUrl = "$base/movie/demo/demo/9$it.mp4", container = "mp4", year = null, rating = null, plot = null, genre = null)
            })
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        android.provider.Settings.Global.putFloat(activity.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val history = WatchHistoryRepository(fx.db.watchHistoryDao(), PrivateItemIndex(), fx.db.channelDao(), fx.db.movieDao(),
            fx.db.categoryDao(), fx.lockedChannels, fx.db)
        val model = MoviesViewModel(fx.providers, fx.catalog, fx.pageStates, fx.hiddenCategories, fx.lockedChannels, history,
            ItemFlowHolder(), PrivateItemIndex(), SavedStateHandle(), ChannelLoader(fx.context))
        model.viewModelScope.launch { model.uiState.collect {} }
        fx.await({ model.currentActiveProviderId() }) { it == pid }
        model.selectCategory("20")
        // Eight pages means the six added movies are loaded along with the two synced ones.
        fx.await({ model.pageState.value }) { it.pages.size == 8 }
        fx.await({ model.uiState.value.categories }) { it.isNotEmpty() }
        // The names are taken in page order, which is the grid's order, so an index here matches a
        // grid position.
        val names = model.pageState.value.pages.map { it.name }
        activity.setContent { MovieScreen(onOpenMovie = {}, onOpenSearch = { _, _ -> }, onOpenParental = {}, viewModel = model) }
        val screen = ScreenProbe(activity)
        assertTrue(screen.frames { screen.texts().containsAll(listOf("Drama", names[0])) })
        // The folder picked: its first poster takes the focus.
        screen.click("Drama")
        // Clicking the folder moves the focus into the grid, onto the first poster.
        assertTrue(screen.frames { screen.focusedTexts().contains(names[0]) })

        // A full press is a down event followed by an up event, as a remote sends it.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN))
        // With six columns, Down from index 0 lands on index 0 + 6 = 6, the start of the second
        // row. On failure, the message lists what held the focus.
        assertTrue(screen.focusedTexts().toString(), screen.frames { screen.focusedTexts().contains(names[6]) })
        // Disposes the composition and lets the looper run 200 ms before the fixture closes.
        activity.setContent { }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }
}
