/*
 * Renders SeriesDetailScreen for a series row written into the fixture's database, whose provider
 * base URL comes from ProviderStandIn started on the shared catalog file. It then checks the cast
 * row. The view models the screen looks up through LocalViewModelStoreOwner are built by hand and
 * stored beforehand, so the screen gets these instances. frames pumps the main looper in 20 ms
 * steps until a condition holds, and texts reads every displayed string from the unmerged
 * semantics tree. The second test uses the same helpers to compare the bounds of two CastColumn
 * texts.
 */
package app.series

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.lock.pin.PrivateItemIndex
import app.sync.ItemFlowHolder
import app.sync.WatchHistoryRepository
import app.details.CastMember
import app.sync2.XtreamAccountStatusTest
import org.robolectric.shadows.ShadowLog
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.data.db.SeriesEntity
import com.quavezo.player.feature.CatalogFixture
import com.quavezo.player.feature.series.SeriesDetailViewModel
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
 * Route `series/{id}`: the cast row of the compiled page (a_2.F) draws the view model's cast through SectionCallback
 * kind 1 (a LazyRow of CastMember cards: the initial where no picture, the name below).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land")
class SeriesDetailCastRowScreenTest {
    private val fx = CatalogFixture()
    /**
     * Started as each test instance is built, once per test method, and stopped in close.
     */
    private val base = ProviderStandIn.start(XtreamAccountStatusTest.catalogFile())

    @After
    fun close() {
        fx.close()
        ProviderStandIn.stop()
    }

    @Test
    fun theCastRowShowsEachMemberWithItsInitial() {
        val db = fx.db
        val seriesId = runBlocking {
            val pid = db.providerDao().upsert(ProviderEntity(name = "Demo", kind = "XTREAM", baseUrl = base, username = "demo", password = "demo"))
            db.seriesDao().upsertAll(listOf(SeriesEntity(providerId = pid, remoteId = "301", name = "Harbour Case", poster = null,
                categoryId = "30", year = 2020, rating = 8.1, plot = null, genre = "Crime")))
            // Reads the row back under id 1, the first row of the fresh database, and uses its id
            // as the route argument.
            db.seriesDao().byId(1L)!!.id
        }
        val history = WatchHistoryRepository(db.watchHistoryDao(), PrivateItemIndex(), db.channelDao(), db.movieDao(),
            db.categoryDao(), fx.lockedChannels, db)
        // The same history repository construction is repeated in each detail test of this
        // package.
        val model = SeriesDetailViewModel(fx.catalog, ItemFlowHolder(), fx.providers, history)
        val favorites = FavoriteToggleViewModel(fx.providers, FavoriteMigrator(fx.db, fx.db.favoriteDao(), fx.db.providerDao(),
            fx.db.channelDao(), fx.db.movieDao(), fx.db.seriesDao(), fx.context))
        val report = ProviderReportViewModel(fx.providers, ProviderReporter(fx.context, fx.http, fx.providers, NetworkDetector(fx.context)),
            ReportSubmitter(fx.context, DeviceIdentity(fx.context), fx.http))
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        // The factory answers every class other than ProviderReportViewModel with the favourites
        // model.
        val provided = ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = (if (modelClass == ProviderReportViewModel::class.java) report else favorites) as T
        })
        // These two gets store both instances under their class keys, so the screen's lookups find
        // them without calling create.
        provided[FavoriteToggleViewModel::class.java]
        provided[ProviderReportViewModel::class.java]
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                SeriesDetailScreen(seriesId, { _, _ -> }, {}, false, model)
            }
        }
        // The detail load ends with its summary line (and its last write of the cast); the cast comes after it.
        assertTrue(frames { ShadowLog.getLogsForTag("VELDA-DETAIL").any { it.msg.contains("kind=SERIES id=$seriesId rating=") } })
        // Writing _cast directly is done only after the load has logged, so the load's own write
        // of the cast cannot overwrite these two members.
        model._cast.value = listOf(CastMember("Mara Quinn", null), CastMember("Olek Brandt", null))

        // Layout is forced on every poll so the row's items get composed. Both pictures are null,
        // so each card shows its initial, e.g. "Mara Quinn" gives "M".
        val shown = frames { rootView(activity).measureAndLayoutForTest(); texts(activity).containsAll(listOf("M", "Mara Quinn", "O", "Olek Brandt")) }
        // On failure the message is the full list of texts found.
        assertTrue(texts(activity).toString(), shown)
    }

    @Test
    fun theNameShowsBelowTheInitialBox() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // A single member with no picture is enough to compare the initial's box with the name.
        activity.setContent { CastColumn(listOf(CastMember("Mara Quinn", null)), androidx.compose.ui.Modifier, false) }
        assertTrue(frames { rootView(activity).measureAndLayoutForTest(); texts(activity).contains("Mara Quinn") })
        // single fails if no node, or more than one node, holds exactly this text; boundsInRoot is
        // measured from the root's origin.
        fun bounds(text: String) = all(root(activity)).single { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }.boundsInRoot
        // The initial's box is 86 high; the name below it gets room of its own.
        assertTrue(bounds("Mara Quinn").toString(), bounds("Mara Quinn").height > 0f && bounds("Mara Quinn").top >= bounds("M").bottom)
    }

    /**
     * Returns true as soon as done holds, or false after 30 s of wall time. The looper is advanced
     * 20 ms per step because Robolectric's main looper only moves when told to.
     */
    private fun frames(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            // The pause lets work on other threads, such as database or network calls, progress
            // between steps.
            Thread.sleep(10)
        }
        return false
    }

    /**
     * Searches the views depth first and returns the first ViewRootForTest it meets; the !! fails
     * if setContent has not yet attached one.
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
     * Pre-order walk that lists the node itself first, then each child's subtree in order.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /**
     * A node may hold several texts or none; nodes without a Text property add nothing.
     */
    private fun texts(activity: ComponentActivity): List<String> = all(root(activity)).flatMap { n ->
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }
}
