package app.movies.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.lock.pin.PinVerifier
import com.quavezo.player.data.db.CategoryEntity
import com.quavezo.player.feature.parental.ParentalViewModel
import app.lock.pin.PrivateItemIndex
import app.playlist.ChannelLoader
import app.sync.ItemFlowHolder
import app.sync.WatchHistoryRepository
import app.sync2.XtreamAccountStatusTest
import com.quavezo.player.feature.CatalogFixture
import com.quavezo.player.feature.movies.MoviesViewModel
import java.time.Duration
import androidx.lifecycle.viewModelScope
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

/** Route `movies`: a playlist synced from the provider stand-in, the chosen folder shows its posters, a poster opens the movie, Search opens the folder's search. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h720dp-land-television")
class MovieScreenTest {
    private val fx = CatalogFixture()

    @After
    fun close() {
        ProviderStandIn.stop()
        // A poster opened leaves its return snapshot (OpenMovieAction): the next test's screen must not take it.
        app.snapshot.SnapshotStore.snapshot = null
        fx.close()
    }

    @Test
    fun folderShowsItsMoviesAndOpensOne() {
        val base = ProviderStandIn.start(XtreamAccountStatusTest.catalogFile())
        // The playlist is added and synced (the bootstrap does this before the main screens open).
        val pid = runBlocking { fx.providers.addProvider("Demo", base, "demo", "demo", null).also { fx.providers.syncProvider(it) } }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The page tile fades without end (PageFlasherButton): animations off, or Robolectric's frames never go idle.
        android.provider.Settings.Global.putFloat(activity.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val history = WatchHistoryRepository(fx.db.watchHistoryDao(), PrivateItemIndex(), fx.db.channelDao(), fx.db.movieDao(),
            fx.db.categoryDao(), fx.lockedChannels, fx.db)
        // Built as ViewModelFactory builds it (case 16).
        val model = MoviesViewModel(fx.providers, fx.catalog, fx.pageStates, fx.hiddenCategories, fx.lockedChannels, history,
            ItemFlowHolder(), PrivateItemIndex(), SavedStateHandle(), ChannelLoader(fx.context))
        // The folder is chosen and its page read before the screen is shown.
        model.viewModelScope.launch { model.uiState.collect {} }
        fx.await({ model.currentActiveProviderId() }) { it == pid }
        model.selectCategory("20")
        fx.await({ model.pageState.value }) { it.pages.size == 2 }
        fx.await({ model.uiState.value.categories }) { it.isNotEmpty() }
        var opened: Long? = null
        var searched: Pair<String, String>? = null
        var parentalOpened = false
        // The PIN prompt takes the route entry's ParentalViewModel (built as ViewModelFactory builds it).
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ParentalViewModel(PinVerifier(fx.context)) as T
        })[ParentalViewModel::class.java]
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                MovieScreen(onOpenMovie = { opened = it }, onOpenSearch = { id, name -> searched = id to name }, onOpenParental = { parentalOpened = true }, viewModel = model)
            }
        }

        // The folder wheel shows its counter (folders / position of the selection: New, Top, Drama) around the folders.
        assertTrue(texts(activity).toString(), frames { texts(activity).containsAll(listOf("3/3", "New", "Top", "Drama", "The Long Night", "Short Day")) })
        // Picking the folder in the wheel hands the focus to its grid's first tile (GridFocusRestoreSuspend kind 1).
        click(activity) { textsOf(it).contains("Drama") && !textsOf(it).contains("Short Day") }
        assertTrue(frames { all(root(activity)).any { it.config.getOrNull(SemanticsProperties.Focused) == true && textsOf(it).contains("Short Day") } })
        // A poster taking the focus is remembered by the view model (its card's focus handler, NetworkBadgeSemantics mode 1).
        app.parental.ScreenProbe(activity).focus("Short Day")
        assertEquals("202", model.getLastFocusedMovieId())
        click(activity) { textsOf(it).contains("Short Day") }
        val shortDay = runBlocking { fx.db.movieDao().byRemoteIds(pid, listOf("202")) }.single()
        assertEquals(shortDay.id, opened)
        // The search tile of the top bar hands the route's search handler the folder (id, name).
        click(activity) { all(it).any { n -> n.config.getOrNull(SemanticsProperties.TestTag) == "movie_search_tile" } }
        assertEquals("20" to "Drama", searched)
        // Back from the grid returns to the folder wheel.
        activity.onBackPressedDispatcher.onBackPressed()
        // An adult folder is locked of itself: a tap asks for the PIN and leaves the selection.
        runBlocking { fx.db.categoryDao().upsertAll(listOf(CategoryEntity(providerId = pid, kind = "MOVIE", remoteId = "21", name = "Adults XXX"))) }
        // Robolectric never draws: the layout is forced so the folder row that arrives later is composed.
        assertTrue(frames { layout(activity); texts(activity).contains("Adults XXX  [locked]") })
        click(activity) { textsOf(it).contains("Adults XXX  [locked]") }
        // No PIN is set yet: PinRequiredDialog offers the parental settings, where one is set.
        val dialog = app.parental.ScreenProbe(activity, topWindow = true)
        assertTrue(frames { dialog.texts().containsAll(listOf("Adult content locked", "Create a Parental Control PIN before opening locked content.", "Set PIN", "Cancel")) })
        assertEquals("20", model.uiState.value.selectedCategoryId)
        dialog.click("Set PIN")
        assertTrue(parentalOpened)
    }

    @Test
    fun emptyNewFolderSaysSo() {
        // The stand-in's movies are dated 2023: the New folder the screen opens on holds none of them.
        val pid = runBlocking { fx.providers.addProvider("Demo", ProviderStandIn.start(XtreamAccountStatusTest.catalogFile()), "demo", "demo", null).also { fx.providers.syncProvider(it) } }
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        // A spinner left turning would run Robolectric's frames without end: animations off, so a failure ends.
        android.provider.Settings.Global.putFloat(activity.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val model = MoviesViewModel(fx.providers, fx.catalog, fx.pageStates, fx.hiddenCategories, fx.lockedChannels,
            WatchHistoryRepository(fx.db.watchHistoryDao(), PrivateItemIndex(), fx.db.channelDao(), fx.db.movieDao(), fx.db.categoryDao(), fx.lockedChannels, fx.db),
            ItemFlowHolder(), PrivateItemIndex(), SavedStateHandle(), ChannelLoader(fx.context))
        model.viewModelScope.launch { model.uiState.collect {} }
        fx.await({ model.pageState.value }) { it.providerId == pid }
        // The provider scan opens the synced MOVIE section from its cache: the folders no longer load.
        assertFalse(fx.await({ model.uiState.value.refreshing }) { !it })
        activity.setContent { MovieScreen(onOpenMovie = {}, onOpenSearch = { _, _ -> }, onOpenParental = {}, viewModel = model) }
        assertTrue("${model.pageState.value} ${model.uiState.value}", frames { texts(activity).contains("No content in this folder") })
        // The screen follows its lifecycle: stopped in the background, started again in front (CoroutineAction 25).
        controller.pause().stop()
        assertFalse(model.screenVisible)
        controller.start()
        assertTrue(model.screenVisible)
        activity.setContent { }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    /** Runs the main looper with its clock moving (so Compose frames run) until [done] holds or ten seconds pass. */
    private fun frames(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(10)
        }
        return false
    }


    private fun layout(activity: ComponentActivity) = (activity.window.decorView as ViewGroup).let { decor ->
        fun find(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(decor)!!.measureAndLayoutForTest()
    }

    private fun root(activity: ComponentActivity): SemanticsNode {
        fun find(view: View): ViewRootForTest? = when {
            view is ViewRootForTest -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun textsOf(node: SemanticsNode): List<String> = all(node).flatMap { n ->
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }

    private fun texts(activity: ComponentActivity): List<String> = textsOf(root(activity))

    private fun click(activity: ComponentActivity, match: (SemanticsNode) -> Boolean) {
        val node = all(root(activity)).first { it.config.getOrNull(SemanticsActions.OnClick) != null && match(it) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
