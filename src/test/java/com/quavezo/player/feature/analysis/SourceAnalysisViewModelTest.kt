/*
 * Tests SourceAnalysisViewModel's connection comparison against the HTTP server that
 * ProviderStandIn starts from the account catalog file. Each test gets a fresh in-memory database
 * and CatalogRepos, and the view model is wired to a ProviderReporter over the shared HTTP client
 * and provider repository. The analyse helper puts the target into the process-wide
 * SourceAnalysisChannels.defaultScope, starts the view model, asks for the comparison and polls
 * the main looper until a result appears. close clears that global and stops the server, so no
 * target leaks into the next test.
 */
package com.quavezo.player.feature.analysis

import android.os.SystemClock
import androidx.room.Room
import app.diagnostics2.NetworkDetector
import app.playback2.FreezeRegistry
import app.playback2.FreezeTracker
import app.playback2.PlaybackSample
import app.playback2.VideoSizeContent
import app.playback2.VlcCounters
import app.sourceanalysis.ContentKind
import app.sourceanalysis.ProviderReporter
import app.sourceanalysis.Severity
import app.sourceanalysis.SourceAnalysisChannels
import app.sourceanalysis.SourceAnalysisTarget
import app.sync2.XtreamAccountStatusTest
import com.quavezo.player.data.db.QuavezoDb
import com.quavezo.player.feature.CatalogRepos
import diagnostics.evidence.SourceAnalyzer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.provider.ProviderStandIn

/** Source analysis: one manual connection test of the content the player published, against the provider stand-in. */
@RunWith(RobolectricTestRunner::class)
class SourceAnalysisViewModelTest {
    private lateinit var db: QuavezoDb
    private lateinit var repos: CatalogRepos
    private lateinit var base: String
    private lateinit var vm: SourceAnalysisViewModel

    @Before
    fun open() {
        // start returns the base URL that every stream path in these tests is built on.
        base = ProviderStandIn.start(XtreamAccountStatusTest.catalogFile())
        val context = RuntimeEnvironment.getApplication()
        db = Room.inMemoryDatabaseBuilder(context, QuavezoDb::class.java).build()
        repos = CatalogRepos(context, db)
        // As app/tasks/ServiceProvider.java cases 47 and 48 and ViewModelFactory case 29 build them.
        val engine = ProviderReporter(context, repos.http, repos.providers, NetworkDetector(context))
        vm = SourceAnalysisViewModel(engine, SourceAnalyzer(context))
    }

    @After
    fun close() {
        vm.stop()
        // defaultScope outlives the test instance. Clearing it keeps one test's target from
        // reaching the next, which would break withoutContentTheRunSaysSo.
        SourceAnalysisChannels.defaultScope.value = null
        db.close()
        ProviderStandIn.stop()
    }

    /**
     * Returns null if no result arrives within idleUntil's five seconds. The callers' !! then
     * turns that into a test failure.
     */
    private fun analyse(url: String): app.sourceanalysis.SourceAnalysisResult? {
        // The target must be set before start: with no target the run ends with the NO CONTENT
        // SELECTED error. Stream id 101 and the name match the channel served at
        // /live/demo/demo/101.ts.
        SourceAnalysisChannels.defaultScope.value = SourceAnalysisTarget(1L, ContentKind.LIVE, "101", "News One", url, null, null)
        vm.start()
        vm.compareConnection()
        repos.idleUntil { vm.state.value.result != null }
        return vm.state.value.result
    }

    @Test
    fun measuresThePublishedStream() {
        val result = analyse("$base/live/demo/demo/101.ts")!!
        assertEquals(200, result.httpCode)
        assertTrue(result.bytesRead > 0)
        assertEquals(Severity.GOOD, result.severity)
        assertEquals("measured", result.measurementStatus)
        assertEquals(false, vm.state.value.running)
    }

    @Test
    fun aMissingStreamIsRatedBad() {
        // The server serves nothing at this path, so the probe gets an HTTP error status of 400 or
        // above.
        val result = analyse("$base/nothing/here.ts")!!
        assertTrue(result.httpCode!! >= 400)
        assertEquals(Severity.BAD, result.severity)
    }

    @Test
    fun aFreezeOfTheSameContentIsInTheReport() {
        // A fullscreen session of the channel (as MediaLoadTask registers it) whose pictures stop for 5 s.
        val t0 = SystemClock.elapsedRealtime()
        // The tracker's content, LIVE 101 on provider 1, is the same as the analysed target, which
        // lets the report match the freeze to it. It is keyed -101 in the registry.
        val tracker = FreezeTracker(-101L, VideoSizeContent(1L, "LIVE", "101"), t0, FreezeRegistry.sampleIntervalMs)
        // The registry is shared, so the test takes the same lock around the insert as around the
        // removal below.
        synchronized(FreezeRegistry.instance) { FreezeRegistry.trackers[-101L] = tracker }
        try {
            // Five samples 2.5 s apart with picture counts 100, 150, 150, 150, 200. The count
            // stays flat from the sample at t0+2500 through t0+7500, about 5 s without new
            // pictures, and grows again by t0+10000. That is why the expected onset is t0+2500.
            for ((i, pictures) in listOf(100L, 150L, 150L, 150L, 200L).withIndex()) {
                val at = t0 + i * 2_500L
                tracker.onSample(PlaybackSample(at, VlcCounters(at * 100, null, 0L, 0L, pictures, pictures, 0L, 0L, 0L), true, false, true, 100f, true, "MPEG_TS", "WIFI", null, false, null, null, "Playing", false))
            }
            // Lets elapsedRealtime move 11 s past t0, beyond the last sample at t0+10000, before
            // the analysis reads the tracker.
            SystemClock.sleep(11_000L)
            val result = analyse("$base/live/demo/demo/101.ts")!!
            // The explanation is also the assertion message, so a failure shows what the report
            // actually said.
            assertTrue(result.playbackExplanation, result.playbackExplanation.contains("Freeze candidate approximate onset t=${t0 + 2_500L}ms"))
            // The report card's summary carries it (the guidance's playback evidence).
            val summary = vm.state.value.report!!.summary
            assertTrue(summary, summary.contains("Freeze candidate approximate onset"))
        } finally {
            // Removing in finally keeps the tracker out of the global registry for later tests
            // even when an assertion fails.
            synchronized(FreezeRegistry.instance) { FreezeRegistry.trackers.remove(-101L) }
        }
    }

    @Test
    fun withoutContentTheRunSaysSo() {
        // No target was put into SourceAnalysisChannels, so the run ends with an error instead of
        // a result.
        vm.start()
        vm.compareConnection()
        repos.idleUntil { vm.state.value.error != null }
        assertEquals("NO CONTENT SELECTED", vm.state.value.error)
    }
}
