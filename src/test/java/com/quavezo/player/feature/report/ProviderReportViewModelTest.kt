/*
 * Exercises ProviderReportViewModel from opening a report form for a SourceAnalysisTarget through
 * submitting it and following the report's status. BackendUrls is pointed at a BackendStandIn
 * server, and the test uses an in-memory QuavezoDb. build wires the repository, ProviderReporter
 * and ReportSubmitter by hand over one OkHttpClient and the same DAOs. close closes the database,
 * stops the server and clears the system property. until drives the main looper between checks,
 * and the tests compare the view model's state with what ReportStandIn received: a managed
 * playlist is reported with its remote config id, while an unmanaged one is refused and nothing is
 * sent.
 */
package com.quavezo.player.feature.report

import android.os.Looper
import androidx.room.Room
import app.audit.PageStateStore
import app.catalog2.StalkerApi
import app.clock.CatalogPublisher
import app.config.BackendUrls
import app.config.DeviceIdentity
import app.diagnostics2.NetworkDetector
import app.lock.pin.PinVerifier
import app.metadata.MetadataCoordinator
import app.playback.CacheGovernor
import app.playlist.HiddenCategoryCache
import app.playlist.HiddenPlaylistStore
import app.playlist.LockedChannelStore
import app.playlist.OrderRepository
import app.provider.job.ReportStep
import app.provider.job.ReportSubmitter
import app.sourceanalysis.ContentKind
import app.sourceanalysis.ProviderReporter
import app.sourceanalysis.SourceAnalysisTarget
import app.sync.ProviderRepository
import app.sync.StatusHolder
import app.sync2.RequestScheduler
import app.sync2.XtreamCatalogClient
import app.xml.XmlDateReader
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.data.db.QuavezoDb
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import playlist.PlaylistClient
import standin.backend.BackendStandIn
import standin.backend.ReportStandIn

/** Provider problem report: submit to the report service stand-in, then poll its status. */
@RunWith(RobolectricTestRunner::class)
class ProviderReportViewModelTest {
    private lateinit var db: QuavezoDb
    private lateinit var model: ProviderReportViewModel

    @Before
    fun build() {
        // Set before any collaborator is built, so every backend request made during the test goes
        // to this server.
        System.setProperty(BackendUrls.PROPERTY, BackendStandIn.start())
        val context = RuntimeEnvironment.getApplication()
        // In-memory, so each test starts from an empty database.
        db = Room.inMemoryDatabaseBuilder(context, QuavezoDb::class.java).build()
        // One client is shared by every HTTP collaborator below.
        val http = OkHttpClient()
        // The collaborators as the DI container (app/tasks/ServiceProvider.java) builds them.
        val xtream = XtreamCatalogClient(http, RequestScheduler(), context)
        val hiddenPlaylists = HiddenPlaylistStore(context)
        val hiddenCategories = HiddenCategoryCache(context)
        val metadata = MetadataCoordinator(
            db.providerDao(), db.movieDao(), db.seriesDao(), db.metadataJobDao(), xtream, hiddenPlaylists, hiddenCategories, db,
        )
        val repo = ProviderRepository(
            context, db.providerDao(), db.catalogCheckpointDao(), db.bootstrapDao(), db.channelDao(),
            db.movieDao(), db.seriesDao(), db.syncStagingDao(), db.episodeDao(), db.favoriteDao(),
            db.watchHistoryDao(), db.categoryDao(), xtream, metadata, db.metadataJobDao(),
            hiddenPlaylists, PlaylistClient(http), StalkerApi(http), PinVerifier(context), StatusHolder(),
            XmlDateReader(http), db.epgDao(), hiddenCategories, LockedChannelStore(context), CacheGovernor(context),
            OrderRepository(context), CatalogPublisher(context, db.catalogPublicationDao(), db.providerDao(), db),
            db.catalogPublicationDao(), PageStateStore(), db,
        )
        // As app/tasks/ViewModelFactory.java case 22 builds it.
        model = ProviderReportViewModel(
            repo,
            ProviderReporter(context, http, repo, NetworkDetector(context)),
            ReportSubmitter(context, DeviceIdentity(context), http),
        )
    }

    @After
    fun close() {
        db.close()
        BackendStandIn.stop()
        System.clearProperty(BackendUrls.PROPERTY)
    }

    /**
     * managed controls both remoteManaged and whether the row carries the remote config id
     * "cfg-7", which the submitted body is expected to include.
     */
    private fun provider(managed: Boolean): Long = runBlocking {
        db.providerDao().upsert(
            ProviderEntity(
                name = "Panel", kind = "XTREAM", baseUrl = "http://127.0.0.1:1", username = "demo", password = "demo",
                remoteConfigId = if (managed) "cfg-7" else null, remoteManaged = managed,
            ),
        )
    }

    /**
     * Polls for up to 10 seconds, running the main looper's queued work and sleeping 20 ms between
     * checks. If the condition still fails, the assertion message shows the view model's last
     * state.
     */
    private fun until(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000L
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("state: " + model.state.value, check())
    }

    @Test
    fun reportIsSubmittedThenItsStatusShown() {
        val target = SourceAnalysisTarget(provider(true), ContentKind.MOVIE, "501", "Demo Movie", "http://x/501.mp4", null, null)
        model.open(target)
        // open completes through looper work, so the phase becomes FORM with this target only
        // after until has drained the looper.
        until { model.state.value.phase == ReportStep.FORM && model.state.value.target == target }
        // The five fixed problems; NO_EPG is offered for live channels only.
        assertEquals(5, model.state.value.reasons.size)
        model.toggleReason("NO_VIDEO")
        // Leading and trailing spaces are expected to be trimmed: the body check looks for "black
        // screen" without them.
        model.setNotes("  black screen  ")
        model.submit()
        // Waits for both the submitted report and the first GET of the status endpoint.
        until { ReportStandIn.reports.size == 1 && BackendStandIn.requests.any { it.startsWith("GET /v1/provider/reports/status") } }
        until { model.state.value.phase == ReportStep.SENT_STATUS }
        val body = ReportStandIn.reports[0]
        // The raw JSON body is the assertion message, so a failure prints exactly what was sent.
        assertTrue(body, body.contains("\"remote_config_id\":\"cfg-7\"") && body.contains("\"reasons\":[\"NO_VIDEO\"]"))
        assertTrue(body, body.contains("\"notes\":\"black screen\"") && body.contains("\"content_kind\":\"MOVIE\""))
        // The source analysis made before sending goes with the report.
        assertTrue(body, body.contains("\"analysis\":{") && body.contains("\"severity\":"))
    }

    @Test
    fun playlistNotManagedByThePanelIsNotReported() {
        val target = SourceAnalysisTarget(provider(false), ContentKind.LIVE, "9", "News", "http://x/9.ts", null, null)
        model.open(target)
        // The form is refused (ProviderReportSubmitJob: only playlists the provider's panel added): the dialog closes and hands
        // the focus back, and the toast says why.
        until { model.state.value.returnFocusToken == 1L }
        // The refusal reason is read from the toast queue's current message.
        assertEquals("This playlist was not added by the provider", app.favorite.ToastManager.messageQueue.value?.text)
        assertTrue(!model.state.value.dialogVisible && model.state.value.target == null)
        model.toggleReason("NO_VIDEO")
        // submit after a refused open must leave the phase at FORM and send nothing.
        model.submit()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ReportStep.FORM, model.state.value.phase)
        assertEquals(0, ReportStandIn.reports.size)
    }
}
