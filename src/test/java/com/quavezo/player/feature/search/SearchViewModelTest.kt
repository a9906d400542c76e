package com.quavezo.player.feature.search

import android.os.Looper
import app.playlist.ChannelLoader
import app.playlist.RecentQueriesRepo
import app.search.SearchMode
import app.search.SearchPublication
import app.sync.ItemFlowHolder
import com.quavezo.player.data.db.MovieEntity
import com.quavezo.player.feature.CatalogFixture
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {
    private val fx = CatalogFixture()

    @After
    fun tearDown() = fx.close()

    @Test
    fun storedMovieIsFoundInItsFolderAndInAllFolders() {
        val pid = fx.addProvider("demo")
        runBlocking {
            fx.db.movieDao().upsertAll(listOf(
                MovieEntity(providerId = pid, remoteId = "m1", name = "The Matrix", poster = null, categoryId = "10",
                    streamUrl = "http://localhost/m1.mp4", container = "mp4", year = 1999, rating = 8.7, plot = null, genre = null),
                MovieEntity(providerId = pid, remoteId = "m2", name = "Heat", poster = null, categoryId = "10",
                    streamUrl = "http://localhost/m2.mp4", container = "mp4", year = 1995, rating = 8.3, plot = null, genre = null),
            ))
            // The movie section is published, as a finished sync leaves it.
            fx.db.catalogPublicationDao().beginPublication(pid, "MOVIE", 1L)
            fx.db.catalogPublicationDao().completePublication(pid, "MOVIE", 2L)
        }
        // As app/tasks/ViewModelFactory.java case 25 builds it.
        val history = RecentQueriesRepo(fx.context)
        val vm = SearchViewModel(
            fx.providers, fx.catalog, ItemFlowHolder(), fx.pageStates, history,
            fx.hiddenCategories, fx.lockedChannels, ChannelLoader(fx.context),
        )
        vm.providerId.value = pid
        vm.setContext("movie", "10", "Action")
        vm.setQuery("matrix")
        shadowOf(Looper.getMainLooper()).idle()
        vm.submitSearch()
        val inFolder = fx.await({ vm.results.value }) { it.movies.isNotEmpty() }
        assertEquals(listOf("The Matrix"), inFolder.movies.map { it.name })
        // The folder search keeps its query after its results (BackgroundSyncTask kind 0): its store edit ends first.
        fx.await({ runBlocking { (history.queriesFlow as Flow<List<String>>).first() } }) { "matrix" in it }

        vm.setMode(SearchMode.ALL_FOLDERS)
        vm.setContext("ALL")
        shadowOf(Looper.getMainLooper()).idle()
        vm.submitSearch()
        val everywhere = fx.await({ vm.results.value }) { it.movies.isNotEmpty() }
        assertEquals(listOf("The Matrix"), everywhere.movies.map { it.name })
        assertEquals(0, everywhere.channels.size + everywhere.series.size)
        // Each finished search is kept as a recent query (the all-folders job records it last: it ends before the next test).
        fx.await({ vm.allSearchJob?.isCompleted }) { it != false }
        assertEquals("matrix", fx.await({ runBlocking { (history.queriesFlow as Flow<List<String>>).first() } }) { "matrix" in it }.first())
    }

    @Test
    fun aFolderNotYetSyncedShowsThePreparingStateOfItsSection() {
        val pid = fx.addProvider("demo")
        val history = RecentQueriesRepo(fx.context)
        val vm = SearchViewModel(
            fx.providers, fx.catalog, ItemFlowHolder(), fx.pageStates, history,
            fx.hiddenCategories, fx.lockedChannels, ChannelLoader(fx.context),
        )
        vm.providerId.value = pid
        vm.setContext("movie", "10", "Action")
        vm.setQuery("alien")
        shadowOf(Looper.getMainLooper()).idle()
        vm.submitSearch()
        // Nothing of the section is committed: LoadCatalogEntry names the publication the search waits for.
        val snapshot = fx.await({ vm.uiSnapshot.value }) { it.preparing }
        assertEquals(SearchPublication(pid, 0L, "MOVIE"), snapshot.observedPublication)
        assertEquals(0, vm.results.value.movies.size)
        // The current-folder search (BackgroundSyncTask kind 0) tells why nothing is found yet.
        assertEquals("Catalog is still being prepared.", vm.searchError.value)
        // The submitted query is stored too: its store edit ends before the next test.
        fx.await({ runBlocking { (history.queriesFlow as Flow<List<String>>).first() } }) { "alien" in it }
    }
}
