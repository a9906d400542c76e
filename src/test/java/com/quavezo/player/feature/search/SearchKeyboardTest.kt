/*
 * Drives SearchViewModel through the on-screen keyboard's actions over a CatalogFixture database
 * that holds one published movie. KeyClickAction handles letter chips and SearchActionCallback the
 * other buttons. Both share one SearchFormState with the view model, so typing can hide the
 * suggestions. The test types, edits and clears the query, switches to all folders, presses OK,
 * and expects the movie and a stored recent query.
 */
package com.quavezo.player.feature.search

import android.os.Looper
import app.playlist.ChannelLoader
import app.playlist.RecentQueriesRepo
import app.search.KeyClickAction
import app.search.SearchActionCallback
import app.search.SearchFormState
import app.search.SearchMode
import app.sync.ItemFlowHolder
import com.quavezo.player.data.db.MovieEntity
import com.quavezo.player.feature.CatalogFixture
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The search panel's on-screen keyboard (key chips, space/delete/clear/OK, folder modes) on the view model. */
@RunWith(RobolectricTestRunner::class)
class SearchKeyboardTest {
    private val fx = CatalogFixture()

    @After
    fun tearDown() = fx.close()

    @Test
    fun keysTypeTheQueryAndOkSearchesAllFolders() {
        val pid = fx.addProvider("demo")
        runBlocking {
            fx.db.movieDao().upsertAll(listOf(
                MovieEntity(providerId = pid, remoteId = "m1", name = "Heat", poster = null, categoryId = "10",
                    streamUrl = "http://localhost/m1.mp4", container = "mp4", year = 1995, rating = 8.3, plot = null, genre = null),
            ))
            // The MOVIE section is committed so the search does not report the catalog as still
            // being prepared.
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
        vm.setContext("ALL")
        val form = SearchFormState()
        // Starts visible so the next assertion can show that a key press hides the suggestions.
        form.suggestionsVisible = true

        // Key chips type lower case; space, delete and clear edit the query.
        for (key in "HEX") KeyClickAction(form, vm, key).invoke()
        assertFalse(form.suggestionsVisible)
        assertEquals("hex", vm.query.value)
        // Action 1 removes the last character and action 0 appends a space, so "hex" becomes "he"
        // and then "he ".
        SearchActionCallback(form, vm, 1).invoke()
        SearchActionCallback(form, vm, 0).invoke()
        assertEquals("he ", vm.query.value)
        // Action 2 clears the whole query, leaving "".
        SearchActionCallback(form, vm, 2).invoke()
        assertEquals("", vm.query.value)
        for (key in "HEAT") KeyClickAction(form, vm, key).invoke()

        // The mode option "Search all folders", then OK.
        SearchActionCallback(form, vm, 5).invoke()
        assertEquals(SearchMode.ALL_FOLDERS, vm.mode.value)
        // Runs the main looper's queued work so the mode change has been applied before OK is
        // pressed.
        shadowOf(Looper.getMainLooper()).idle()
        SearchActionCallback(form, vm, 3).invoke()
        // Only "Heat" exists, so the result must be exactly that one name.
        val found = fx.await({ vm.results.value }) { it.movies.isNotEmpty() }
        assertEquals(listOf("Heat"), found.movies.map { it.name })
        // The search is kept as a recent query (its store edit ends before the next test).
        assertEquals("heat", fx.await({ runBlocking { (history.queriesFlow as Flow<List<String>>).first() } }) { "heat" in it }.first())
    }
}
