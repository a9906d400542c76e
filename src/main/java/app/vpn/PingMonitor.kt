package app.vpn

import android.os.SystemClock
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Once a second while the epoch is current and the relay session is open: publishes
 * controller changes and uptime when connected, and probes relay latency on every 10th
 * tick unless a speed test is running. A null ping means "not measured this cycle".
 */
private suspend fun CoroutineScope.runPingMonitor(manager: VpnConnectionManager, epoch: Long) {
        // tick advances only on CONNECTED iterations, so the first probe comes on the 10th
        // connected second. Ticks spent in other phases do not count.
        var tick = 1
        // The loop ends on cancellation, on an epoch change, or when the relay session closes.
        while (isActive && manager.epoch.get() == epoch) {
            if (!RelayManager.isSessionOpen()) break
            val until = manager.state.value
            if (until.phase == ConnectionPhase.CONNECTED) {
                if (manager.playlistState.value != manager.cachedPlaylists) {
                    // prev must be read before manager.cachedPlaylists is overwritten. The old
                    // value becomes cachedPlaylists in state and the observed value becomes
                    // currentPlaylists.
                    val prev = manager.cachedPlaylists
                    val observed = manager.playlistState.value
                    manager.cachedPlaylists = observed
                    manager.updateStateIfCurrent(epoch) {
                        val active = prev
                        val refreshed = observed
                        it.copy(currentPlaylists = refreshed, cachedPlaylists = active, manager = manager)
                    }
                }

                // Whole seconds since connectedAt, clamped to 0 if connectedAt is ahead of the
                // clock. For example, 125_400 ms gives 125.
                val uptime = ((SystemClock.elapsedRealtime() - manager.connectedAt) / 1000L)
                    .coerceAtLeast(0L)
                // Probe every 10th tick; on other ticks (and while a speed test runs)
                // the last value is carried forward.
                var ping = until.pingMs
                if (!until.speedTestRunning && tick % 10 == 0) {
                    // On a probe tick with the session closed, null is published in place of the
                    // carried value.
                    if (!RelayManager.isSessionOpen()) {
                        ping = null
                    } else {
                        ping = RelayManager.pingRelay("/v1/diagnostics/ping", true)
                        if (ping != null) {
                            // Two more samples; failed ones are dropped and the median is reported.
                            val sampled = arrayListOf(ping)
                            repeat(2) {
                                val pingRelay = RelayManager.pingRelay("/v1/diagnostics/ping", true)
                                pingRelay?.let(sampled::add)
                            }
                            // Upper median of 1 to 3 samples. [40, 55, 90] gives 55, [40, 90]
                            // gives 90, and a single sample is reported as is.
                            val cap = sampled.sorted()
                            ping = cap[cap.size / 2]
                            val medianMs = ping
                            val sampledCount = sampled.size
                            Log.i(
                                "NOVA-RELAY",
                                "event=ping_test endpoint=diagnostics-v2 samples=$sampledCount ms=$medianMs",
                            )
                        } else {
                            // Fall back to the health endpoint with a single sample.
                            ping = RelayManager.pingRelay("/health", false)
                            // If the health probe also fails, ping stays null and null is
                            // published.
                            if (ping != null) {
                                Log.i(
                                    "NOVA-RELAY",
                                    "event=ping_test endpoint=health-fallback samples=1 ms=$ping",
                                )
                            }
                        }
                    }
                }
                // Written on every connected tick. A null here means the probe failed or the
                // session was closed on a probe tick.
                // WifiSignalIcon mode 1: a CONNECTED state takes the uptime and the measured ping.
                val measuredMs = ping
                manager.updateStateIfCurrent(epoch, app.favorite.WifiSignalIcon(uptime, measuredMs) as (UiState) -> UiState)
                tick++
            }
            // The delay also runs while not CONNECTED, so the loop keeps polling once a second
            // without advancing tick.
            delay(1_000)
        }
        // The relay session closed while the state still says connected.
        if (!RelayManager.isSessionOpen() &&
            manager.state.value.phase == ConnectionPhase.CONNECTED
        ) {
            // Also reached after cancellation or an epoch change ends the loop.
            // updateStateIfCurrent still restricts the write to the current epoch.
            // The state turns to ERROR ("Secure VPN connection was interrupted"), and connectedAt resets.
            @Suppress("UNCHECKED_CAST")
            manager.updateStateIfCurrent(epoch, app.ui.callbacks.DispatchingCallback(10, manager) as (UiState) -> UiState)
        }
    }

/**
 * Starts the monitor of a connected operation on the manager's scope (its launcher, which had to sit in this file beside
 * the private runPingMonitor, is lost); the monitor ends by itself when the epoch moves on.
 */
internal fun VpnConnectionManager.startPingMonitor(operation: Long): Job = scope.launch { runPingMonitor(this@startPingMonitor, operation) }
