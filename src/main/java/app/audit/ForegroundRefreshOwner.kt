/*
 * Runs a foreground polling loop that repeatedly picks a backoff interval from playback flags,
 * connectivity, cache capacity, active work and the previous round's outcome, then either starts a
 * catalog refresh or logs why it skipped one. A mutex admits only one loop at a time; a second
 * caller returns at once. Each round records its chosen interval, jitter and reason in telemetry
 * and sleeps for interval plus jitter. A failed or slow round marks the next round degraded, which
 * selects the long provider-backoff interval. When the loop ends, including by cancellation, it
 * clears the visible status and releases the mutex.
 */
package app.audit

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import app.telemetry.Telemetry
import app.playback2.PlaybackFlags
import app.sync.ProviderRepository
import java.util.concurrent.CancellationException
import kotlin.random.Random
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex

class ForegroundRefreshOwner(
    private val context: Context,
    private val coordinator: CatalogRefresher,
    private val providers: ProviderRepository,
    private val observers: PageStateStore,
) {
    /**
     * Held for the whole life of one run loop, so it marks that a loop is already active.
     */
    private val visibility = Mutex()

    suspend fun run() {
        // tryLock does not suspend, so an overlapping call returns without touching telemetry or
        // the finally block.
        if (!visibility.tryLock()) return
        Telemetry.putStatus("App visible", "true")
        Telemetry.mark("foreground-loop-start", null)
        try {
            var initialAppResume = true
            var degraded = false
            while (currentCoroutineContext().isActive) {
                // Until the next delay is known, a failure backs off for the longest interval.
                var failureBackoff = 240_000L
                try {
                    val premiumPlaybackActive = PlaybackFlags.debugEnabled || PlaybackFlags.testEnabled
                    val canRefresh = hasInternetAccess() &&
                        !(PlaybackFlags.debugEnabled || PlaybackFlags.testEnabled) &&
                        providers.cacheGovernor.canAcceptWork()
                    val activeWork = providers.activeFilterPreparation != null || observers.states.value.isNotEmpty()
                    // Branches are checked in order, so playback wins over pressure, pressure over
                    // degraded, and so on; only the last branch uses the 60 s interval.
                    val decision = when {
                        premiumPlaybackActive -> BackoffDecision(240_000L, 45_000L, "playback-priority")
                        !canRefresh -> BackoffDecision(240_000L, 45_000L, "resource-or-network-pressure")
                        degraded -> BackoffDecision(240_000L, 45_000L, "provider-backoff")
                        activeWork -> BackoffDecision(120_000L, 30_000L, "active-catalog-or-search")
                        else -> BackoffDecision(60_000L, 20_000L, "healthy-local-due-probe")
                    }
                    // nextLong takes an exclusive bound, so the +1 makes maxJitterMs reachable:
                    // for active work the jitter is 0..30000 and the sleep is 120000..150000 ms.
                    val jitterMs = Random.nextLong(decision.maxJitterMs + 1L)
                    val nextDelayMs = decision.intervalMs + jitterMs
                    // From here on, a failure waits the same randomized delay a success would.
                    failureBackoff = nextDelayMs
                    val trigger = if (initialAppResume) "APP_RESUME" else "FOREGROUND_AUTO"
                    val startedAt = SystemClock.elapsedRealtime()
                    Telemetry.putStatus("Last foreground auto probe", System.currentTimeMillis().toString())
                    Telemetry.putStatus("Selected interval and reason", "${decision.intervalMs} ms; ${decision.reason}; jitter=$jitterMs ms")
                    Telemetry.logEvent(
                        "ACME-AUTO-REFRESH",
                        "foreground-probe",
                        mapOf(
                            "trigger" to trigger,
                            "operation" to "PROBE",
                            "intervalMs" to "${decision.intervalMs}",
                            "intervalReason" to decision.reason,
                            "jitterMs" to "$jitterMs",
                            "playback" to "$premiumPlaybackActive",
                        ),
                    )
                    // The skip reasons below follow the same priority as this condition, with an
                    // active refresh owner reported last.
                    if (canRefresh && !premiumPlaybackActive && !providers.isRefreshOwnerActive()) {
                        coordinator.runRefresh(trigger)
                    } else {
                        val reason = when {
                            premiumPlaybackActive -> "playback-priority"
                            !canRefresh -> "network-or-resource-pressure"
                            else -> "refresh-owner-active"
                        }
                        Telemetry.logEvent(
                            "ACME-AUTO-REFRESH",
                            "trigger-skipped",
                            mapOf("trigger" to trigger, "reason" to reason),
                        )
                    }
                    // A probe that ran for more than two minutes backs off like a provider failure.
                    val slowProbe = SystemClock.elapsedRealtime() - startedAt > 120_000L
                    initialAppResume = false
                    // This estimate is taken after the probe finished, matching when the delay
                    // below actually starts.
                    Telemetry.putStatus("Next foreground probe", "not before epoch-ms ${System.currentTimeMillis() + decision.intervalMs + jitterMs}")
                    // Cleared again by any round that finishes within two minutes, so degraded
                    // lasts only one round per slow probe.
                    degraded = slowProbe
                } catch (cancellation: CancellationException) {
                    // Rethrown so cancellation ends the loop and reaches the finally block instead
                    // of being logged as a failure.
                    throw cancellation
                } catch (failure: Throwable) {
                    Telemetry.logEvent(
                        "ACME-AUTO-REFRESH",
                        "foreground-probe-failed",
                        mapOf(
                            "failureType" to SyncFailure.classify(failure).category,
                            "backoffMs" to "$failureBackoff",
                        ),
                    )
                    // The next round then selects the provider-backoff interval unless playback or
                    // pressure takes priority.
                    degraded = true
                }
                // Runs after both success and failure; it suspends, so cancellation during the
                // wait also ends the loop.
                delay(failureBackoff)
            }
        } finally {
            Telemetry.putStatus("App visible", "false")
            Telemetry.putStatus("Next foreground probe", "paused while app is not visible")
            Telemetry.mark("foreground-loop-stop", null)
            // Releases the lock taken at the top so a later run can start a new loop.
            visibility.unlock(null)
        }
    }

    /** Checks whether the active network offers internet capability. */
    private fun hasInternetAccess(): Boolean {
        // A missing active network or missing capabilities both count as no internet access.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = manager.activeNetwork ?: return false
        val capabilities = manager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
