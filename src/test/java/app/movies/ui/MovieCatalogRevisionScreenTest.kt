/*
 * Drives the movies screen against a synced local provider and empties the selected folder while
 * its grid has the focus. The view model is built by hand and its uiState is collected. The test
 * waits until the folder's two pages and the category list are loaded. It then opens the folder,
 * confirms the grid took the focus, and deletes the folder's movies while bumping the MOVIE
 * publication revision. The focus must return to the folder column, and Back must have no enabled
 * callback left.
 */
package app.movies.ui

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.room.withTransaction
import app.lock.pin.PrivateItemIndex
import app.parental.ScreenProbe
import app.playlist.ChannelLoader
import app.sync.ItemFlowHolder
import app.sync.WatchHistoryRepository
import app.sync2.XtreamAccountStatusTest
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

/** Route `movies`: a new catalog revision that empties the folder while its grid has the focus sends it back to the folders (GridFocusRestoreJob). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h720dp-land-television")
class MovieCatalogRevisionScreenTest {
    private val fx = CatalogFixture()

    /**
     * Stops the provider before the fixture's database closes, so nothing still syncs against a
     * closed database.
     */
    @After
    fun close() {
        ProviderStandIn.stop()
        fx.close()
    }

    @Test
    fun anEmptiedFolderHandsTheFocusBackToTheFolders() {
        // Adds the provider and syncs it inside the same blocking call, so the folder's movie rows
        // exist before the view model starts.
        val pid = runBlocking { fx.providers.addProvider("Demo", ProviderStandIn.start(XtreamAccountStatusTest.catalogFile()), "demo", "demo", null).also { fx.providers.syncProvider(it) } }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // A zero animator scale makes animations finish at once, so the focus moves without
        // waiting on transitions.
        android.provider.Settings.Global.putFloat(activity.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val history = WatchHistoryRepository(fx.db.watchHistoryDao(), PrivateItemIndex(), fx.db.channelDao(), fx.db.movieDao(),
            fx.db.categoryDao(), fx.lockedChannels, fx.db)
        val model = MoviesViewModel(fx.providers, fx.catalog, fx.pageStates, fx.hiddenCategories, fx.lockedChannels, history,
            ItemFlowHolder(), PrivateItemIndex(), SavedStateHandle(), ChannelLoader(fx.context))
        // Keeps a collector on uiState for as long as the model's scope lives, so the state keeps
        // updating while the test polls it.
        model.viewModelScope.launch { model.uiState.collect {} }
        fx.await({ model.currentActiveProviderId() }) { it == pid }
        model.selectCategory("20")
        // Folder 20 holds two movies after the sync, so two pages means the folder is fully loaded
        // before the screen is shown.
        fx.await({ model.pageState.value }) { it.pages.size == 2 }
        fx.await({ model.uiState.value.categories }) { it.isNotEmpty() }
        activity.setContent { MovieScreen(onOpenMovie = {}, onOpenSearch = { _, _ -> }, onOpenParental = {}, viewModel = model) }
        val screen = ScreenProbe(activity)
        assertTrue(screen.frames { screen.texts().containsAll(listOf("Drama", "Short Day")) })
        // The folder picked: its grid takes the focus.
        screen.click("Drama")
        // The Back check confirms the grid owns the focus: while it does, an enabled Back callback
        // keeps Back on the screen.
        assertTrue(screen.frames { screen.focusedTexts().contains("Short Day") && activity.onBackPressedDispatcher.hasEnabledCallbacks() })

        // The next publication of the section leaves the folder empty: the screen is back on the folder column (Back
        // no longer stays on the screen).
        runBlocking { fx.db.withTransaction {
            // Both statements run in one transaction, so observers see the deleted rows and the
            // new revision together, never one without the other.
            val db = fx.db.openHelper.writableDatabase
            db.execSQL("DELETE FROM movie WHERE providerId = ? AND categoryId = ?", arrayOf<Any>(pid, "20"))
            // Raising the MOVIE revision by one marks a new publication of the section, which is
            // what the screen reacts to.
            db.execSQL("UPDATE catalog_publication SET revision = revision + 1 WHERE providerId = ? AND kind = ?", arrayOf<Any>(pid, "MOVIE"))
        } }
        assertTrue(screen.frames { screen.focusedTexts().contains("Drama") && !activity.onBackPressedDispatcher.hasEnabledCallbacks() })
        // Clearing the content and then running the looper for 200 ms lets the composition dispose
        // before the fixture closes.
        activity.setContent { }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }
}
