/*
 * Runs RelayManager and VpnConnectionManager against BackendStandIn, whose VPN bootstrap answers
 * with an inactive subscription and three locations. The tests cover reading the bootstrap, the
 * preflight that fails closed, connect and disconnect through the manager's state flow, and the
 * ordering and epoch checks of route reports. They also cover location normalisation, the launch
 * effect that loads locations, and state copies that drop hidden playlists. Waits poll
 * manager.state with 15 s deadlines and 20 ms sleeps, because connects run on the manager's own
 * scope. @After disconnects the shared RelayManager and cancels the manager's scope when one was
 * built.
 */
package app.vpn

import app.config.BackendUrls
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.quavezo.player.QuavezoApp
import kotlinx.coroutines.cancel
import standin.backend.BackendStandIn
import standin.backend.VpnStandIn

/** The VPN subscription and connect (RelayManager) against the maker's VPN stand-in, which answers inactive. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuavezoApp::class)
class VpnEntitlementTest {
    /**
     * A getter, so each access reads the application of the current test.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    // A manager of this test's app: the process one (getInstance) may hold an earlier test's application.
    private val made = lazy { VpnConnectionManager(context) }
    /**
     * Built on first use, so tests that only touch RelayManager create no manager, and stopBackend
     * can check isInitialized.
     */
    private val manager by made

    @Before
    fun startBackend() {
        System.setProperty(BackendUrls.PROPERTY, BackendStandIn.start())
    }

    @After
    fun stopBackend() {
        // RelayManager.INSTANCE is shared across the process; tests leave its connection gate
        // enabled, so it is closed here before the next test.
        RelayManager.INSTANCE.disconnect(true)
        // Checked first, because reading manager here would otherwise construct one only to cancel
        // it.
        if (made.isInitialized()) manager.scope.cancel()
        BackendStandIn.stop()
        System.clearProperty(BackendUrls.PROPERTY)
    }

    @Test
    fun theSubscriptionIsReadAsInactiveWithItsLocations() {
        val status = RelayManager.bootstrapStatus(context, true)
        assertFalse(status.active)
        assertEquals("auto", status.selectedLocationId)
        assertEquals(listOf("Germany", "Netherlands", "United States"), status.locations.map { it.name })
        // Exactly one request was made, a bootstrap GET with the device's mac as a query
        // parameter.
        assertTrue(VpnStandIn.requests.single().startsWith("GET /v1/device/bootstrap?mac="))
    }

    @Test
    fun aConnectStopsAtTheInactiveSubscriptionAndKeepsProvidersClosedUntilDisconnect() {
        val error = assertThrows(IllegalStateException::class.java) {
            RelayManager.INSTANCE.runPreflight(context, emptyList<Any>(), { Unit }, { _: Any? -> Unit }, { _: Any? -> true })
        }
        assertEquals("vpn_subscription_inactive", error.message)
        // Fail closed: the gate began connecting, so a direct provider URL is not handed out.
        assertTrue(RelayManager.connectionState.isEnabled())
        // While the connection gate is enabled, resolvePlaybackUrl throws instead of returning the
        // direct address.
        assertThrows(ProviderTransportException::class.java) {
            RelayManager.resolvePlaybackUrl("http://127.0.0.1:1/live/u/p/1.ts")
        }
        RelayManager.INSTANCE.disconnect(true)
        // Once disconnected, the same URL comes back unchanged.
        assertEquals("http://127.0.0.1:1/live/u/p/1.ts", RelayManager.resolvePlaybackUrl("http://127.0.0.1:1/live/u/p/1.ts"))
    }

    @Test
    fun aConnectFromTheVpnScreenEndsInErrorAndDisconnectReopensDirectAccess() {
        // Auto-connect is off by default: an automatic connect is ignored.
        manager.connect(true, false)
        assertEquals(ConnectionPhase.DISCONNECTED, manager.state.value.phase)
        // With the first argument false, the connect is not treated as automatic, so it goes ahead
        // and asks the backend on the manager's scope.
        manager.connect(false, false)
        val deadline = System.currentTimeMillis() + 15_000
        while (manager.state.value.phase != ConnectionPhase.ERROR && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(ConnectionPhase.ERROR, manager.state.value.phase)
        assertEquals("VPN is not active", manager.state.value.message)
        assertTrue(VpnStandIn.requests.last().startsWith("GET /v1/device/bootstrap?"))
        // The gate stays enabled in ERROR; only the disconnect below reopens direct access.
        assertTrue(RelayManager.connectionState.isEnabled())
        manager.disconnect()
        // Reuses the deadline set above, so both waits share the same 15 s.
        while (RelayManager.connectionState.isEnabled() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertFalse(RelayManager.connectionState.isEnabled())
        assertEquals(ConnectionPhase.DISCONNECTED, manager.state.value.phase)
    }

    @Test
    fun aLocationChangeClosesTheOpenRelaySessionBeforeItsNewConnect() {
        // An open session of the earlier location (RelayManager.xrayRunner is running).
        RelayManager.relayBaseUrl = System.getProperty(BackendUrls.PROPERTY)
        RelayManager.relayTicket = "ticket"
        RelayManager.relaySecret = "secret"
        // The second argument true makes this the location change under test, which must close the
        // session set up above.
        manager.connect(false, true)
        val deadline = System.currentTimeMillis() + 15_000
        while (manager.state.value.phase != ConnectionPhase.ERROR && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(ConnectionPhase.ERROR, manager.state.value.phase)
        // The old session is gone although the new connect stopped at the inactive subscription.
        assertFalse(RelayManager.isSessionOpen())
        // Ends the manager's work; its scope is then cancelled in @After, since made is
        // initialized.
        manager.teardown()
    }

    @Test
    fun aRouteReportDuringAConnectReplacesTheEarlierReportOfItsNode() {
        val deadline = System.currentTimeMillis() + 15_000
        // The handler below needs the playlists, so the test waits for the controller flow to hold
        // a non-null value.
        while (manager.getController().value == null && System.currentTimeMillis() < deadline) Thread.sleep(20)
        val playlists = manager.getController().value
        // Bound to the current epoch, so its reports are applied to the state.
        val onReport = ConnectReportHandler(manager, playlists, manager.epoch.get())
        onReport.invoke(VpnRouteReport("de-1", "Germany", 40L, "probing", null, null, 0))
        onReport.invoke(VpnRouteReport("nl-1", "Netherlands", 55L, "probing", null, null, 0))
        // A second report for de-1 replaces the first and goes last, so the order becomes nl-1,
        // de-1, and the message becomes "Germany: ready".
        onReport.invoke(VpnRouteReport("de-1", "Germany", 42L, "ready", null, null, 0))
        val state = manager.state.value
        assertEquals(listOf("nl-1" to 55L, "de-1" to 42L), state.routeReports.map { (it as VpnRouteReport).nodeId to it.clientMs })
        assertEquals("Germany: ready", state.message)
        // A report of a superseded connect changes nothing.
        val stale = ConnectReportHandler(manager, playlists, manager.epoch.get() - 1)
        assertThrows(java.util.concurrent.CancellationException::class.java) {
            stale.invoke(VpnRouteReport("us-1", "United States", 70L, "probing", null, null, 0))
        }
        assertEquals(2, manager.state.value.routeReports.size)
    }

    @Test
    fun aChosenLocationIsStoredInItsNormalForm() {
        // As asserted, the stored form drops the surrounding spaces, lowercases, and puts a hyphen
        // where "ã" and the space stood; a name left with only hyphens falls back to auto.
        RelayManager.setSelectedLocation(context, " São Paulo ")
        assertEquals("s-o-paulo", RelayManager.getSelectedLocation(context))
        RelayManager.setSelectedLocation(context, "--")
        assertEquals("auto", RelayManager.getSelectedLocation(context))
    }

    @Test
    fun theAutoConnectSwitchReachesTheScreenState() {
        // The state reflects the switch at once, so no wait is needed.
        manager.setAutoConnect(true)
        assertTrue(manager.state.value.autoConnectEnabled)
        manager.setAutoConnect(false)
        assertFalse(manager.state.value.autoConnectEnabled)
    }

    @Test
    fun theSpeedTestButtonDoesNothingWithoutAConnection() {
        // Invoked with no connection made, so no speed test starts.
        app.handlers.ManagerCall(manager, 19).invoke()
        assertFalse(manager.state.value.speedTestRunning)
    }

    @Test
    fun aPlaylistHiddenWhileConnectedDropsItsChecksFromTheRouteReports() {
        // Two playlists that differ only in id and name, with Gym copied from Home.
        val home = com.quavezo.player.data.db.ProviderEntity(id = 1, name = "Home", kind = "M3U", baseUrl = "http://h/", username = "", password = "")
        val gym = home.copy(id = 2, name = "Gym")
        val checks = listOf(home, gym).map { VpnPlaylistCheck(it.id, it.name, ProbeStatus.ACCEPTED, 30L, null, null, null) }
        // The starting point: connected, with both playlists verified under a single de-1 report.
        val connected = UiState(
            phase = ConnectionPhase.CONNECTED, selectedNodeId = "de-1", verifiedPlaylistCount = 2,
            routeReports = listOf(VpnRouteReport("de-1", "Germany", 40L, checks, "ready", null, null)),
        )
        // PingMonitor's update (ActionLambda kind 29): Gym was hidden since the connect.
        val next = connected.copy(
            currentPlaylists = PlaylistScopeSnapshot(2, arrayListOf(home)), cachedPlaylists = PlaylistScopeSnapshot(2, arrayListOf(home, gym)), manager = manager,
        )
        // Building the copy is enough: Gym's check is dropped, the verified count goes from 2 to
        // 1, the phase stays CONNECTED, and the message asks for a reconnect.
        assertEquals(listOf(1L), (next.routeReports.single() as VpnRouteReport).playlists.map { (it as VpnPlaylistCheck).providerId })
        assertEquals(1, next.verifiedPlaylistCount)
        assertEquals(ConnectionPhase.CONNECTED, next.phase)
        assertEquals("VPN connected. Playlist list changed; reconnect to refresh route comparisons.", next.message)
    }

    @Test
    fun theSpeedTestOfAConnectionWhoseRelaySessionIsGoneEndsUnmeasured() {
        // Phase forced to CONNECTED while no relay session is open.
        manager._state.value = manager._state.value.copy(phase = ConnectionPhase.CONNECTED)
        // The screen's RUN button: VpnStepContinuation variant 2 takes the extended sample, which needs an open session.
        manager.startSpeedTest()
        val deadline = System.currentTimeMillis() + 15_000
        // Polls until the speed test has ended, or until the deadline passes.
        while (manager.state.value.speedTestRunning && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertFalse(manager.state.value.speedTestRunning)
        // A null speed means nothing was measured.
        assertEquals(null, manager.state.value.speedMbps)
        manager.teardown()
    }

    @Test
    fun theVpnScreenLoadsItsLocationsOnceThroughItsLaunchEffect() {
        // The VPN screen's LaunchedEffect block (AccountSettings: LocationRefreshLambda mode 0).
        val done = kotlin.coroutines.Continuation<Any?>(kotlin.coroutines.EmptyCoroutineContext) {}
        app.settings.LocationRefreshLambda(manager, null, 0).invoke(kotlinx.coroutines.GlobalScope, done)
        val deadline = System.currentTimeMillis() + 15_000
        // Polls until loading has ended and the locations are filled, or until the deadline
        // passes.
        while ((manager.state.value.locationsLoading || manager.state.value.locations.isEmpty()) &&
            System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertFalse(manager.state.value.locationsLoading)
        assertEquals(listOf("Germany", "Netherlands", "United States"), manager.state.value.locations.map { (it as LocationOption).name })
        // Loaded locations are kept: a second launch asks the backend nothing.
        val asked = VpnStandIn.requests.size
        app.settings.LocationRefreshLambda(manager, null, 0).invoke(kotlinx.coroutines.GlobalScope, done)
        assertFalse(manager.state.value.locationsLoading)
        assertEquals(asked, VpnStandIn.requests.size)
    }
}
