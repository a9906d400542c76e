/*
 * Tests the report flow from movie details. A provider and one movie are written straight into the
 * fixture's database, MovieDetailScreen is composed, and its REPORT button opens a dialog whose
 * chosen reason is posted to the backend served by BackendStandIn. The backend address reaches the
 * code under test through the system property named by BackendUrls.PROPERTY, which startBackend
 * sets and close clears. The failure test repoints the property and then restores it, forcing a
 * failed send and then a retry. Posted bodies are read from ReportStandIn.reports, and the helpers
 * search the semantics tree of either the activity window or the dialog window.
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
import app.config.BackendUrls
import app.config.DeviceIdentity
import app.diagnostics2.NetworkDetector
import app.i18n.AppStringTables
import app.i18n.LocalAppStrings
import app.provider.job.ReportSubmitter
import app.sourceanalysis.ProviderReporter
import app.sync.FavoriteMigrator
import app.sync.ItemFlowHolder
import com.quavezo.player.core.ui.common.FavoriteToggleViewModel
import com.quavezo.player.data.db.MovieEntity
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.feature.CatalogFixture
import com.quavezo.player.feature.movies.MovieDetailViewModel
import com.quavezo.player.feature.report.ProviderReportViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendStandIn
import standin.backend.ReportStandIn
import java.time.Duration

/**
 * Movie details' REPORT opens the provider report dialog (ProviderReportComponents.providerReportDialog, joined in
 * MovieDetailPage): pick a problem, SEND; the report service stand-in receives it and the dialog shows its status.
 */
@RunWith(RobolectricTestRunner::class)
class MovieReportDialogScreenTest {
    /**
     * One fixture per test instance, closed in close.
     */
    private val fx = CatalogFixture()

    @Before
    fun startBackend() {
        // start yields the backend's base address, kept in backend so the retry test can point the
        // property back at it.
        backend = BackendStandIn.start()
        System.setProperty(BackendUrls.PROPERTY, backend)
    }

    /**
     * Clearing the property keeps later tests in the same JVM from inheriting this test's backend
     * address.
     */
    @After
    fun close() {
        fx.close()
        BackendStandIn.stop()
        System.clearProperty(BackendUrls.PROPERTY)
    }

    /**
     * Assigned by startBackend before each test.
     */
    private var backend = ""

    @Test
    fun reportFromMovieDetailsIsSentAndItsStatusShown() {
        val dialog = openReportDialog()
        // click finds the node showing exactly "Not working" and walks up to its nearest clickable
        // ancestor.
        click(root(dialog), "Not working")
        click(root(dialog), "SEND")
        // Exactly one posted body means one submission.
        assertTrue(frames { ReportStandIn.reports.size == 1 })
        val body = ReportStandIn.reports[0]
        // The body must carry the reason as its enum name and the movie's remoteId "7" as
        // content_remote_id; the body itself is the failure message.
        assertTrue(body, body.contains("\"reasons\":[\"NOT_WORKING\"]") && body.contains("\"content_remote_id\":\"7\""))
        // After a successful send, the dialog switches to a status view with these labels.
        assertTrue(texts(root(dialog)).toString(), frames { texts(root(dialog)).containsAll(listOf("REPORT STATUS", "REPORT SENT", "NOT READ")) })
    }

    @Test
    fun aFailedSendShowsRetryWhichResends() {
        val dialog = openReportDialog()
        click(root(dialog), "Wrong Stream")
        // The report service cannot be reached: the dialog keeps the selection and offers RETRY.
        System.setProperty(BackendUrls.PROPERTY, "http://127.0.0.1:1")
        // This send cannot reach the backend.
        click(root(dialog), "SEND")
        assertTrue(texts(root(dialog)).toString(), frames { texts(root(dialog)).containsAll(listOf("REPORT NOT SENT", "RETRY")) })
        // Nothing reached the running backend during the failed send.
        assertTrue(ReportStandIn.reports.isEmpty())
        // The property is restored before RETRY, so the resend goes to the running backend.
        System.setProperty(BackendUrls.PROPERTY, backend)
        click(root(dialog), "RETRY")
        assertTrue(frames { ReportStandIn.reports.size == 1 })
        // The retried report carries the reason chosen before the failure, WRONG_STREAM.
        assertTrue(ReportStandIn.reports[0], ReportStandIn.reports[0].contains("\"reasons\":[\"WRONG_STREAM\"]"))
        assertTrue(texts(root(dialog)).toString(), frames { texts(root(dialog)).contains("REPORT SENT") })
    }

    /** Movie details of a panel-managed provider's movie, then its REPORT button: the dialog's window. */
    private fun openReportDialog(): View {
        // upsert yields the new row's id, used as the movie's providerId; remoteManaged and
        // remoteConfigId make it a panel-managed provider.
        val provider = runBlocking {
            fx.db.providerDao().upsert(ProviderEntity(name = "Panel", kind = "XTREAM", baseUrl = "http://127.0.0.1:1/", username = "u",
                password = "p", remoteConfigId = "cfg-7", remoteManaged = true))
        }
        // In the fixture's fresh database the single movie is read back as row 1; the !! fails the
        // test if it is not found.
        val id = runBlocking {
            fx.db.movieDao().upsertAll(listOf(MovieEntity(providerId = provider, remoteId = "7", name = "Harbour Lights", poster = null,
                categoryId = "1", streamUrl = "http://127.0.0.1:1/movie/7.mp4", container = "mp4", year = 2020, rating = 7.0, plot = null, genre = null)))
            fx.db.movieDao().byId(1L)!!.id
        }
        // As ViewModelFactory builds them (cases 15, 7 and 22), in the route entry's store.
        val model = MovieDetailViewModel(fx.catalog, ItemFlowHolder(), fx.providers)
        val favorites = FavoriteToggleViewModel(fx.providers, FavoriteMigrator(fx.db, fx.db.favoriteDao(), fx.db.providerDao(),
            fx.db.channelDao(), fx.db.movieDao(), fx.db.seriesDao(), fx.context))
        val report = ProviderReportViewModel(fx.providers, ProviderReporter(fx.context, fx.http, fx.providers, NetworkDetector(fx.context)),
            ReportSubmitter(fx.context, DeviceIdentity(fx.context), fx.http))
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        // The factory returns the prebuilt report model for ProviderReportViewModel and favorites
        // for any other class.
        val provided = ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = (if (modelClass == ProviderReportViewModel::class.java) report else favorites) as T
        })
        // Both lookups run now, so the store already holds these exact instances when the screen
        // asks for them.
        provided[FavoriteToggleViewModel::class.java]
        provided[ProviderReportViewModel::class.java]
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // English string tables make the labels match the texts the test clicks and checks.
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner, LocalAppStrings provides AppStringTables.forLanguage("en")) {
                MovieDetailScreen(id, { _, _ -> }, { }, model)
            }
        }
        // The REPORT button appears only after the movie's details have loaded.
        assertTrue(frames { texts(root(activity.window.decorView)).contains("REPORT") })

        click(root(activity.window.decorView), "REPORT")
        // The dialog opens in its own window, and ShadowDialog tracks the most recently shown one.
        assertTrue(frames { ShadowDialog.getLatestDialog() != null })
        // The dialog window has its own Compose root, so later searches start from its decor view
        // rather than the activity's.
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        // The dialog is ready once its title, the movie name, a reason and SEND are shown.
        assertTrue(frames { texts(root(dialog)).containsAll(listOf("REPORT A PROBLEM", "Harbour Lights", "Not working", "SEND")) })
        return dialog
    }

    private fun frames(done: () -> Boolean): Boolean {
        // Polls up to 30 s of wall time, advancing the main looper 20 ms per round and sleeping 10
        // ms between checks; false on timeout.
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(10)
        }
        return false
    }

    /**
     * Works for any window's view: finds the first ViewRootForTest under it depth-first and
     * returns its unmerged semantics root.
     */
    private fun root(view: View): SemanticsNode {
        fun find(v: View): ViewRootForTest? = when {
            v is ViewRootForTest -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // The !! fails the test if the window has no Compose host.
        return find(view)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    /**
     * Pre-order list of the node and all its descendants.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /**
     * Collects every Text entry in the subtree; nodes without Text add nothing.
     */
    private fun texts(node: SemanticsNode): List<String> = all(node).flatMap { n ->
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }

    private fun click(root: SemanticsNode, label: String) {
        // Takes the first node in pre-order whose own Text includes the label exactly; first
        // throws if none does.
        var n: SemanticsNode? = all(root).first { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        // The text node is often a child of the clickable element, so the loop walks up parents
        // until one has OnClick.
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        // The !! fails the test when no ancestor is clickable; the idle then runs the work the
        // click posts.
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
