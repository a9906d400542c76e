/*
 * Tracks playback state set by callers and samples process CPU, received traffic and memory to
 * decide whether background catalog work may run alongside playback. Callers set the volatile
 * flags (playing, buffering, live, bitrateBps) and call onSeek or pauseCatalogNetwork. sample()
 * turns the deltas since the previous sample into CPU percent, throughput and an estimated
 * buffer-ahead in milliseconds, then asks CatalogWorkPolicy for a decision unless playback is
 * stopped or buffering. sample, onSeek and pauseCatalogNetwork are synchronized, so the baselines
 * lastSampleMs, lastCpuTime, lastRxBytes and seekBaselineMs are changed under one lock.
 */
package app.playback

import android.app.ActivityManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.TrafficStats
import android.os.SystemClock
import android.util.Log

class CacheGovernor(context: Context) {
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val bandwidthProbe = BandwidthMonitor()
    /**
     * Dividing process CPU time by this count makes cpuPercent a share of all cores, and the floor
     * of 1 keeps the divisor nonzero.
     */
    val cpuCount = Runtime.getRuntime().availableProcessors().coerceAtLeast(1)
    
    @JvmField @Volatile var playing = false
    @JvmField @Volatile var buffering = false
    @Volatile var live = false
    /**
     * A value of 0 or below is read by sample() as an unknown bitrate: bitrateMbps becomes null
     * and received bytes do not grow bufferAheadMs.
     */
    @JvmField @Volatile var bitrateBps = 0L
    @JvmField @Volatile var seekTargetMs = 0L
    @Volatile var seekStartMs = 0L
    @JvmField @Volatile var pauseStartMs = 0L
    @Volatile var catalogNetActive = false
    
    @Volatile var cpuPercent = 0.0
    @Volatile var pssMb = 0.0
    @Volatile var uidRxMbps = 0.0
    @Volatile var playerRxMbps = 0.0
    @JvmField @Volatile var bufferAheadMs = 0L
    @Volatile var networkHeadroom = false
    // Значение "давно в прошлом" (Long.MIN_VALUE / 4), чтобы разность с текущим временем не переполнялась
    @JvmField @Volatile var lastNetworkCheckMs = -2_305_843_009_213_693_952L
    @Volatile var lastSeekMs = -2_305_843_009_213_693_952L
    var lastSampleMs = 0L
    var lastCpuTime = 0L
    /**
     * -1 means no baseline yet; sample() computes throughput only when both the previous and
     * current readings are non-negative, as TrafficStats reports -1 when unsupported.
     */
    var lastRxBytes = -1L
    /**
     * Holds seekTargetMs as of the last baseline, so the forward seek distance since then can be
     * subtracted from bufferAheadMs.
     */
    var seekBaselineMs = 0L

    companion object {
        private const val TAG = "HALCYON-CACHE-GOVERNOR"
        private const val MIN_SAMPLE_MS = 1_000L
        private const val SEEK_GRACE_MS = 30_000L
    }

    /**
     * Ids of the playback sessions whose freeze evidence is still retained (FreezeRegistry), so the
     * cache maintenance keeps their diagnostic files for the source analysis.
     */
    fun protectedSessionIds(): Set<String> =
        synchronized(app.playback2.FreezeRegistry.trackers) { app.playback2.FreezeRegistry.trackers.keys.map { it.toString() }.toSet() }

    /**
     * Reduces a fresh sample to two checks: process CPU under 20 percent and enough free memory;
     * the playback decision is ignored here.
     */
    fun canAcceptWork(): Boolean {
        val sample = sample()
        return sample.processCpuPercent < 20.0 && sample.memoryHeadroom
    }

    @Synchronized
    fun pauseCatalogNetwork() {
        // Restarting all baselines here means traffic and CPU time from before the pause are not
        // counted in the next interval, and any pending seek distance is dropped.
        catalogNetActive = false; lastRxBytes = TrafficStats.getUidRxBytes(android.os.Process.myUid())
        lastSampleMs = android.os.SystemClock.elapsedRealtime(); lastCpuTime = android.os.Process.getElapsedCpuTime(); seekBaselineMs = seekTargetMs
        Log.i(TAG, "event=catalog-network-paused aheadMs=$bufferAheadMs")
    }

    @Synchronized
    fun onSeek(targetMs: Long) {
        lastSeekMs = SystemClock.elapsedRealtime()
        pauseStartMs = 0L
        // Buffered data from before the seek no longer counts, so the estimate and smoothed player
        // rate start again from zero; clearing pauseStartMs makes stableMs 0.
        bufferAheadMs = 0L
        playerRxMbps = 0.0
        // Отрицательная цель не меняет текущую позицию
        seekTargetMs = targetMs.takeIf { it >= 0L } ?: seekTargetMs
        // Matching the baseline to the new target keeps this jump out of the next eligibleSeekMs.
        seekBaselineMs = seekTargetMs
        lastRxBytes = TrafficStats.getUidRxBytes(android.os.Process.myUid())
        Log.i(TAG, "event=seek-pause targetMs=$targetMs graceMs=$SEEK_GRACE_MS old-prefetch-abandoned=true")
    }

    @Synchronized
    fun sample(): PerformanceSnapshot {
        val now = android.os.SystemClock.elapsedRealtime()
        val cpuNow = android.os.Process.getElapsedCpuTime()
        val rxNow = TrafficStats.getUidRxBytes(android.os.Process.myUid())
        val startedAt = lastSampleMs

        // The first call only records baselines; later calls within a second reuse the cached
        // figures, while memory, network and the decision below are still recomputed.
        if (startedAt == 0L || now - startedAt >= MIN_SAMPLE_MS) {
            if (startedAt > 0L) {
                val wallMs = (now - startedAt).coerceAtLeast(1L).toDouble()
                val cpuDelta = (cpuNow - lastCpuTime).coerceAtLeast(0L)
                // Example: 500 ms of CPU over 1000 ms of wall time on 4 cores gives 500 / 1000 *
                // 100 / 4 = 12.5 percent.
                cpuPercent = (cpuDelta / wallMs * 100.0 / cpuCount).coerceIn(0.0, 100.0)
                // Only forward movement counts; a backward seek clamps to 0.
                val eligibleSeekMs = (seekTargetMs - seekBaselineMs).coerceAtLeast(0L)

                if (rxNow >= 0L && lastRxBytes >= 0L) {
                    val bits = (rxNow - lastRxBytes).coerceAtLeast(0L) * 8.0
                    // Example: 2,500,000 bytes over 2000 ms is 20,000,000 bits / 2 s / 1,000,000 =
                    // 10 Mbps.
                    uidRxMbps = bits / (wallMs / 1_000.0) / 1_000_000.0
                    
                    // Трафик приписывается плееру, только пока сеть каталога не активна
                    if (playing && !catalogNetActive) {
                        // Smoothed with 65 percent weight on the old value; example: old 10 and
                        // new 4 give 6.5 + 1.4 = 7.9 Mbps.
                        playerRxMbps = if (playerRxMbps <= 0.0) uidRxMbps else playerRxMbps * 0.65 + uidRxMbps * 0.35
                        if (bitrateBps > 0L) {
                            // Converts received bits to media time; example: 20,000,000 bits at
                            // 5,000,000 bps adds 4000 ms, and the total is kept between 0 and
                            // 1,800,000 ms.
                            val addedMs = (bits * 1_000.0 / bitrateBps).toLong()
                            bufferAheadMs = (bufferAheadMs + addedMs - eligibleSeekMs).coerceIn(0L, 1_800_000L)
                        } else bufferAheadMs = (bufferAheadMs - eligibleSeekMs).coerceAtLeast(0L)
                    } else if (playing) bufferAheadMs = (bufferAheadMs - eligibleSeekMs).coerceAtLeast(0L)
                }
            }
            // Baselines move only when a full interval was measured, so closely spaced calls fold
            // into the next interval.
            lastSampleMs = now; lastCpuTime = cpuNow; lastRxBytes = rxNow; seekBaselineMs = seekTargetMs
        }

        pssMb = bandwidthProbe.estimateMbps()
        val memoryInfo = ActivityManager.MemoryInfo(); activityManager.getMemoryInfo(memoryInfo)
        val availableMb = memoryInfo.availMem.toDouble() / (1024.0 * 1024.0)
        // Both conditions are needed: the system must not report low memory and at least 192 MB
        // must be available.
        val memoryHeadroom = !memoryInfo.lowMemory && availableMb >= 192.0
        
        // False when there is no active network or its capabilities cannot be read.
        val hasInternet = connectivityManager.activeNetwork?.let(connectivityManager::getNetworkCapabilities)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        // Zero whenever pauseStartMs is unset, as after onSeek.
        val stableMs = if (pauseStartMs > 0L) (now - pauseStartMs).coerceAtLeast(0L) else 0L
        val seekSettleMs = (now - lastSeekMs).coerceAtLeast(0L)
        val netCooldownMs = (now - lastNetworkCheckMs).coerceAtLeast(0L)
        
        val bitrateMbps = bitrateBps.takeIf { it > 0L }?.let { it / 1_000_000.0 }
        // Stopped or buffering playback never reaches the policy; both give permit false.
        val decision = when {
            !playing -> PlaybackDecision("no-playback", false)
            buffering -> PlaybackDecision("recent-buffering", false)
            else -> CatalogWorkPolicy.decide(PlaybackInput(live, (now - seekStartMs).coerceAtLeast(0L), stableMs, seekSettleMs, netCooldownMs, cpuPercent, pssMb, memoryHeadroom, hasInternet, playerRxMbps, bitrateMbps, bufferAheadMs))
        }
        
        // Only the listed network and buffer reasons clear the flag, so any other reason,
        // including "no-playback", counts as headroom.
        networkHeadroom = decision.reason !in listOf("network-disconnected", "network-no-headroom", "bitrate-unknown", "buffer-ahead-low", "recent-buffering")
        // A refusal counts as blocked only while playing, so "no-playback" yields blocked false.
        val blocked = playing && !decision.permit
        val snapshot = PerformanceSnapshot(cpuPercent, pssMb, uidRxMbps, playerRxMbps, bufferAheadMs, networkHeadroom, memoryHeadroom, blocked, decision.reason)
        
        Log.i(TAG, "event=sample cpu=${"%.1f".format(cpuPercent)} pssMb=${"%.1f".format(pssMb)} " +
                "uidRxMbps=${"%.2f".format(uidRxMbps)} playerRxMbps=${"%.2f".format(playerRxMbps)} " +
                "bitrateMbps=${bitrateMbps?.let { "%.2f".format(it) } ?: "unknown"} bufferAheadMs=$bufferAheadMs " +
                "catalogNet=$catalogNetActive networkHeadroom=$networkHeadroom memoryHeadroom=$memoryHeadroom reason=${decision.reason}")
        return snapshot
    }
}
