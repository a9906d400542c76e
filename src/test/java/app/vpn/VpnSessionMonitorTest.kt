/*
 * Puts a fresh manager into CONNECTED with a running speed test, counted seconds and a connectedAt
 * time, while no relay session is open. It then runs startPingMonitor for the current epoch and
 * joins it. The monitor must leave the state in ERROR with the interrupted message, and reset the
 * speed test flag, the seconds and connectedAt.
 */
package app.vpn

import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.quavezo.player.QuavezoApp

/** The monitor a connect starts (PingMonitor): a relay session gone while the state says connected ends the connection. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuavezoApp::class)
class VpnSessionMonitorTest {
    @Test
    fun aConnectionWhoseRelaySessionIsGoneTurnsToTheInterruptedError() {
        val manager = VpnConnectionManager(RuntimeEnvironment.getApplication())
        // Set to non-default values so that their reset to false and 0 is visible in the
        // assertions.
        manager._state.value = manager._state.value.copy(phase = ConnectionPhase.CONNECTED, speedTestRunning = true, connectedSeconds = 12L)
        manager.connectedAt = 5_000L
        // Joining returns once the monitor has stopped, which the assertions below rely on.
        runBlocking { manager.startPingMonitor(manager.epoch.get()).join() }
        val state = manager.state.value
        assertEquals(ConnectionPhase.ERROR, state.phase)
        assertEquals("Secure VPN connection was interrupted", state.message)
        assertEquals(false, state.speedTestRunning)
        assertEquals(0L, state.connectedSeconds)
        assertEquals(0L, manager.connectedAt)
        // Teardown and scope cancel end the manager's work before the next test.
        manager.teardown()
        manager.scope.cancel()
    }
}
