/*
 * Renders the movie detail route for one stored movie and presses three of its buttons. The view
 * models are built by hand and placed in a ViewModelStore, which the screen reaches through
 * LocalViewModelStoreOwner. English strings are supplied so the button labels match. PLAY must
 * pass the stream URL and title to the player handler. FAVORITE must store a favourite row and
 * fill the heart. AI ANALYSIS must hand on a target carrying the movie's remote id and URL.
 * Private helpers step the main looper and find nodes by their semantics text.
 */
package app.movies.ui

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
import app.collections2.MovieDetailScreen
import app.config.DeviceIdentity
import app.diagnostics2.NetworkDetector
import app.provider.job.ReportSubmitter
import app.sourceanalysis.ProviderReporter
import app.i18n.AppStringTables
import app.i18n.LocalAppStrings
import app.sourceanalysis.SourceAnalysisTarget
import app.sync.FavoriteMigrator
import app.sync.ItemFlowHolder
import com.quavezo.player.core.ui.common.FavoriteToggleViewModel
import com.quavezo.player.data.db.MovieEntity
import com.quavezo.player.feature.CatalogFixture
import com.quavezo.player.feature.movies.MovieDetailViewModel
import com.quavezo.player.feature.report.ProviderReportViewModel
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

/**
 * Route `movies/{id}`: the movie's details (DetailContentLambda's header and action row); PLAY hands the route's player
 * handler (link, title); FAVORITE stores it; AI ANALYSIS hands the stream's analysis target on.
 */
@RunWith(RobolectricTestRunner::class)
class MovieDetailScreenTest {
    private val fx = CatalogFixture()

    @After
    fun close() = fx.close()

    @Test
    fun playsTheMovieAndMarksItFavourite() {
        // Adds a provider named Home and returns its id, which is used as the movie's providerId.
        val provider = fx.addProvider("Home")
        val id = runBlocking {
            fx.db.movieDao().upsertAll(listOf(MovieEntity(providerId = provider, remoteId = "7", name = "Harbour Lights", poster = null,
                categoryId = "1", streamUrl = "http://localhost/movie/7.mp4", container = "mp4", year = 2020, rating = 7.0, plot = null, genre = null)))
            // Reads the stored movie back to get its generated id, which the screen route takes
            // instead of the remote id "7".
            fx.db.movieDao().byId(1L)!!.id
        }
        // Built as ViewModelFactory builds them (cases 15 and 7); the favourite one is the route entry's (its store).
        val model = MovieDetailViewModel(fx.catalog, ItemFlowHolder(), fx.providers)
        val favorites = FavoriteToggleViewModel(fx.providers, FavoriteMigrator(fx.db, fx.db.favoriteDao(), fx.db.providerDao(),
            fx.db.channelDao(), fx.db.movieDao(), fx.db.seriesDao(), fx.context))
        // The page's report dialog takes the entry's ProviderReportViewModel (case 22).
        val report = ProviderReportViewModel(fx.providers, ProviderReporter(fx.context, fx.http, fx.providers, NetworkDetector(fx.context)),
            ReportSubmitter(fx.context, DeviceIdentity(fx.context), fx.http))
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        // Returns the report model when one is asked for and the favourite model for any other
        // class, so each lookup below gets its own instance.
        val provided = ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = (if (modelClass == ProviderReportViewModel::class.java) report else favorites) as T
        })
        // Asking for each model once puts it in the owner's store, so the screen's lookups through
        // that owner get these instances and the test can read their state.
        provided[FavoriteToggleViewModel::class.java]
        provided[ProviderReportViewModel::class.java]
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var played: Pair<String, String>? = null
        var analysed: SourceAnalysisTarget? = null
        activity.setContent {
            // Provides the test's store and English strings; without English tables the labels
            // checked below would not match.
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner, LocalAppStrings provides AppStringTables.forLanguage("en")) {
                // The two lambdas record what the screen passes to the play and analysis handlers,
                // so the assertions can inspect it.
                MovieDetailScreen(id, { url, title -> played = url to title }, { analysed = it }, model)
            }
        }
        // The subtitle joins the year and the rating: 2020 and 7.0 give "2020 • Rating 7.0".
        assertTrue(frames { texts(activity).containsAll(listOf("Harbour Lights", "2020 • Rating 7.0", "PLAY", "FAVORITE", "AI ANALYSIS", "REPORT")) })

        // The play button ignores taps within 1.6 s of the last one (the clock starts near 0 here).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        click(activity, "PLAY")
        assertTrue(frames { played != null })
        // The player gets the stored streamUrl unchanged, together with the movie's name as its
        // title.
        assertEquals("http://localhost/movie/7.mp4" to "Harbour Lights", played)

        click(activity, "FAVORITE")
        // Reads the database on each frame until exactly one favourite exists, with remote id "7".
        assertTrue(frames { runBlocking { fx.db.favoriteDao().allFavorites() }.map { it.remoteId } == listOf("7") })
        // The heart fills: the button's view model reads the stored favourite.
        assertTrue(frames { favorites.isFav.value })

        click(activity, "AI ANALYSIS")
        assertTrue(frames { analysed != null })
        // The analysis target's resolvedUrl equals the stored stream URL, and its remoteId is the
        // provider's id for the movie, not the row id.
        assertEquals("7" to "http://localhost/movie/7.mp4", analysed!!.remoteId to analysed!!.resolvedUrl)
    }

    /**
     * Each pass moves the looper clock forward 20 ms, so Compose frames and delays run, and then
     * checks the condition. The loop gives up after 30 real seconds and returns false, so the
     * assertion fails instead of hanging.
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
     * Searches depth-first from the decor view for the first ViewRootForTest and returns its
     * unmerged root node, so separate child texts stay as separate nodes. The !! throws if no
     * Compose content is set.
     */
    private fun root(activity: ComponentActivity): SemanticsNode {
        fun find(view: View): ViewRootForTest? = when {
            view is ViewRootForTest -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    /**
     * Flattens a subtree in pre-order, each parent before its children.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun texts(activity: ComponentActivity): List<String> = all(root(activity)).flatMap { n ->
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }

    /**
     * Picks the first node in pre-order that has a click action and whose subtree contains the
     * exact label. An outer clickable row that holds a clickable button with that label is
     * therefore chosen over the button.
     */
    private fun click(activity: ComponentActivity, label: String) {
        val node = all(root(activity)).first { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null &&
                all(n).any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        // Runs the work the click posted before the caller starts polling.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
