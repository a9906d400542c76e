/*
 * Tests PlaylistDiagnosticsViewModel against the catalog server from ProviderStandIn, with
 * BackendStandIn serving the diagnostics configuration through the backend address property. open
 * wires NetworkDiagnostics and a ProbeHttpClient over the shared HTTP client and the providers
 * repository from CatalogRepos. runFor starts a run for one provider and polls until the run is
 * finished and a report exists. Each test then reads the per-probe results from the view model's
 * state.
 */
package com.quavezo.player.feature.diagnostics

import androidx.room.Room
import app.config.BackendUrls
import app.diagnostics2.Availability
import app.diagnostics2.DiagnosticStatus
import app.diagnostics2.NetworkDetector
import app.diagnostics2.NetworkDiagnostics
import app.diagnostics2.ProbeHttpClient
import app.sync2.XtreamAccountStatusTest
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.data.db.QuavezoDb
import com.quavezo.player.feature.CatalogRepos
import diagnostics.evidence.DiagnosticVerdict
import diagnostics.evidence.SourceAnalyzer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.BackendStandIn
import standin.provider.ProviderStandIn

/** Playlist diagnostics: the steps run against the provider stand-in, with the backend stand-in's configuration. */
@RunWith(RobolectricTestRunner::class)
class PlaylistDiagnosticsViewModelTest {
    private lateinit var db: QuavezoDb
    private lateinit var repos: CatalogRepos
    private lateinit var base: String
    private lateinit var vm: PlaylistDiagnosticsViewModel

    @Before
    fun open() {
        base = ProviderStandIn.start(XtreamAccountStatusTest.catalogFile())
        System.setProperty(BackendUrls.PROPERTY, BackendStandIn.start())
        val context = RuntimeEnvironment.getApplication()
        db = Room.inMemoryDatabaseBuilder(context, QuavezoDb::class.java).build()
        repos = CatalogRepos(context, db)
        // As app/tasks/ServiceProvider.java builds its engine and client and ViewModelFactory case 20 the view model.
        val engine = NetworkDiagnostics(context, repos.http, NetworkDetector(context), db.channelDao(), db.movieDao(), repos.providers)
        vm = PlaylistDiagnosticsViewModel(context, repos.providers, ProbeHttpClient(repos.http), engine, SourceAnalyzer(context), repos.hiddenPlaylists)
    }

    @After
    fun close() {
        vm.stop()
        db.close()
        // diagnosticsConfig outlives this instance, so it is set back to enabled, with no ports, a
        // 262144-byte probe cap and a 3000 ms timeout. This undoes the disabled config a test may
        // set.
        BackendStandIn.diagnosticsConfig = """{"enabled":true,"ports":[],"max_probe_bytes":262144,"probe_timeout_ms":3000}"""
        BackendStandIn.stop()
        System.clearProperty(BackendUrls.PROPERTY)
        ProviderStandIn.stop()
    }

    private fun runFor(id: Long, name: String) {
        vm.start(id, name)
        // Any status whose ordinal is at least COMPLETE's counts as finished, and a report must
        // also exist. Otherwise idleUntil gives up after five seconds without failing, and the
        // assertions report the state.
        repos.idleUntil { vm.state.value.runState.ordinal >= DiagnosticStatus.COMPLETE.ordinal && vm.state.value.report != null }
    }

    @Test
    fun measuresTheServiceAndALiveStream() {
        val id = runBlocking { repos.providers.addProvider("Demo", base, "demo", "demo", null) }
        runBlocking {
            // One live channel whose stream URL is on the server gives the live probe something to
            // fetch.
            db.channelDao().upsertAll(listOf(ChannelEntity(providerId = id, remoteId = "101", name = "News One", logo = null, categoryId = "10", streamUrl = "$base/live/demo/demo/101.ts")))
        }
        runFor(id, "Demo")
        val state = vm.state.value
        assertEquals(DiagnosticStatus.COMPLETE, state.runState)
        val result = state.result!!
        assertEquals(Availability.OK, result.ping.status)
        assertEquals("HTTP 200", result.http.detail)
        assertEquals(Availability.OK, result.liveProbe.status)
        assertTrue(result.liveProbe.sample!!.bytesRead > 0)
        // The playlist holds no movie: that test is skipped.
        assertEquals(Availability.SKIPPED, result.movieProbe.status)
        // With the movie probe skipped, the overall verdict is PARTIAL.
        assertEquals(DiagnosticVerdict.PARTIAL, state.report!!.status)

        // A retry right away waits for the 30 s cooldown.
        vm.retry()
        // A retry inside the cooldown starts no new run: it only exposes a retry time in the
        // future, and the state stays COMPLETE.
        assertTrue(vm.state.value.retryAvailableAtMs > System.currentTimeMillis())
        assertEquals(DiagnosticStatus.COMPLETE, vm.state.value.runState)
    }

    @Test
    fun aStalkerPortalIsCheckedAtItsLoadPhpAndItsChannelThroughTheLinkPlaybackResolves() {
        // Registers a Stalker portal on the same server with a device MAC address.
        // syncStalkerChannels then stores its channels, so the live probe has Portal News to
        // resolve and fetch.
        val id = runBlocking { repos.providers.addStalker("Portal", base, "00:1A:79:00:00:01").getOrThrow() }
        runBlocking { repos.providers.syncStalkerChannels(id) { } }
        runFor(id, "Portal")
        val result = vm.state.value.result!!
        assertEquals("HTTP 200", result.http.detail)
        assertEquals("Portal News", result.liveProbe.title)
        assertEquals(Availability.OK, result.liveProbe.status)
    }

    @Test
    fun disabledConfigAndLocalPlaylistRunNoTests() {
        // Set before the run starts, so the run reads the disabled config and stops at DISABLED.
        BackendStandIn.diagnosticsConfig = """{"enabled":false}"""
        val id = runBlocking { repos.providers.addProvider("Demo", base, "demo", "demo", null) }
        runFor(id, "Demo")
        assertEquals(DiagnosticStatus.DISABLED, vm.state.value.runState)

        // A local M3U playlist is inserted directly with a file URL. Its run ends at
        // LOCAL_PLAYLIST with a NOT_RUN verdict.
        val local = runBlocking { db.providerDao().upsert(ProviderEntity(name = "Local", kind = "M3U_LOCAL", baseUrl = "file:///sdcard/list.m3u", username = "", password = "")) }
        runFor(local, "Local")
        assertEquals(DiagnosticStatus.LOCAL_PLAYLIST, vm.state.value.runState)
        assertEquals(DiagnosticVerdict.NOT_RUN, vm.state.value.report!!.status)
    }
}
