/*
 * Checks OpenMovieAction against a MoviesViewModel whose folder "20" is locked in the fixture's
 * lock store. It is invoked twice on one movie. The first time, no unlock state is set, so the
 * movie lands in the PIN prompt state and nothing plays. After the model authorizes the folder and
 * both state holders name it, the movie's id 5 reaches the play callback. The lock is removed at
 * the end because the store is shared across tests.
 */
package app.movies.ui

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.lock.pin.PrivateItemIndex
import app.playlist.ChannelLoader
import app.sync.ItemFlowHolder
import app.sync.WatchHistoryRepository
import com.quavezo.player.data.db.MovieGridItem
import com.quavezo.player.feature.CatalogFixture
import com.quavezo.player.feature.movies.MoviesViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A movie of a locked folder opens only once the folder is unlocked with the PIN in this session. */
@RunWith(RobolectricTestRunner::class)
class OpenMovieActionTest {
    private val fx = CatalogFixture()

    @After
    fun close() = fx.close()

    @Test
    fun lockedFolderMovieOpensOnlyWhenUnlocked() {
        val id = fx.addProvider("Home")
        val history = WatchHistoryRepository(fx.db.watchHistoryDao(), PrivateItemIndex(), fx.db.channelDao(), fx.db.movieDao(),
            fx.db.categoryDao(), fx.lockedChannels, fx.db)
        val model = MoviesViewModel(fx.providers, fx.catalog, fx.pageStates, fx.hiddenCategories, fx.lockedChannels, history,
            ItemFlowHolder(), PrivateItemIndex(), SavedStateHandle(), ChannelLoader(fx.context))
        // The three collectors keep these flows subscribed, so their values follow the lock store
        // while the awaits below poll them.
        model.viewModelScope.launch { model.uiState.collect {} }
        model.viewModelScope.launch { model.lockedFolders.collect {} }
        model.viewModelScope.launch { model.authorizedLockedCategory.collect {} }
        fx.await({ model.currentActiveProviderId() }) { it == id }
        // The lock key joins the provider id with the movie section and folder "20", the folder
        // the movie below belongs to.
        runBlocking { fx.lockedChannels.setLockedAll(listOf("$id:CAT:MOVIE:20"), true) { true } }
        fx.await({ model.lockedFolders.value }) { "$id:CAT:MOVIE:20" in it }

        // The movie's folder is "20", matching the locked key; its id 5 is the value the play
        // callback receives later.
        val movie = MovieGridItem(5, id, "m5", "Night", null, "20", null, null)
        val unlocked = mutableStateOf<String?>(null)
        val authorized = mutableStateOf<String?>(null)
        val pinPrompt = mutableStateOf<Any?>(null)
        val played = mutableListOf<Any?>()
        // unlocked, authorized and pinPrompt are the action's state holders; the test reads
        // pinPrompt and sets the other two.
        val open = OpenMovieAction(model, movie, "20", 0, LazyGridState(), false, {}, { played += it }, unlocked, authorized, pinPrompt)

        open.invoke()
        assertEquals(movie, pinPrompt.value)
        assertEquals(emptyList<Any?>(), played)

        model.authorizeLockedCategory("20", id)
        unlocked.value = "20"
        // The await returns the value the model publishes, so authorized holds exactly what the
        // view model produced after authorizeLockedCategory.
        authorized.value = fx.await({ model.authorizedLockedCategory.value }) { it != null }
        open.invoke()
        assertEquals(listOf<Any?>(5L), played)
        // The lock store outlives the test in this JVM: the folder is unlocked again before the next test.
        runBlocking { fx.lockedChannels.setLockedAll(listOf("$id:CAT:MOVIE:20"), false) { true } }
    }
}
