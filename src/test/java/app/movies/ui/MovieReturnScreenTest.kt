/*
 * Moves between the movies and series screens in one activity to check that each keeps its own
 * folder and that returning to the movies puts focus on a poster. Both view models are built by
 * hand over the same fixture, share one WatchHistoryRepository, and have their uiState collected
 * for the whole test. A route change is imitated by clearing the content, waiting until no text is
 * left, and composing the next screen. The movies screen is composed from the same screen lambda
 * both times, with the same MoviesViewModel, so only state held by the model carries over.
 */
package app.movies.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.lock.pin.PinVerifier
import app.lock.pin.PrivateItemIndex
import app.playlist.ChannelLoader
import app.series.SeriesScreenKt
import app.sync.ItemFlowHolder
import app.sync.WatchHistoryRepository
import app.sync2.XtreamAccountStatusTest
import com.quavezo.player.feature.CatalogFixture
import com.quavezo.player.feature.movies.MoviesViewModel
import com.quavezo.player.feature.parental.ParentalViewModel
import com.quavezo.player.feature.series.SeriesListViewModel
import java.time.Duration
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.provider.ProviderStandIn

/**
 * Route `movies` left for a movie's details: the series route opened next keeps its own folder (it takes the series'
 * snapshot, not the movie's); back on the movies, the screen takes the snapshot the opened poster left (OpenMovieAction)
 * and restores its folder with the grid in front (CategoryModeLambda, RestoreSessionJob).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h720dp-land-television")
class MovieReturnScreenTest {
    /**
     * One fixture per test instance, closed after the provider server is stopped.
     */
    private val fx = CatalogFixture()

    @After
    fun close() {
        ProviderStandIn.stop()
        fx.close()
    }

    @Test
    fun theSeriesKeepTheirFolderAndBackOnTheMoviesTheGridIsInFront() {
        // Adds and syncs the provider in one runBlocking, so its catalog exists before the models
        // are built.
        val pid = runBlocking { fx.providers.addProvider("Demo", ProviderStandIn.start(XtreamAccountStatusTest.catalogFile()), "demo", "demo", null).also { fx.providers.syncProvider(it) } }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Animations are turned off before any content is composed.
        android.provider.Settings.Global.putFloat(activity.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // One history repository is shared by both view models.
        val history = WatchHistoryRepository(fx.db.watchHistoryDao(), PrivateItemIndex(), fx.db.channelDao(), fx.db.movieDao(),
            fx.db.categoryDao(), fx.lockedChannels, fx.db)
        val movies = MoviesViewModel(fx.providers, fx.catalog, fx.pageStates, fx.hiddenCategories, fx.lockedChannels, history,
            ItemFlowHolder(), PrivateItemIndex(), SavedStateHandle(), ChannelLoader(fx.context))
        val series = SeriesListViewModel(fx.providers, fx.catalog, fx.pageStates, fx.hiddenCategories, fx.lockedChannels, history,
            SavedStateHandle(), ChannelLoader(fx.context))
        // Lasting collectors keep both models' flows active during the awaits and screen switches.
        movies.viewModelScope.launch { movies.uiState.collect {} }
        series.viewModelScope.launch { series.uiState.collect {} }
        fx.await({ movies.currentActiveProviderId() }) { it == pid }
        movies.selectCategory("20")
        // Folder 20 holds two movies, so a page of size 2 means it has loaded.
        fx.await({ movies.pageState.value }) { it.pages.size == 2 }
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        // The factory returns the prebuilt series model for SeriesListViewModel and a new
        // ParentalViewModel for any other class.
        val provider = ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
                SeriesListViewModel::class.java -> series
                else -> ParentalViewModel(PinVerifier(fx.context))
            } as T
        })
        // Both lookups run now, so the store holds these instances before any screen asks.
        provider[ParentalViewModel::class.java]
        provider[SeriesListViewModel::class.java]
        // Records the id passed to onOpenMovie; no details screen is composed.
        var opened: Long? = null
        // Kept as a value so the return visit composes the same content with the same movies
        // model.
        val screen = @androidx.compose.runtime.Composable {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                MovieScreen(onOpenMovie = { opened = it }, onOpenSearch = { _, _ -> }, onOpenParental = {}, viewModel = movies)
            }
        }
        activity.setContent(content = screen)
        assertTrue(frames { texts(activity).contains("Short Day") })
        // Clicks the first clickable node in pre-order whose subtree shows "Short Day", the
        // poster.
        click(activity) { textsOf(it).contains("Short Day") }
        // A non-null id shows the poster's click reached onOpenMovie.
        assertTrue(opened != null)
        // From the details to the series route: its own folder and its series.
        activity.setContent { }
        // An empty text list shows the previous composition is gone before the next screen is
        // composed.
        assertTrue(frames { texts(activity).isEmpty() })
        // Folder 30 is selected on the series model before it is shown; the screen must show that
        // folder, not the movies' folder 20.
        series.selectCategory("30")
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                // Arguments in order: the open callback, two two-argument callbacks, the series
                // model, the current composer, then 0 and 0.
                SeriesScreenKt.SeriesScreen({ _: Long -> }, { _: Any?, _: Any? -> }, { _: Any?, _: Any? -> }, series, currentComposer, 0, 0)
            }
        }
        // "Harbour Case" on screen shows folder 30's series are listed.
        assertTrue(texts(activity).toString(), frames { layout(activity); texts(activity).contains("Harbour Case") })
        // The series model still holds folder 30 after its screen has composed.
        assertEquals("30", series.selectedCategory.value)
        // Back to the movies: the grid is in front again, the focus on a poster of the folder.
        activity.setContent { }
        assertTrue(frames { texts(activity).isEmpty() })
        activity.setContent(content = screen)
        // Passes once any node with Focused true has either folder 20 title in its subtree, which
        // shows focus is on a grid poster.
        assertTrue(frames {
            layout(activity)
            all(rootView(activity).semanticsOwner.unmergedRootSemanticsNode).any { n ->
                n.config.getOrNull(SemanticsProperties.Focused) == true && textsOf(n).any { it == "Short Day" || it == "The Long Night" }
            }
        })
        // Disposes the composition, then idles 200 ms so its posted work runs before close.
        activity.setContent { }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    private fun frames(done: () -> Boolean): Boolean {
        // Polls up to 60 s of wall time, advancing the main looper 20 ms per round and sleeping 10
        // ms between checks; false on timeout.
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(10)
        }
        return false
    }

    private fun rootView(activity: ComponentActivity): ViewRootForTest {
        // Returns the view itself if it is a ViewRootForTest; otherwise it searches a ViewGroup's
        // children depth-first, and a plain view gives null.
        fun find(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // The !! fails the test when no Compose host is attached.
        return find(activity.window.decorView)!!
    }

    private fun layout(activity: ComponentActivity) = rootView(activity).measureAndLayoutForTest()

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun textsOf(node: SemanticsNode): List<String> = all(node).flatMap { n ->
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }

    /**
     * All texts on the activity's current screen; an empty list means nothing is composed.
     */
    private fun texts(activity: ComponentActivity): List<String> = textsOf(rootView(activity).semanticsOwner.unmergedRootSemanticsNode)

    private fun click(activity: ComponentActivity, match: (SemanticsNode) -> Boolean) {
        // Takes the first clickable match in pre-order and throws if none exists; the idle runs
        // the work the click posts.
        val node = all(rootView(activity).semanticsOwner.unmergedRootSemanticsNode).first { it.config.getOrNull(SemanticsActions.OnClick) != null && match(it) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
