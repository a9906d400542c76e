/*
 * Checks whether the device is fit for a background catalog cook and, if so, runs the cooker once.
 * It reads the device type, the active network's capabilities, the battery level and screen
 * interactivity. It also samples total received bytes across a short delay to estimate the current
 * download rate. The gates are checked in order, and the first one that fails is logged and ends
 * the work as success. A cook that reports preemption asks for a retry, and other exceptions are
 * classified, logged through telemetry and retried.
 */
package com.quavezo.player.data.sync

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.TrafficStats
import android.os.BatteryManager
import android.os.PowerManager
import android.os.SystemClock
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.audit.AccessDecision
import app.audit.CatalogCooker
import app.audit.SyncFailure
import app.audit.TinyCookScheduler
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import app.telemetry.Telemetry

/**
 * Tiny catalog background cooker.
 *
 * Runs the cooker once, gated by:
 *   • no-op on no-network,
 *   • TV form-factor on an interactive screen, or
 *   • mobile requiring Wi-Fi + ≥70 % battery,
 *   • observed network utilization <=20 Mbps (or 35 % of link when known).
 */
class TinyCatalogCookWorker(
    appContext: Context,
    params: WorkerParameters,
    private val cooker: CatalogCooker,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result = try {
        Telemetry.runSync(SyncTaskRunner.WORKER) { runCook() }
    } catch (ce: CancellationException) {
        throw ce
    } catch (t: Throwable) {
        // Only the classified failure category is logged, not the exception message.
        Telemetry.log("QUAVEZO-WORKER", "catalog-retry", mapOf("failureType" to SyncFailure.classify(t).category))
        Result.retry()
    }

    internal suspend fun runCook(): Result {
        val pm = applicationContext.packageManager
        // A device counts as TV if it reports either the leanback or the television feature.
        val isTv = pm.hasSystemFeature(PackageManager.FEATURE_LEANBACK) ||
            pm.hasSystemFeature(PackageManager.FEATURE_TELEVISION)

        val pm2 = applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        val cm = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNet = cm.activeNetwork
        val caps: NetworkCapabilities? = if (activeNet != null) cm.getNetworkCapabilities(activeNet) else null
        val hasNetwork = caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        val onWifi = caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        val batteryStatus = applicationContext.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val level = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val scale = batteryStatus?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
        // Percent comes from level/scale, e.g. level 140 with scale 200 gives 70. If the battery
        // extras are missing, a TV assumes 100 and any other device 0, which then fails the
        // battery gate.
        val batteryPct = if (level >= 0 && scale > 0) level * 100 / scale else if (isTv) 100 else 0

        // Sample the device-wide download rate over a short window.
        val rxBefore = TrafficStats.getTotalRxBytes()
        val sampleStartedAtMs = SystemClock.elapsedRealtime()
        // Only elapsed time is trusted for the rate, because the delay may run longer than 750 ms.
        delay(750L)
        val rxAfter = TrafficStats.getTotalRxBytes()
        // Clamped to 1 ms so the rate division below never divides by zero.
        val sampleMs = (SystemClock.elapsedRealtime() - sampleStartedAtMs).coerceAtLeast(1L)
        // A negative counter (unsupported) or a counter that went backwards yields 0. For example,
        // 3,000,000 bytes over 750 ms is 24,000,000 bits / 0.75 s = 32 Mbps.
        val deviceRxMbps = if (rxBefore >= 0L && rxAfter >= rxBefore) {
            ((rxAfter - rxBefore) * 8.0) / (sampleMs / 1_000.0) / 1_000_000.0
        } else {
            0.0
        }
        // Converts kbps to Mbps, giving 0 when the link bandwidth is unknown.
        val linkMbps = (caps?.linkDownstreamBandwidthKbps ?: 0) / 1000.0
        // With a known link the rate must stay within 35 % of it: 32 Mbps on a 100 Mbps link gives
        // 0.32, which passes. With an unknown link, 32 Mbps exceeds the 20 Mbps cap and fails.
        val utilizationOk = if (linkMbps > 0.0) deviceRxMbps / linkMbps <= 0.35 else deviceRxMbps <= 20.0
        val interactive = pm2.isInteractive
        // Order matters, because the first matching branch supplies the logged reason; for
        // example, no network is reported before battery.
        val gate = when {
            !hasNetwork -> AccessDecision("no-network", false)
            isTv && !interactive -> AccessDecision("tv-not-interactive", false)
            !isTv && !onWifi -> AccessDecision("mobile-not-wifi", false)
            !isTv && batteryPct < 70 -> AccessDecision("battery-below-70", false)
            !utilizationOk -> AccessDecision("network-busy", false)
            else -> AccessDecision("permit", true)
        }
        if (!gate.permit) {
            Log.i(
                TAG,
                "event=skip reason=${gate.reason} tv=$isTv wifi=$onWifi batteryPct=$batteryPct " +
                    "deviceRxMbps=${"%.2f".format(deviceRxMbps)} linkMbps=${"%.1f".format(linkMbps)}",
            )
            // A skip returns success, so WorkManager treats the run as done rather than
            // rescheduling it.
            return Result.success()
        }
        val cooked = cooker.runAutoRefresh()
        Log.i(
            TAG,
            "event=complete didWork=$cooked bursts=1 tv=$isTv deviceRxMbps=${"%.2f".format(deviceRxMbps)} " +
                "linkMbps=${"%.1f".format(linkMbps)}",
        )
        // The preempted flag is read after the cook returns and turns the result into a retry.
        return if (cooker.preempted) Result.retry() else Result.success()
    }

    companion object {
        /**
         * Log tag shared by the skip and completion messages.
         */
        const val TAG = "QUAVEZO-TINY-WORKER"

        /** Enqueues one immediate cook as unique work (TinyCookScheduler). */
        @JvmStatic
        fun enqueueTinyCatalogCook(context: Context) = TinyCookScheduler.enqueueTinyCatalogCook(context)
    }
}
