/*
 * Writes a copy of the shared catalog with a second season added to series 301, starts
 * ProviderStandIn on it and renders SeriesDetailScreen for a matching series row. Once season
 * one's episodes show, it clicks "Season 2" and waits until the season label and episode list have
 * both switched. View models come from a hand-filled ViewModelStore, and frames, texts and click
 * work through the main looper and the unmerged semantics tree. The temporary file is deleted and
 * the provider stopped after each test.
 */
package app.series

import android.os.Looper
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
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.config.DeviceIdentity
import app.diagnostics2.NetworkDetector
import app.lock.pin.PrivateItemIndex
import app.provider.job.ReportSubmitter
import app.sourceanalysis.ProviderReporter
import app.sync.FavoriteMigrator
import app.sync.ItemFlowHolder
import app.sync.WatchHistoryRepository
import app.sync2.XtreamAccountStatusTest
import com.quavezo.player.core.ui.common.FavoriteToggleViewModel
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.data.db.SeriesEntity
import com.quavezo.player.feature.CatalogFixture
import com.quavezo.player.feature.report.ProviderReportViewModel
import com.quavezo.player.feature.series.SeriesDetailViewModel
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.provider.ProviderStandIn

/**
 * Route `series/{id}`: choosing "Season 2" in the season column of the compiled page (SeriesDetailContent,
 * IndexUpdater kind 1) lists that season's episodes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land")
class SeriesDetailSeasonScreenTest {
    private val fx = CatalogFixture()
    /**
     * Field initialisers run top to bottom, so this file is fully written before base starts the
     * provider on it.
     */
    private val catalog = File.createTempFile("seasons", ".json").apply {
        val data = JSONObject(XtreamAccountStatusTest.catalogFile().readText())
        val info = data.getJSONObject("series_info").getJSONObject("301")
        // Adds season number 2, labelled "Season 2", with an episode count of 1, to the seasons
        // array of series 301.
        info.getJSONArray("seasons").put(JSONObject().put("season_number", 2).put("name", "Season 2").put("episode_count", 1))
        // Episodes are keyed by the season number as text, here "2", holding one episode with id
        // 3021.
        info.getJSONObject("episodes").put("2", JSONArray().put(JSONObject().put("id", "3021").put("episode_num", 1)
            .put("title", "Harbour Case - S02E01").put("container_extension", "mp4").put("season", 2)))
        writeText(data.toString())
    }
    /**
     * The returned base is used as the provider's URL in the row written below.
     */
    private val base = ProviderStandIn.start(catalog)

    @After
    fun close() {
        fx.close()
        ProviderStandIn.stop()
        // Deleted only after the provider is stopped, since the provider was started on this file.
        catalog.delete()
    }

    @Test
    fun choosingASeasonListsItsEpisodes() {
        val db = fx.db
        val seriesId = runBlocking {
            val pid = db.providerDao().upsert(ProviderEntity(name = "Demo", kind = "XTREAM", baseUrl = base, username = "demo", password = "demo"))
            db.seriesDao().upsertAll(listOf(SeriesEntity(providerId = pid, remoteId = "301", name = "Harbour Case", poster = null,
                categoryId = "30", year = 2020, rating = 8.1, plot = null, genre = "Crime")))
            // The fresh database gives the first series row id 1, so it is read back under that id
            // for the route.
            db.seriesDao().byId(1L)!!.id
        }
        val history = WatchHistoryRepository(db.watchHistoryDao(), PrivateItemIndex(), db.channelDao(), db.movieDao(),
            db.categoryDao(), fx.lockedChannels, db)
        val model = SeriesDetailViewModel(fx.catalog, ItemFlowHolder(), fx.providers, history)
        val favorites = FavoriteToggleViewModel(fx.providers, FavoriteMigrator(fx.db, fx.db.favoriteDao(), fx.db.providerDao(),
            fx.db.channelDao(), fx.db.movieDao(), fx.db.seriesDao(), fx.context))
        val report = ProviderReportViewModel(fx.providers, ProviderReporter(fx.context, fx.http, fx.providers, NetworkDetector(fx.context)),
            ReportSubmitter(fx.context, DeviceIdentity(fx.context), fx.http))
        // Store filled through the provider below, so the screen's view model lookups get these
        // instances.
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        // Every class except ProviderReportViewModel is answered with the favourites model.
        val provided = ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = (if (modelClass == ProviderReportViewModel::class.java) report else favorites) as T
        })
        provided[FavoriteToggleViewModel::class.java]
        provided[ProviderReportViewModel::class.java]
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                SeriesDetailScreen(seriesId, { _, _ -> }, {}, false, model)
            }
        }

        // Waits for season one's second episode before clicking, so the season column has been
        // composed by then.
        assertTrue(texts(activity).toString(), frames { rootView(activity).measureAndLayoutForTest(); texts(activity).any { it.startsWith("S1E2") } })
        // Equality matches only the plain "Season 2" entry, not the "> Season 2" label shown once
        // it is chosen.
        click(activity) { it == "Season 2" }
        assertTrue(texts(activity).toString(), frames {
            rootView(activity).measureAndLayoutForTest()
            // All three must hold at once. The chosen season gets the "> " label, an S2E1 row
            // shows, and no S1E2 row remains, so a list still showing season one fails.
            texts(activity).let { t -> t.contains("> Season 2") && t.any { it.contains("S2E1") } && t.none { it.contains("S1E2") } }
        })
        // Clearing the content disposes the composition; the 200 ms of looper time lets its
        // pending work run before teardown.
        activity.setContent {}
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    /**
     * Returns true as soon as done holds, or false after 30 s; 20 ms of looper time and a 10 ms
     * sleep per step.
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
     * Depth-first search for the first ViewRootForTest under the decor view; the !! fails before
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

    /**
     * Pre-order walk, listing each node before its children.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun texts(activity: ComponentActivity): List<String> =
        all(rootView(activity).semanticsOwner.unmergedRootSemanticsNode).flatMap { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        }

    /**
     * Clicks the first node in pre-order with an OnClick action whose subtree shows a matching
     * text, so an enclosing clickable is preferred over a nested one. The looper is then idled so
     * the click's work runs.
     */
    private fun click(activity: ComponentActivity, match: (String) -> Boolean) {
        val node = all(rootView(activity).semanticsOwner.unmergedRootSemanticsNode).first { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null &&
                all(n).any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { match(it.text) } }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
