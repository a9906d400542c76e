/*
 * Builds a fixture catalogue with two movies in folder "10", marks the movie section published,
 * and composes SearchContent with a SearchViewModel built here. The model sits in a ViewModelStore
 * through a factory that returns it, and that store is provided as LocalViewModelStoreOwner. So a
 * view model lookup in the screen gets this instance, and the test can read its query, results and
 * recent flows. The screen is driven only through semantics: clicks on key labels, and frames()
 * polling for texts.
 */
package app.search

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
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.playlist.ChannelLoader
import app.playlist.RecentQueriesRepo
import app.sync.ItemFlowHolder
import com.quavezo.player.data.db.MovieEntity
import com.quavezo.player.feature.CatalogFixture
import com.quavezo.player.feature.search.SearchViewModel
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The search route's screen (SearchScreenKt.SearchContent, NavRouteContent's "search" route) in one movie folder,
 * its view model as ViewModelFactory case 25 builds it: typing H-E-A-T on the screen keyboard and OK finds the movie (the
 * first active playlist is the current one) and keeps the query among the recent ones.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land")
class SearchScreenTest {
    /**
     * Holds the database and stores the model is built on; it is closed after each test.
     */
    private val fx = CatalogFixture()

    @After
    fun tearDown() = fx.close()

    @Test
    fun typingOnTheScreenKeyboardFindsTheMovie() {
        val pid = fx.addProvider("demo")
        runBlocking {
            fx.db.movieDao().upsertAll(listOf("m1" to "The Matrix", "m2" to "Heat").map { (id, name) ->
                MovieEntity(providerId = pid, remoteId = id, name = name, poster = null, categoryId = "10",
                    streamUrl = "http://localhost/$id.mp4", container = "mp4", year = 1999, rating = 8.0, plot = null, genre = null)
            })
            // The movie section is published, as a finished sync leaves it.
            fx.db.catalogPublicationDao().beginPublication(pid, "MOVIE", 1L)
            // Completion follows the begin call and is given the later value.
            fx.db.catalogPublicationDao().completePublication(pid, "MOVIE", 2L)
        }
        val model = SearchViewModel(
            fx.providers, fx.catalog, ItemFlowHolder(), fx.pageStates, RecentQueriesRepo(fx.context),
            fx.hiddenCategories, fx.lockedChannels, ChannelLoader(fx.context),
        )
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
        // The factory ignores modelClass and returns model; the lookup only makes the store hold
        // that instance.
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
        })[SearchViewModel::class.java]
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                SearchScreenKt.SearchContent("movie", "10", "Action", { _, _ -> }, { }, { }, model, currentComposer, 0)
            }
        }
        // Waits until the keyboard's "H" key is on screen before clicking.
        assertTrue(texts(activity).toString(), frames { texts(activity).contains("H") })
        for (key in listOf("H", "E", "A", "T", "OK")) {
            click(activity, key)
            // click() does not run the looper, so ten 20 ms steps give each key 200 ms of looper
            // time for its effects.
            repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        }
        assertTrue(
            "${texts(activity)} query=${model.query.value} results=${model.results.value.movies.map { it.name }}",
            frames { rootView(activity).measureAndLayoutForTest(); texts(activity).contains("Heat") },
        )
        // The query is kept once the search ends (a clear before that cancels its write): with the field cleared it
        // shows among the recent queries.
        assertTrue("recent=${model.recent.value}", frames { model.recent.value.isNotEmpty() })
        click(activity, "Clear")
        // The recent entry shows in lower case as "heat", though it was typed as H-E-A-T.
        val recentShown = frames { model.query.value.isEmpty() && texts(activity).contains("heat") }
        assertTrue("${texts(activity)} recent=${model.recent.value}", recentShown)
        // The layout button (ActionThunk kind 11) moves the keyboard to the next layout.
        click(activity, "EN")
        // Both the button's new label and a letter of that layout must appear.
        assertTrue(texts(activity).toString(), frames { texts(activity).containsAll(listOf("ES", "\u00d1")) })
    }

    /** Runs the main looper with its clock moving (so Compose frames run) until [done] holds or ten seconds pass. */
    private fun frames(done: () -> Boolean): Boolean {
        // Wall-clock time ends the loop, while the looper's own clock moves 20 ms per round.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(10)
        }
        return false
    }

    /**
     * Unlike the other test files' root helpers, this one does not lay out, so callers do that
     * where they need it.
     */
    private fun rootView(activity: ComponentActivity): ViewRootForTest {
        fun find(view: View): ViewRootForTest? = when {
            view is ViewRootForTest -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)!!
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun texts(activity: ComponentActivity) = all(rootView(activity).semanticsOwner.unmergedRootSemanticsNode).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }

    /**
     * The last match in pre-order is the innermost clickable around the label. Its OnClick action
     * runs directly, with no touch event and no looper step.
     */
    private fun click(activity: ComponentActivity, label: String) {
        all(rootView(activity).semanticsOwner.unmergedRootSemanticsNode).last { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                all(node).any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        }.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
