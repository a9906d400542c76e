package app.playback

import android.os.Debug
import android.os.SystemClock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Whether background catalog work may run while something plays (CacheGovernor.sample): work is
 * held back on a busy CPU or short memory, right after a seek, without a connection, and while
 * the player's own throughput has no headroom over the stream's bitrate; a VOD also needs some
 * buffer ahead. The network reasons are the ones CacheGovernor reports as "no network headroom".
 */
object CatalogWorkPolicy {
    /** The same CPU ceiling as CacheGovernor.canAcceptWork. */
    private const val CPU_LIMIT_PERCENT = 20.0
    /** CacheGovernor's seek grace: old prefetch is abandoned for this long after a seek. */
    private const val SEEK_GRACE_MS = 30_000L
    /** The player must receive this much more than the stream needs. */
    private const val THROUGHPUT_HEADROOM = 1.5
    private const val MIN_BUFFER_AHEAD_MS = 30_000L

    @JvmStatic
    fun decide(input: PlaybackInput): PlaybackDecision = when {
        input.processCpuPercent >= CPU_LIMIT_PERCENT -> PlaybackDecision("cpu-busy", false)
        !input.memoryHeadroom -> PlaybackDecision("memory-no-headroom", false)
        input.sinceSeekMs < SEEK_GRACE_MS -> PlaybackDecision("recent-seek", false)
        !input.connected -> PlaybackDecision("network-disconnected", false)
        input.mediaBitrateMbps == null -> PlaybackDecision("bitrate-unknown", false)
        input.throughputMbps < input.mediaBitrateMbps * THROUGHPUT_HEADROOM -> PlaybackDecision("network-no-headroom", false)
        input.isVod && input.estimatedBufferAheadMs < MIN_BUFFER_AHEAD_MS -> PlaybackDecision("buffer-ahead-low", false)
        else -> PlaybackDecision("headroom", true)
    }
}

/**
 * BandwidthMonitor's background refresh: reads the process PSS (MB), then schedules the next
 * sample one second ahead and clears the refreshing flag, even when sampling throws.
 */
class PssSampleTask(private val monitor: BandwidthMonitor) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        try {
            monitor.lastEstimateMbps = Debug.getPss() / 1024.0
        } catch (unused: RuntimeException) {
            // keep the previous value when sampling fails
        } finally {
            monitor.nextSampleAtMs = SystemClock.elapsedRealtime() + 1000
            monitor.refreshing.set(false)
        }
        return Unit
    }
}
