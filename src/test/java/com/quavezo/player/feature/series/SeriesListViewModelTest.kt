/*
 * Builds SeriesListViewModel from the CatalogFixture's repositories and a WatchHistoryRepository
 * over the fixture database. It keeps a collector on uiState in the model's scope and polls the
 * model's flows with fx.await. The first test adds a provider whose address is ProviderStandIn and
 * waits until the model reports that provider as active. It then selects folder 30 and checks the
 * page rows, the page count and the category list. The second test writes an episode row to watch
 * history and checks that uiState reports the episode's parent series as watched.
 */
package com.quavezo.player.feature.series

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.lock.pin.PrivateItemIndex
import app.playlist.ChannelLoader
import app.series.gridItems
import app.sync.WatchHistoryRepository
import app.sync2.XtreamAccountStatusTest
import com.quavezo.player.feature.CatalogFixture
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.provider.ProviderStandIn

/** Opening a series folder loads its section from the provider stand-in and shows the folder's first page. */
@RunWith(RobolectricTestRunner::class)
class SeriesListViewModelTest {
    /**
     * A fresh fixture for each test method, closed in close.
     */
    private val fx = CatalogFixture()

    @After
    fun close() {
        // stop is also called after the test that never starts ProviderStandIn.
        ProviderStandIn.stop()
        fx.close()
    }

    @Test
    fun folderPageComesFromTheProvider() {
        val base = ProviderStandIn.start(XtreamAccountStatusTest.catalogFile())
        val id = runBlocking { fx.providers.addProvider("Demo", base, "demo", "demo", null) }
        val history = WatchHistoryRepository(fx.db.watchHistoryDao(), PrivateItemIndex(), fx.db.channelDao(), fx.db.movieDao(),
            fx.db.categoryDao(), fx.lockedChannels, fx.db)
        // Built as ViewModelFactory builds it (case 27).
        val model = SeriesListViewModel(fx.providers, fx.catalog, fx.pageStates, fx.hiddenCategories, fx.lockedChannels, history,
            SavedStateHandle(), ChannelLoader(fx.context))
        // The collector drops every value; it only keeps uiState subscribed while the test reads
        // uiState.value, and it ends with viewModelScope.
        model.viewModelScope.launch { model.uiState.collect {} }
        // Waits until the model has taken the provider id returned by addProvider as its active
        // one, before a folder is selected.
        fx.await({ model.currentActiveId() }) { it == id }

        model.selectCategory("30")
        // The wait needs both the folder id and non-empty rows, so an earlier page state for no
        // folder, or one still empty, is passed over.
        var page = fx.await({ model.pageState.value }) { it.categoryId == "30" && it.gridItems.isNotEmpty() }
        // The page selector counts the folder once its rows are on screen.
        model.preparePageSelector()
        // totalPages stays 0 until preparePageSelector has counted. A folder holding one series
        // gives one page.
        page = fx.await({ model.pageState.value }) { it.totalPages > 0 }
        assertEquals(listOf("Harbour Case"), page.gridItems.map { it.name })
        assertEquals(1, page.totalPages)
        // The category list comes from the same provider catalog and holds a single entry.
        assertEquals(listOf("Crime"), fx.await({ model.categories.value }) { it.isNotEmpty() }.map { it.name })
    }

    @Test
    fun aPlayedEpisodeMarksItsSeriesWatched() {
        // fx.addProvider returns the new provider's id. No server is started in this test, and the
        // history row alone drives the result.
        val id = fx.addProvider("demo")
        val history = WatchHistoryRepository(fx.db.watchHistoryDao(), PrivateItemIndex(), fx.db.channelDao(), fx.db.movieDao(),
            fx.db.categoryDao(), fx.lockedChannels, fx.db)
        val model = SeriesListViewModel(fx.providers, fx.catalog, fx.pageStates, fx.hiddenCategories, fx.lockedChannels, history,
            SavedStateHandle(), ChannelLoader(fx.context))
        model.viewModelScope.launch { model.uiState.collect {} }
        // The player keeps an episode's start as an "EPISODE" row whose parent is the series (CoroutineTask kind 5).
        runBlocking { history.runLocked(id, "EPISODE", "e7", "Pilot", null, "http://localhost/series/u/p/e7.mp4", 0L, 0L, "s1") }
        assertEquals(setOf("s1"), fx.await({ model.uiState.value.watchedSeriesIds }) { it.isNotEmpty() })
    }
}
