/*
 * Renders SeriesDetailScreen for a series row in the fixture database whose provider's base URL
 * comes from ProviderStandIn. It checks the header texts, saves the series as a favourite and
 * plays the second episode of season one. Hand-built view models are placed in a ViewModelStore
 * provided through LocalViewModelStoreOwner, so the screen's lookups get them. Every step goes
 * through the unmerged semantics tree of the Compose root: texts collects displayed strings, click
 * runs the first matching OnClick action, and frames advances the main looper until a condition
 * holds or 30 s pass.
 */
package app.series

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
import app.lock.pin.PrivateItemIndex
import app.sync.ItemFlowHolder
import app.sync.WatchHistoryRepository
import app.sync2.XtreamAccountStatusTest
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.data.db.SeriesEntity
import com.quavezo.player.feature.CatalogFixture
import com.quavezo.player.feature.series.SeriesDetailViewModel
import java.time.Duration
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
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.sync.FavoriteMigrator
import app.config.DeviceIdentity
import app.diagnostics2.NetworkDetector
import app.provider.job.ReportSubmitter
import app.sourceanalysis.ProviderReporter
import com.quavezo.player.feature.report.ProviderReportViewModel
import com.quavezo.player.core.ui.common.FavoriteToggleViewModel
import standin.provider.ProviderStandIn

/**
 * Route `series/{id}` through the compiled page (SeriesDetailContent): the series, its season column and the season's
 * episodes (fetched from the provider stand-in); the header's FAVORITE keeps the series; an episode plays (link, title).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land")
class SeriesDetailScreenTest {
    private val fx = CatalogFixture()
    /**
     * Started as each test instance is built; the returned base forms both the provider's URL and
     * the expected episode link.
     */
    private val base = ProviderStandIn.start(XtreamAccountStatusTest.catalogFile())

    @After
    fun close() {
        fx.close()
        ProviderStandIn.stop()
    }

    @Test
    fun showsTheEpisodesAndPlaysOne() {
        val db = fx.db
        val seriesId = runBlocking {
            val pid = db.providerDao().upsert(ProviderEntity(name = "Demo", kind = "XTREAM", baseUrl = base, username = "demo", password = "demo"))
            db.seriesDao().upsertAll(listOf(SeriesEntity(providerId = pid, remoteId = "301", name = "Harbour Case", poster = null,
                categoryId = "30", year = 2020, rating = 8.1, plot = null, genre = "Crime")))
            // The fresh database gives the first series row id 1, so the row is read back under
            // that id for the route argument.
            db.seriesDao().byId(1L)!!.id
        }
        // Built as ViewModelFactory builds it (case 26).
        val history = WatchHistoryRepository(db.watchHistoryDao(), PrivateItemIndex(), db.channelDao(), db.movieDao(),
            db.categoryDao(), fx.lockedChannels, db)
        val model = SeriesDetailViewModel(fx.catalog, ItemFlowHolder(), fx.providers, history)
        // The header's favourite button takes the route entry's FavoriteToggleViewModel (case 7).
        val favorites = FavoriteToggleViewModel(fx.providers, FavoriteMigrator(fx.db, fx.db.favoriteDao(), fx.db.providerDao(),
            fx.db.channelDao(), fx.db.movieDao(), fx.db.seriesDao(), fx.context))
        // The page's report dialog takes the entry's ProviderReportViewModel (case 22).
        val report = ProviderReportViewModel(fx.providers, ProviderReporter(fx.context, fx.http, fx.providers, NetworkDetector(fx.context)),
            ReportSubmitter(fx.context, DeviceIdentity(fx.context), fx.http))
        // The store exists only for this test; the screen reads it through the
        // CompositionLocalProvider below.
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        // Every class except ProviderReportViewModel gets the favourites model; the two gets below
        // store both instances so later lookups reuse them.
        val provided = ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = (if (modelClass == ProviderReportViewModel::class.java) report else favorites) as T
        })
        provided[FavoriteToggleViewModel::class.java]
        provided[ProviderReportViewModel::class.java]
        // Written by the screen's play callback with the chosen episode's link and title; stays
        // null until an episode is clicked.
        var played: Pair<String, String>? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                SeriesDetailScreen(seriesId, { url, title -> played = url to title }, {}, false, model)
            }
        }

        // Robolectric never draws: the layout is forced so the episode rows that arrive later are composed.
        val listed = frames { rootView(activity).measureAndLayoutForTest(); texts(activity).any { it.startsWith("S1E2") } }
        // Fails with the full list of texts found if season one's second episode never showed.
        assertTrue(texts(activity).toString(), listed)
        // The second expected text is the year and rating joined by a bullet. "> Season 1" is
        // season one's label as drawn in the season column.
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Harbour Case", "2020 • Rating 8.1", "Crime", "> Season 1", "FAVORITE")))
        // Matched by equality, so only the node whose text is exactly FAVORITE counts.
        click(activity) { it == "FAVORITE" }
        // Polled because the saved favourite only shows once the table holds exactly remote id
        // 301.
        assertTrue(frames { runBlocking { db.favoriteDao().allFavorites() }.map { it.remoteId } == listOf("301") })
        // startsWith picks the row beginning with S1E2, whatever title follows it on that row.
        click(activity) { it.startsWith("S1E2") }
        assertTrue(frames { played != null })
        // The link is the base, then series, user and password, then episode id 3012 with its mp4
        // extension; the title joins the series name with S01E02.
        assertEquals("$base/series/demo/demo/3012.mp4" to "Harbour Case - S01E02", played)
    }

    /**
     * Returns true as soon as done holds, or false after 30 s; each step moves the main looper 20
     * ms, then sleeps 10 ms so other threads can progress.
     */
    private fun frames(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(10)
        }
        return false
    }

    /**
     * Depth-first search from the decor view for the first ViewRootForTest; the !! fails before
     * content is set.
     */
    private fun rootView(activity: ComponentActivity): ViewRootForTest {
        fun find(view: View): ViewRootForTest? = when {
            view is ViewRootForTest -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)!!
    }

    private fun root(activity: ComponentActivity): SemanticsNode = rootView(activity).semanticsOwner.unmergedRootSemanticsNode

    /**
     * Pre-order walk listing each node before its descendants.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun texts(activity: ComponentActivity): List<String> = all(root(activity)).flatMap { n ->
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }

    /**
     * Takes the first node in pre-order that has an OnClick action and shows a matching text
     * anywhere in its subtree. An outer clickable container holding the text would therefore be
     * chosen over an inner one. first throws if nothing matches.
     */
    private fun click(activity: ComponentActivity, match: (String) -> Boolean) {
        val node = all(root(activity)).first { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null &&
                all(n).any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { match(it.text) } }
        }
        // The !! fails if the action holds no lambda; idle then runs the main-looper work the
        // click queued.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
