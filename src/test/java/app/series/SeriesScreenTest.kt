package app.series

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.lock.pin.PrivateItemIndex
import app.playlist.ChannelLoader
import app.sync.WatchHistoryRepository
import app.sync2.XtreamAccountStatusTest
import com.quavezo.player.feature.CatalogFixture
import com.quavezo.player.feature.series.SeriesListViewModel
import java.time.Duration
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.provider.ProviderStandIn

/**
 * Route `series`: the folder column and the poster grid of the chosen folder (synced from the provider stand-in), the side
 * panel with the focused series' genre and synopsis; a poster opens the series.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h720dp-land-television")
class SeriesScreenTest {
    private val fx = CatalogFixture()

    @After
    fun close() {
        // The screen leaves with its last frame run: a screen left composed held back the later tests' frames and focus.
        shown?.setContent { }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        ProviderStandIn.stop()
        // A series opened leaves its return snapshot (SeriesOpenAction): the next test's screen must not take it.
        app.snapshot.SnapshotStore.lastSnapshot = null
        fx.close()
    }

    @Test
    fun folderShowsItsSeriesAndOpensOne() {
        val (activity, _, pid) = showScreen()
        // The folder wheel counts its folders (Newly Added, Crime) and the selection's position.
        assertTrue(frames { texts(activity).containsAll(listOf("2/2", "Crime", "Harbour Case")) })
        // The side panel shows the focused series' row: its genre and synopsis.
        val described = frames { texts(activity).containsAll(listOf("Genre: Crime", "Synopsis: Detectives by the sea.")) }
        assertTrue(texts(activity).toString(), described)
        click(activity) { textsOf(it).contains("Harbour Case") }
        val series = runBlocking { fx.db.seriesDao().byRemoteIds(pid, listOf("301")) }.singleOrNull()
        assertEquals(series?.id, opened)
    }

    /** Choosing another folder in the folder column selects it in the view model (the grid then loads that folder). */
    @Test
    fun folderColumnSelectsAFolder() {
        val (activity, model, _) = showScreen()
        assertTrue(frames { texts(activity).contains("Newly Added (24H)") })
        // The provider scan opens the synced SERIES section from its cache: the folders no longer load.
        assertFalse(fx.await({ model.uiState.value.refreshing }) { !it })
        click(activity) { textsOf(it).contains("Newly Added (24H)") }
        assertEquals("__NEW__", fx.await({ model.uiState.value.selectedCategoryId }) { it == "__NEW__" })
        // The stand-in's series are not new: the New folder says so (no endless spinner).
        assertTrue(texts(activity).toString(), frames { texts(activity).contains("No content in this folder") })
    }

    /** The screen tells its view model when it is shown and when it leaves (its lifecycle effect). */
    @Test
    fun screenStartsAndStopsItsViewModel() {
        val (activity, model, _) = showScreen()
        assertTrue(frames { model.screenVisible })
        activity.setContent { }
        assertTrue(frames { !model.screenVisible })
    }

    /** Picking a folder in the wheel hands the focus to its grid once its rows show (GridFocusRestoreSuspend). */
    @Test
    fun aFolderPickHandsTheFocusToItsGrid() {
        val (activity, _, _) = showScreen()
        assertTrue(frames { texts(activity).contains("Harbour Case") })
        click(activity) { textsOf(it).contains("Crime") && !textsOf(it).contains("Harbour Case") }
        val focused = frames {
            all(root(activity)).any { it.config.getOrNull(SemanticsProperties.Focused) == true && textsOf(it).contains("Harbour Case") }
        }
        assertTrue(focused)
    }

    /** As on the route the screen is the first to hold uiState: the folder (30) comes after its loaded page; the grid shows it. */
    @Test
    fun aFolderArrivingAfterItsPageStillShowsItsSeries() {
        val (activity, _, _) = showScreen(uiStateHeld = false)
        val shown = frames { clickable(activity) { textsOf(it).contains("Harbour Case") } }
        assertTrue(texts(activity).toString(), shown)
    }

    private var opened: Any? = null
    private var shown: ComponentActivity? = null

    private fun showScreen(uiStateHeld: Boolean = true): Triple<ComponentActivity, SeriesListViewModel, Long> {
        val base = ProviderStandIn.start(XtreamAccountStatusTest.catalogFile())
        val pid = runBlocking { fx.providers.addProvider("Demo", base, "demo", "demo", null).also { fx.providers.syncProvider(it) } }
        val history = WatchHistoryRepository(fx.db.watchHistoryDao(), PrivateItemIndex(), fx.db.channelDao(), fx.db.movieDao(),
            fx.db.categoryDao(), fx.lockedChannels, fx.db)
        // Built as ViewModelFactory builds it (case 27); the folder is chosen before the screen is shown.
        val model = SeriesListViewModel(fx.providers, fx.catalog, fx.pageStates, fx.hiddenCategories, fx.lockedChannels, history,
            SavedStateHandle(), ChannelLoader(fx.context))
        if (uiStateHeld) model.viewModelScope.launch { model.uiState.collect {} }
        fx.await({ model.currentActiveId() }) { it == pid }
        model.selectCategory("30")
        fx.await({ model.pageState.value }) { it.categoryId == "30" && it.gridItems.isNotEmpty() }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        shown = activity
        // Robolectric runs the frames of an endless animation without end (the side panel's): animations off.
        android.provider.Settings.Global.putFloat(activity.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // The screen takes its view model from the store owner (the route's Hilt back stack entry): here a store that
        // already holds this one.
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
        })[SeriesListViewModel::class.java]
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                SeriesScreenKt.SeriesScreen({ opened = it }, { _: Any?, _: Any? -> }, { _: Any?, _: Any? -> }, model, currentComposer, 0, 0)
            }
        }
        return Triple(activity, model, pid)
    }

    private fun frames(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // Robolectric does not mark the window visible, so it never draws, and a layout Compose asks by invalidate()
            // (the grid's rows coming after its first layout) runs only on a draw: lay out as ComposeUiTest does.
            shown?.let { owner(it).measureAndLayoutForTest() }
            if (done()) return true
            Thread.sleep(10)
        }
        return false
    }

    private fun owner(activity: ComponentActivity): ViewRootForTest {
        fun find(view: View): ViewRootForTest? = when {
            view is ViewRootForTest -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)!!
    }

    private fun root(activity: ComponentActivity): SemanticsNode = owner(activity).semanticsOwner.unmergedRootSemanticsNode

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun textsOf(node: SemanticsNode): List<String> = all(node).flatMap { n ->
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }

    private fun texts(activity: ComponentActivity): List<String> = textsOf(root(activity))

    private fun clickable(activity: ComponentActivity, match: (SemanticsNode) -> Boolean) =
        all(root(activity)).any { it.config.getOrNull(SemanticsActions.OnClick) != null && match(it) }

    private fun click(activity: ComponentActivity, match: (SemanticsNode) -> Boolean) {
        // The grid's tiles may come a few frames after the side panel shows the focused series' title.
        frames { clickable(activity, match) }
        val node = all(root(activity)).first { it.config.getOrNull(SemanticsActions.OnClick) != null && match(it) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
