/*
 * Shows the movies screen on a folder and then removes that folder from the stored categories.
 * After a sync, the provider's only movie category is Drama. A Comedy category with id 21 is added
 * directly and selected. Replacing the provider's movie categories with Drama alone drops Comedy.
 * The screen must then stop showing Comedy, and the model must select NEW.
 */
package app.movies.ui

import android.os.Looper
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
import com.quavezo.player.data.db.CategoryEntity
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

/** Route `movies`: the selected folder gone from the playlist, the screen falls back to New (FolderStateJob). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h720dp-land-television")
class MovieFolderStateScreenTest {
    private val fx = CatalogFixture()

    @After
    fun close() {
        // Stops the provider before the fixture closes its database.
        ProviderStandIn.stop()
        fx.close()
    }

    @Test
    fun aSelectedFolderNoLongerListedFallsBackToNew() {
        val pid = runBlocking { fx.providers.addProvider("Demo", ProviderStandIn.start(XtreamAccountStatusTest.catalogFile()), "demo", "demo", null).also { fx.providers.syncProvider(it) } }
        // single() needs the synced catalog to hold exactly one movie category. That Drama row is
        // kept so it can be written back later without Comedy.
        val drama = runBlocking { fx.db.categoryDao().forProviderKind(pid, "MOVIE") }.single()
        // Comedy has no movies and exists only in the database, so the next category replacement
        // is enough to remove it.
        runBlocking { fx.db.categoryDao().upsertAll(listOf(CategoryEntity(providerId = pid, kind = "MOVIE", remoteId = "21", name = "Comedy"))) }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        android.provider.Settings.Global.putFloat(activity.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val history = WatchHistoryRepository(fx.db.watchHistoryDao(), PrivateItemIndex(), fx.db.channelDao(), fx.db.movieDao(),
            fx.db.categoryDao(), fx.lockedChannels, fx.db)
        val model = MoviesViewModel(fx.providers, fx.catalog, fx.pageStates, fx.hiddenCategories, fx.lockedChannels, history,
            ItemFlowHolder(), PrivateItemIndex(), SavedStateHandle(), ChannelLoader(fx.context))
        // Keeps uiState collected so category changes reach the selected id that the test reads.
        model.viewModelScope.launch { model.uiState.collect {} }
        fx.await({ model.currentActiveProviderId() }) { it == pid }
        // Selecting 21 before the screen is composed means the first frame already shows Comedy as
        // the chosen folder.
        model.selectCategory("21")
        activity.setContent { MovieScreen(onOpenMovie = {}, onOpenSearch = { _, _ -> }, onOpenParental = {}, viewModel = model) }
        val screen = ScreenProbe(activity)
        assertTrue(screen.frames { screen.texts().contains("Comedy") })
        // Confirms the selection held before the removal, so the later NEW comes from the fallback
        // and not from the starting state.
        assertTrue(model.uiState.value.selectedCategoryId == "21")

        // The playlist's next sync drops Comedy: the screen selects New.
        runBlocking { fx.db.categoryDao().replaceForProviderKind(pid, "MOVIE", listOf(drama)) }
        assertTrue(screen.frames { !screen.texts().contains("Comedy") && model.uiState.value.selectedCategoryId == MoviesViewModel.NEW })
        // Clearing the content and running the looper for 200 ms lets the screen dispose before
        // the fixture closes.
        activity.setContent { }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }
}
