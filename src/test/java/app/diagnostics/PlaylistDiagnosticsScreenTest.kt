/*
 * Builds the playlist checking screen against two local servers: ProviderStandIn, serving the
 * catalog file from XtreamAccountStatusTest, and BackendStandIn for the backend URL. It uses an
 * in-memory Room database and a real CatalogRepos. A provider is added through the repository, and
 * the engine and view model are built by hand. The screen is composed and read through ScreenProbe
 * until it shows "Done". The finally block stops the view model, closes the database and stops
 * both servers, so a failed assertion still releases them.
 */
package app.diagnostics

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.room.Room
import app.config.BackendUrls
import app.diagnostics2.NetworkDetector
import app.diagnostics2.NetworkDiagnostics
import app.diagnostics2.ProbeHttpClient
import app.parental.ScreenProbe
import app.sync2.XtreamAccountStatusTest
import com.quavezo.player.data.db.QuavezoDb
import com.quavezo.player.feature.CatalogRepos
import com.quavezo.player.feature.diagnostics.PlaylistDiagnosticsViewModel
import diagnostics.evidence.SourceAnalyzer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.provider.ProviderStandIn

/** Route `checking/{providerId}/{playlistName}`: the screen runs the checks and then holds the retry for its cooldown. */
@RunWith(RobolectricTestRunner::class)
class PlaylistDiagnosticsScreenTest {
    @Test
    fun runsTheChecksAndShowsTheCooldown() {
        // base is the provider server's address, which becomes the new provider's URL.
        val base = ProviderStandIn.start(XtreamAccountStatusTest.catalogFile())
        System.setProperty(BackendUrls.PROPERTY, BackendStandIn.start())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val db = Room.inMemoryDatabaseBuilder(activity.applicationContext, QuavezoDb::class.java).build()
        val repos = CatalogRepos(activity.application, db)
        // addProvider is a suspend call, hence runBlocking; its result is the provider id the
        // screen is opened with.
        val id = runBlocking { repos.providers.addProvider("Demo", base, "demo", "demo", null) }
        // As app/tasks/ServiceProvider.java builds the engine and ViewModelFactory case 20 the view model.
        val engine = NetworkDiagnostics(activity, repos.http, NetworkDetector(activity), db.channelDao(), db.movieDao(), repos.providers)
        val vm = PlaylistDiagnosticsViewModel(activity, repos.providers, ProbeHttpClient(repos.http), engine, SourceAnalyzer(activity), repos.hiddenPlaylists)
        // The view model is passed directly, so no ViewModelStoreOwner is needed.
        activity.setContent { PlaylistDiagnosticsScreen(id, "Demo", {}, vm) }
        val screen = ScreenProbe(activity)
        try {
            // "Done" marks a finished run; if it never shows, frames returns false and the
            // assertion fails.
            assertTrue(screen.frames { screen.texts().contains("Done") })
            val texts = screen.texts()
            assertTrue(texts.toString(), texts.containsAll(listOf("AI CHECK", "Demo", "PING", "RESPONSE: HTTP 200")))
            // The countdown text changes with the time left, so only its prefix is checked.
            assertTrue(texts.toString(), texts.any { it.startsWith("TEST AGAIN IN ") })
        } finally {
            // The view model is stopped before the database and servers it uses are closed.
            vm.stop()
            db.close()
            BackendStandIn.stop()
            System.clearProperty(BackendUrls.PROPERTY)
            ProviderStandIn.stop()
        }
    }
}
