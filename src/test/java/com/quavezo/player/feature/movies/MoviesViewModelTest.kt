package com.quavezo.player.feature.movies

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.lock.pin.PrivateItemIndex
import app.movies.ui.pages
import app.playlist.ChannelLoader
import app.sync.ItemFlowHolder
import app.sync.WatchHistoryRepository
import app.sync2.XtreamAccountStatusTest
import com.quavezo.player.data.db.WatchHistoryEntity
import com.quavezo.player.feature.CatalogFixture
import java.time.Duration
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.provider.ProviderStandIn

/** Opening a movie folder loads its section from the provider stand-in and shows the folder's first page. */
@RunWith(RobolectricTestRunner::class)
class MoviesViewModelTest {
    private val fx = CatalogFixture()

    @After
    fun close() {
        ProviderStandIn.stop()
        fx.close()
    }

    private fun model(): MoviesViewModel {
        val history = WatchHistoryRepository(fx.db.watchHistoryDao(), PrivateItemIndex(), fx.db.channelDao(), fx.db.movieDao(),
            fx.db.categoryDao(), fx.lockedChannels, fx.db)
        // Built as ViewModelFactory builds it (case 16).
        return MoviesViewModel(fx.providers, fx.catalog, fx.pageStates, fx.hiddenCategories, fx.lockedChannels, history,
            ItemFlowHolder(), PrivateItemIndex(), SavedStateHandle(), ChannelLoader(fx.context))
    }

    /** A focused movie whose listing lacks fields (here its year) is completed from the provider's detail (get_vod_info). */
    @Test
    fun aFocusedMovieGetsItsMissingDetail() {
        val base = ProviderStandIn.start(XtreamAccountStatusTest.catalogFile())
        val pid = runBlocking { fx.providers.addProvider("Demo", base, "demo", "demo", null).also { fx.providers.syncProvider(it) } }
        val model = model()
        // The view model's provider scan opens the MOVIE section first.
        fx.await({ model.refreshing.value }) { !it }
        // The listing's row without its year (its detail, get_vod_info, gives 2021-05-03).
        val stored = runBlocking { fx.db.movieDao().byRemoteIds(pid, listOf("201")).single().copy(year = null).also { fx.db.movieDao().upsertAll(listOf(it)) } }
        assertEquals(null, stored.director)
        model.focusMovie(stored.id)
        // The focus shows the row once it is read, then waits 180 ms before it asks for the detail: the clock of the
        // paused main looper is moved on only after that wait is posted (a row read slower than the move waited forever).
        fx.await({ model.focusedMovieInfo.value }) { it?.id == stored.id }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val focused = fx.await({ model.focusedMovieInfo.value }) { it?.director != null }!!
        assertEquals(Triple("A. Director", 2021, stored.id), Triple(focused.director, focused.year, focused.id))
    }

    /** A folder whose section the provider does not answer shows the catalog error (the folder focus). */
    @Test
    fun aFolderWhoseSectionCannotBeReadShowsTheCatalogError() {
        val id = fx.addProvider("Home")
        runBlocking {
            fx.db.categoryDao().upsertAll(listOf(com.quavezo.player.data.db.CategoryEntity(providerId = id, kind = "MOVIE", remoteId = "20", name = "Drama")))
        }
        val model = model()
        fx.await({ model.currentActiveProviderId() }) { it == id }
        model.selectCategory("20")
        model.ensureCategoryReady("20")
        assertEquals("Catalog load failed; retry", fx.await({ model._pageState.value.errorMessage }) { it != null })
    }

    @Test
    fun folderPageComesFromTheProvider() {
        val base = ProviderStandIn.start(XtreamAccountStatusTest.catalogFile())
        val id = runBlocking { fx.providers.addProvider("Demo", base, "demo", "demo", null) }
        val model = model()
        model.viewModelScope.launch { model.uiState.collect {} }
        fx.await({ model.currentActiveProviderId() }) { it == id }

        model.selectCategory("20")
        var page = fx.await({ model.pageState.value }) { it.categoryId == "20" && it.pages.size == 2 }
        // The page selector counts the folder once its rows are on screen.
        model.preparePageSelector()
        page = fx.await({ model.pageState.value }) { it.totalPages > 0 }
        assertEquals(listOf("Short Day", "The Long Night"), page.pages.map { it.name }.sorted())
        assertEquals(1, page.totalPages)
        assertEquals(2, page.totalItems)
        assertEquals(listOf("Drama"), fx.await({ model.uiState.value.categories }) { it.isNotEmpty() }.map { (it as com.quavezo.player.data.db.CategoryEntity).name })
    }

    @Test
    fun lockedFolderIsRefusedForAnotherProvider() {
        val id = fx.addProvider("Home")
        val model = model()
        model.viewModelScope.launch { model.uiState.collect {} }
        fx.await({ model.currentActiveProviderId() }) { it == id }
        // An authorization made for a provider that is no longer active is refused.
        assertEquals(false, model.authorizeLockedCategory("20", id + 1))
        assertEquals(true, model.authorizeLockedCategory("20", id))
    }

    @Test
    fun topFolderListsTheNewestAddedAndAWatchedMovieIsMarked() {
        val base = ProviderStandIn.start(XtreamAccountStatusTest.catalogFile())
        val id = runBlocking { fx.providers.addProvider("Demo", base, "demo", "demo", null).also { fx.providers.syncProvider(it) } }
        val model = model()
        model.viewModelScope.launch { model.uiState.collect {} }
        fx.await({ model.currentActiveProviderId() }) { it == id }
        // TOP: every movie of the playlist, the latest added first (Short Day came 100 s after The Long Night).
        model.selectCategory(MoviesViewModel.TOP)
        val top = fx.await({ model.pageState.value }) { it.categoryId == MoviesViewModel.TOP && it.pages.size == 2 }
        assertEquals(listOf("Short Day", "The Long Night"), top.pages.map { it.name })
        // NEW: only titles added within the last 24 hours; the stand-in's were added in 2023.
        model.selectCategory(MoviesViewModel.NEW)
        assertEquals(0, fx.await({ model.pageState.value }) { it.categoryId == MoviesViewModel.NEW }.pages.size)
        // A movie with a watch-history row is marked watched (the grid adds the check mark for its remote id).
        runBlocking { fx.db.watchHistoryDao().upsert(WatchHistoryEntity(id, "MOVIE", "202", "Short Day", null, "$base/movie/demo/demo/202.mp4")) }
        assertEquals(setOf("202"), fx.await({ model.uiState.value.watchedMovieIds }) { it.isNotEmpty() })
    }
}
