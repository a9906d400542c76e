/*
 * Drives the movies screen on a landscape TV-sized window, with a provider served from a catalog
 * file patched by the test, and checks that the page strip moves the grid from page 1 to page 2.
 * The test builds MoviesViewModel by hand and keeps its uiState collected. It waits for the
 * provider and folder 20 to load, and only then composes MovieScreen under a private
 * ViewModelStoreOwner that already holds a ParentalViewModel. The private helpers work on the
 * Compose semantics tree: frames pumps the main looper until a condition holds, click invokes a
 * node's OnClick action directly, and texts flattens every Text value under a node.
 */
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
import com.quavezo.player.feature.CatalogFixture
import com.quavezo.player.feature.movies.MoviesViewModel
import com.quavezo.player.feature.parental.ParentalViewModel
import java.io.File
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

/** Route `movies`: a folder of two pages; the page tile opens the TV page strip, and its page 2 shows the folder's second page in the grid. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h720dp-land-television")
class MoviePageStripScreenTest {
    /**
     * One fixture per test instance; close releases it after the provider server is stopped.
     */
    private val fx = CatalogFixture()

    /**
     * Runs even when an assertion fails, so the server started by ProviderStandIn.start does not
     * outlive the test.
     */
    @After
    fun close() {
        ProviderStandIn.stop()
        fx.close()
    }

    @Test
    fun thePageStripOpensTheSecondPage() {
        // The page tile's fade (PageFlasherButton) is endless; animations off, as on the other movies screen tests.
        Settings.Global.putFloat(fx.context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // The stand-in's catalog with 20 more movies in its Drama folder: 22 movies, two pages of 12.
        val catalog = XtreamAccountStatusTest.catalogFile().readText().replace("\"vod_streams\": [", "\"vod_streams\": [" +
            (1..20).joinToString("") { n -> "{\"num\": ${100 + n}, \"name\": \"Film $n\", \"stream_type\": \"movie\", \"stream_id\": ${500 + n}, " +
                "\"stream_icon\": \"\", \"added\": \"${1700002000 + n}\", \"category_id\": \"20\", \"container_extension\": \"mp4\"}, " })
        // ProviderStandIn.start takes a File, so the patched JSON goes to a temp file;
        // deleteOnExit removes it only when the JVM exits.
        val file = File.createTempFile("catalog", ".json").apply { writeText(catalog); deleteOnExit() }
        // addProvider yields the new provider's id, and syncProvider runs in the same runBlocking,
        // so the catalog is synced before the view model is built.
        val pid = runBlocking { fx.providers.addProvider("Demo", ProviderStandIn.start(file), "demo", "demo", null).also { fx.providers.syncProvider(it) } }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val model = MoviesViewModel(fx.providers, fx.catalog, fx.pageStates, fx.hiddenCategories, fx.lockedChannels,
            WatchHistoryRepository(fx.db.watchHistoryDao(), PrivateItemIndex(), fx.db.channelDao(), fx.db.movieDao(), fx.db.categoryDao(), fx.lockedChannels, fx.db),
            ItemFlowHolder(), PrivateItemIndex(), SavedStateHandle(), ChannelLoader(fx.context))
        // Keeps a collector on uiState for the model's whole life, so flows that run only while
        // collected stay active during the awaits below.
        model.viewModelScope.launch { model.uiState.collect {} }
        // Waits until the model reports the provider just added as active, so selectCategory acts
        // on that provider's catalog.
        fx.await({ model.currentActiveProviderId() }) { it == pid }
        model.selectCategory("20")
        // With 22 movies and 12 per page, page 1 holds 12 and totalPages is 2; first keeps this
        // page 1 state for the comparisons later.
        val first = fx.await({ model.pageState.value }) { it.totalPages == 2 && it.pages.size == 12 }
        // The ParentalViewModel is created in this owner up front through the factory, so
        // MovieScreen, which reads LocalViewModelStoreOwner, finds this instance.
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
        // The first page 1 title on screen shows the grid is on page 1 before the strip is used.
        assertTrue(frames { layout(activity); texts(root(activity)).contains(first.pages.first().name) })
        // The page tile asks for the strip once the folder is counted and its page loaded (before, a press does nothing).
        assertTrue(frames { model.countingCategory.value == null && !model.pageState.value.loading })
        // The page tile is found by its test tag movie_page_flasher.
        click(activity) { it.config.getOrNull(SemanticsProperties.TestTag) == "movie_page_flasher" }
        // The strip counts as open once the labels "1" and "2" both appear; the failure message
        // lists every text on screen.
        assertTrue(texts(root(activity)).toString(), frames { layout(activity); texts(root(activity)).containsAll(listOf("1", "2")) })
        // Matches the clickable node whose texts, across its whole subtree, are exactly ["2"],
        // which is the strip's page 2 entry.
        click(activity) { n -> texts(n) == listOf("2") }
        val second = fx.await({ model.pageState.value }) { it.currentPage == 2 && it.pages.isNotEmpty() }
        // Page 2 holds the remaining 22 - 12 = 10 movies.
        assertEquals(10, second.pages.size)
        // The grid shows page 2's movies in place of page 1's.
        assertTrue(texts(root(activity)).toString(), frames { layout(activity); texts(root(activity)).let { shown -> second.pages.first().name in shown && first.pages.first().name !in shown } })
        // Clearing the content disposes the composition, and the 200 ms idle lets its posted work
        // run before close stops the server and fixture.
        activity.setContent { }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    private fun click(activity: ComponentActivity, match: (SemanticsNode) -> Boolean) {
        // all lists nodes in pre-order, so last takes the final clickable match in that order;
        // last throws if nothing matches.
        val node = all(root(activity)).last { it.config.getOrNull(SemanticsActions.OnClick) != null && match(it) }
        // The action is invoked directly rather than through a touch event; the idle runs whatever
        // it posts to the main looper.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun frames(done: () -> Boolean): Boolean {
        // Polls for up to 60 s of wall time. Each round advances the Robolectric main looper by 20
        // ms, checks done, then sleeps 10 ms so background threads can progress. It returns false
        // on timeout, which fails the caller's assertTrue.
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(10)
        }
        return false
    }

    /**
     * Forces any pending measure and layout so the semantics tree read next reflects the latest
     * composition.
     */
    private fun layout(activity: ComponentActivity) = rootView(activity).measureAndLayoutForTest()

    private fun rootView(activity: ComponentActivity): ViewRootForTest {
        // Depth-first search of the view hierarchy for the first ViewRootForTest, which is the
        // Compose host that setContent attaches.
        fun find(view: View): ViewRootForTest? = when {
            view is ViewRootForTest -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // The !! fails the test if no Compose host is attached yet.
        return find(activity.window.decorView)!!
    }

    /**
     * The unmerged tree keeps each node's own Text and actions apart, so texts and click see them
     * one node at a time.
     */
    private fun root(activity: ComponentActivity): SemanticsNode = rootView(activity).semanticsOwner.unmergedRootSemanticsNode

    /**
     * Pre-order: the node first, then each child's subtree in order.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /**
     * Nodes without a Text property add nothing; a node with several Text entries adds all of
     * them.
     */
    private fun texts(node: SemanticsNode): List<String> = all(node).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
}
