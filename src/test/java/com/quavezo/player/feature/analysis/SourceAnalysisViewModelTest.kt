package com.quavezo.player.feature.analysis

import androidx.room.Room
import app.diagnostics2.NetworkDetector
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
        SourceAnalysisChannels.defaultScope.value = null
        db.close()
        ProviderStandIn.stop()
    }

    private fun analyse(url: String): app.sourceanalysis.SourceAnalysisResult? {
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
        val result = analyse("$base/nothing/here.ts")!!
        assertTrue(result.httpCode!! >= 400)
        assertEquals(Severity.BAD, result.severity)
    }

    @Test
    fun withoutContentTheRunSaysSo() {
        vm.start()
        vm.compareConnection()
        repos.idleUntil { vm.state.value.error != null }
        assertEquals("NO CONTENT SELECTED", vm.state.value.error)
    }
}
