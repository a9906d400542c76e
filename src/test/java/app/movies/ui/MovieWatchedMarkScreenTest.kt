package app.movies.ui

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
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
import app.sync.ItemFlowHolder
import app.sync.WatchHistoryRepository
import app.sync2.XtreamAccountStatusTest
import com.quavezo.player.data.db.WatchHistoryEntity
import com.quavezo.player.feature.CatalogFixture
import com.quavezo.player.feature.movies.MoviesViewModel
import com.quavezo.player.feature.parental.ParentalViewModel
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

/** Route `movies`: a movie with a watch-history row carries the watched mark on its poster in the folder's grid (MovieGridItems). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h720dp-land-television")
class MovieWatchedMarkScreenTest {
    private val fx = CatalogFixture()

    @After
    fun close() {
        ProviderStandIn.stop()
        fx.close()
    }

    @Test
    fun aWatchedMovieIsMarkedInTheGrid() {
        // The page tile's fade (PageFlasherButton) is endless; animations off, as on the other movies screen tests.
        Settings.Global.putFloat(fx.context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val base = ProviderStandIn.start(XtreamAccountStatusTest.catalogFile())
        // The provider is synced before the view model is built, so the folders and movies are
        // already in the database when the model starts.
        val pid = runBlocking { fx.providers.addProvider("Demo", base, "demo", "demo", null).also { fx.providers.syncProvider(it) } }
        // Short Day was played before.
        runBlocking { fx.db.watchHistoryDao().upsert(WatchHistoryEntity(pid, "MOVIE", "202", "Short Day", null, "$base/movie/demo/demo/202.mp4", 60_000L, 5_400_000L)) }
        // setup() takes the activity through create, start and resume before any content is set.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val model = MoviesViewModel(fx.providers, fx.catalog, fx.pageStates, fx.hiddenCategories, fx.lockedChannels,
            WatchHistoryRepository(fx.db.watchHistoryDao(), PrivateItemIndex(), fx.db.channelDao(), fx.db.movieDao(), fx.db.categoryDao(), fx.lockedChannels, fx.db),
            ItemFlowHolder(), PrivateItemIndex(), SavedStateHandle(), ChannelLoader(fx.context))
        // The collector lives on the view model's own scope, so uiState keeps a subscriber for the
        // whole test.
        model.viewModelScope.launch { model.uiState.collect {} }
        // The folder is selected only once the synced provider is the active one; selecting
        // earlier would apply to no provider.
        fx.await({ model.currentActiveProviderId() }) { it == pid }
        model.selectCategory("20")
        // Two pages in pageState means folder "20" has been read, so the grid has posters to draw
        // as soon as it is composed.
        fx.await({ model.pageState.value }) { it.pages.size == 2 }
        // ViewModelProvider keeps the ParentalViewModel it creates in this store, and composables
        // under LocalViewModelStoreOwner that ask for one get the same instance.
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ParentalViewModel(PinVerifier(fx.context)) as T
        })[ParentalViewModel::class.java]
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                MovieScreen(onOpenMovie = {}, onOpenSearch = { _, _ -> }, onOpenParental = {}, viewModel = model)
            }
        }
        // Waits for both titles first, so the mark check below runs against a grid that is already
        // filled.
        assertTrue(frames { texts(root(activity)).containsAll(listOf("The Long Night", "Short Day")) })
        // The mark is on Short Day's poster, and on no other.
        assertTrue(marked(activity).toString(), frames { layout(activity); marked(activity) == listOf("Short Day") })
        // Emptying the content and idling for 200 ms disposes the composition before the fixture
        // closes the database it reads.
        activity.setContent { }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    /** The titles of the posters carrying the watched mark: the texts of the smallest card (clickable) under each mark. */
    private fun marked(activity: ComponentActivity): List<String> {
        // The tree is flattened once, and that one list serves both the search for marks and the
        // search for cards.
        val nodes = all(root(activity))
        return nodes.filter { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("Watched") }.flatMap { mark ->
            val center = mark.boundsInRoot.center
            // Among the clickable nodes with text whose bounds hold the mark's centre, the
            // narrowest is taken. If a 1280-wide container and a 200-wide card both qualify, the
            // card's texts are used. A mark with no such node adds nothing.
            nodes.filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.contains(center) && texts(it).isNotEmpty() }
                .minByOrNull { it.boundsInRoot.width }?.let { texts(it) }.orEmpty()
        }
    }

    /**
     * Each round advances the looper's clock by 20 ms, so that Compose frames and delays run, then
     * waits 10 ms in real time. Gives up after 60 seconds of wall time and returns false, which
     * fails the caller's assertTrue.
     */
    private fun frames(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(10)
        }
        return false
    }

    private fun layout(activity: ComponentActivity) = rootView(activity).measureAndLayoutForTest()

    /**
     * Depth-first search for the first view that is a ViewRootForTest; the !! throws if no Compose
     * content has been set yet.
     */
    private fun rootView(activity: ComponentActivity): ViewRootForTest {
        fun find(view: View): ViewRootForTest? = when {
            view is ViewRootForTest -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)!!
    }

    /**
     * The unmerged tree keeps each node's own text and content description, instead of merging
     * them into their clickable parent.
     */
    private fun root(activity: ComponentActivity): SemanticsNode = rootView(activity).semanticsOwner.unmergedRootSemanticsNode

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun texts(node: SemanticsNode): List<String> = all(node).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
}
