/*
 * Builds the movies and series view models over a CatalogFixture database and checks what their
 * refresh leaves behind. A movie refresh against the catalog served by ProviderStandIn stores the
 * section's rows and leaves catalogOpenError empty, while a series refresh that fails ends with a
 * message in catalogOpenError. Each test starts a collector on catalogOpenError before calling
 * refresh, and waits for refreshing to turn false before it asserts.
 */
package app.ui.playlist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.lock.pin.PrivateItemIndex
import app.playlist.ChannelLoader
import app.sync.ItemFlowHolder
import app.sync.WatchHistoryRepository
import app.sync2.XtreamAccountStatusTest
import com.quavezo.player.feature.CatalogFixture
import com.quavezo.player.feature.movies.MoviesViewModel
import com.quavezo.player.feature.series.SeriesListViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.provider.ProviderStandIn

/**
 * The section refresh of the movies and series screens (SyncSectionJob's MOVIE kind and kind 5): the active playlist's
 * section is synced again, the refreshing mark ends, and a failed sync keeps its message for the screen.
 */
@RunWith(RobolectricTestRunner::class)
class SectionRefreshTest {
    /**
     * Holds the database, providers, catalog and context that both view models are built from; it
     * is closed after each test.
     */
    private val fx = CatalogFixture()

    @After
    fun close() {
        // The provider server is stopped after every test, including the series test that never
        // started it, so the next test can start its own.
        ProviderStandIn.stop()
        fx.close()
    }

    /**
     * A fresh WatchHistoryRepository over the fixture's DAOs on each call; both view models take
     * one.
     */
    private fun history() = WatchHistoryRepository(fx.db.watchHistoryDao(), PrivateItemIndex(), fx.db.channelDao(), fx.db.movieDao(),
        fx.db.categoryDao(), fx.lockedChannels, fx.db)

    @Test
    fun theMoviesRefreshSyncsTheSectionAndEndsRefreshing() {
        val base = ProviderStandIn.start(XtreamAccountStatusTest.catalogFile())
        // The returned id is used below to count the movies stored for this account, whose base
        // URL points at the running catalog.
        val id = runBlocking { fx.providers.addProvider("Demo", base, "demo", "demo", null) }
        // Built as ViewModelFactory builds it (case 16).
        val model = MoviesViewModel(fx.providers, fx.catalog, fx.pageStates, fx.hiddenCategories, fx.lockedChannels, history(),
            ItemFlowHolder(), PrivateItemIndex(), SavedStateHandle(), ChannelLoader(fx.context))
        // A collector is started before refresh so that catalogOpenError has a subscriber, as it
        // would on screen.
        model.viewModelScope.launch { model.catalogOpenError.collect {} }
        model.refresh()
        fx.await({ model.refreshing.value }) { !it }
        assertNull(model.catalogOpenError.value)
        // Two movie rows for this provider show that the section was synced into the database.
        assertEquals(2, runBlocking { fx.db.movieDao().count(id) })
    }

    @Test
    fun aFailedSeriesRefreshKeepsItsMessageForTheScreen() {
        val id = fx.addProvider("demo")
        // Built as ViewModelFactory builds it (case 27).
        val model = SeriesListViewModel(fx.providers, fx.catalog, fx.pageStates, fx.hiddenCategories, fx.lockedChannels, history(),
            SavedStateHandle(), ChannelLoader(fx.context))
        model.viewModelScope.launch { model.catalogOpenError.collect {} }
        // Refresh acts on the active playlist, so the test waits until the model reports the
        // provider just added as active.
        fx.await({ model.currentActiveId() }) { it == id }
        model.refresh()
        fx.await({ model.refreshing.value }) { !it }
        // Awaited rather than read once, since the message may be set after refreshing has turned
        // false.
        assertNotNull(fx.await({ model.catalogOpenError.value }) { it != null })
    }
}
