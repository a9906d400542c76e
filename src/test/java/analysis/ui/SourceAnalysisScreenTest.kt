package analysis.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.room.Room
import app.diagnostics2.NetworkDetector
import app.parental.ScreenProbe
import app.sourceanalysis.ContentKind
import app.sourceanalysis.ProviderReporter
import app.sourceanalysis.SourceAnalysisChannels
import app.sourceanalysis.SourceAnalysisTarget
import app.sync2.XtreamAccountStatusTest
import com.quavezo.player.data.db.QuavezoDb
import com.quavezo.player.feature.CatalogRepos
import com.quavezo.player.feature.analysis.SourceAnalysisViewModel
import diagnostics.evidence.SourceAnalyzer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.provider.ProviderStandIn

/** Route `analysis`: the analysis of the content the player published, shown as the screen shows a result. */
@RunWith(RobolectricTestRunner::class)
class SourceAnalysisScreenTest {
    /** Analyses [path] of the provider stand-in and returns the texts the result layout shows. */
    private fun analyse(path: String): List<String> {
        val base = ProviderStandIn.start(XtreamAccountStatusTest.catalogFile())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val db = Room.inMemoryDatabaseBuilder(activity.applicationContext, QuavezoDb::class.java).build()
        val repos = CatalogRepos(activity.application, db)
        // As app/tasks/ServiceProvider.java cases 47 and 48 and ViewModelFactory case 29 build them.
        val vm = SourceAnalysisViewModel(ProviderReporter(activity, repos.http, repos.providers, NetworkDetector(activity)), SourceAnalyzer(activity))
        SourceAnalysisChannels.defaultScope.value = SourceAnalysisTarget(1L, ContentKind.LIVE, "101", "News One", base + path, null, null)
        try {
            // The screen takes its view model from the Hilt activity (MainActivity); here the run is
            // started on the view model and its state composed as the screen composes it.
            vm.start()
            vm.compareConnection()
            repos.idleUntil { vm.state.value.result != null }
            val state = vm.state.value
            activity.setContent {
                SourceAnalysisScreenKt.SourceAnalysisContent(state.result!!, false, state.runId, state.report,
                    vm.networkTestLabel.value, { vm.cycleNetworkTestLabel() }, { vm.compareConnection() }, currentComposer, 0)
            }
            val screen = ScreenProbe(activity)
            assertTrue(screen.frames { screen.texts().contains("HEADROOM") })
            return screen.texts()
        } finally {
            vm.stop()
            SourceAnalysisChannels.defaultScope.value = null
            db.close()
            ProviderStandIn.stop()
        }
    }

    @Test
    fun analysesThePublishedStreamAndShowsItsMetrics() {
        val texts = analyse("/live/demo/demo/101.ts")
        assertTrue(texts.toString(), texts.containsAll(listOf("CONTENT", "News One", "LIVE", "HTTP", "200", "Source responded",
            "Next test: Unlabelled", "Test connection again")))
        assertTrue(texts.toString(), texts.any { it.startsWith("Evidence: ") })
    }

    @Test
    fun aMissingStreamIsShownAsContentNotFound() {
        val texts = analyse("/nothing/here.ts")
        assertTrue(texts.toString(), texts.containsAll(listOf("404", "Content not found")))
        // The summary card (DiagnosticCardContent) ends with the guidance report's evidence strength.
        assertTrue(texts.toString(), texts.contains("Evidence: Limited"))
    }
}
