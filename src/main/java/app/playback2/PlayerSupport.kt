package app.playback2

import android.os.SystemClock
import android.util.Log
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withContext

// Small parts of the player that the release build had merged into shared lambda and holder
// classes (written from VlcPlayer, PlayerController and VideoLayoutTask2).

/** VlcPlayer.Companion: the player has no static state beyond VlcPlayer.activeSessions. */
class PlayerCompanion

/** The last VLC video layout applied (VideoLayoutTask2 skips a repeat of the same report). */
data class FrameInfo(
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val visibleWidth: Int,
    @JvmField val visibleHeight: Int,
    @JvmField val sarNum: Int,
    @JvmField val sarDen: Int,
)

/** Previous wall and process-CPU times for the CPU share in VlcPlayer.publishStats. */
class CpuSampler {
    @JvmField var lastElapsedMs: Long? = null
    @JvmField var lastCpuMs: Long? = null
}

/**
 * Runs the stop queue's completions on the player's main thread (PlayerController.playerScope);
 * kind 1 is the only one the player uses.
 */
class PlayerScope(private val kind: Int, private val player: VlcPlayer) : Executor {
    override fun execute(command: Runnable) {
        player.mainHandler.post(command)
    }
}

/**
 * The fullscreen stall check: while the session is tracked, it publishes a statistics sample to
 * the freeze tracker every [FreezeRegistry.sampleIntervalMs].
 */
class StallCheckRunnable(private val player: VlcPlayer) : Runnable {
    override fun run() {
        if (!player.isActive() || player.sessionId == 0L) return
        player.publishStats(false)
        player.mainHandler.removeCallbacks(this)
        player.mainHandler.postDelayed(this, FreezeRegistry.sampleIntervalMs)
    }
}

/** The forced aspect ratio VLC is given, "w:h", turned for a source with a quarter turn. */
object AspectFormatter {
    @JvmStatic
    fun format(source: VideoSource, width: Int, height: Int): String =
        if (source.quarterTurn) "$height:$width" else "$width:$height"
}

/** What other screens read of a player session: its published playback state. */
interface ProviderSession {
    val state: kotlinx.coroutines.flow.StateFlow<PlaybackState>
}

/** MediaProbe.Companion: the probe caches are its static fields. */
class MediaProbeCompanion

/**
 * The fallback probe of a live channel (PlayerTask): reads the stream's first video track with
 * Android's MediaExtractor (TrackProbeTask) on the probe's executor. A result is cached per channel
 * and delivered; a failure or timeout sets a backoff deadline and clears the published video info
 * (ResetMediaInfoJob). A newer probe (generation) makes the result stale.
 */
class SourceAnalysisCoroutine(
    private val channelId: Long,
    private val probe: MediaProbe,
    private val url: String,
    private val headers: Map<String, String>,
    private val generation: Long,
    private val callback: (VideoInfo) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { probe() }
        @Suppress("UNCHECKED_CAST")
        return (block as Function1<Continuation<Unit>, Any?>).invoke(continuation)
    }

    private suspend fun probe() {
        Log.i("QUAVEZO-VIDEO-PROBE", "channel=$channelId source=ANDROID_EXTRACTOR status=start")
        val future = probe.executor.submit(TrackProbeTask(probe, url, headers))
        var timedOut = false
        val result: ProbeResult? = try {
            runInterruptible { future.get(PROBE_TIMEOUT_MS, TimeUnit.MILLISECONDS) as ProbeResult }
        } catch (e: TimeoutException) {
            future.cancel(true)
            timedOut = true
            null
        }
        if (generation != probe.generation) return
        val info = result?.info
        if (info != null) {
            MediaProbe.probeCache[channelId] = info
            Log.i("QUAVEZO-VIDEO-PROBE", "channel=$channelId source=ANDROID_EXTRACTOR status=ok")
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.Main, favorites.MapEntitiesToItemsSuspend(generation, probe, callback, info, null) as suspend CoroutineScope.() -> Unit)
            return
        }
        MediaProbe.pendingCache[channelId] = SystemClock.elapsedRealtime() + BACKOFF_MS
        val reason = if (timedOut) "TIMEOUT" else result?.failureReason
        Log.i("QUAVEZO-VIDEO-PROBE", "channel=$channelId source=ANDROID_EXTRACTOR status=failed reason=$reason")
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, ResetMediaInfoJob(generation, probe, callback, null, if (timedOut) 1 else 0) as suspend CoroutineScope.() -> Unit)
    }

    companion object {
        /** The probe may take as long as a preview's deferral (VlcPlayer: 4000 ms). */
        const val PROBE_TIMEOUT_MS = 4_000L
        /** A failed channel is not probed again for this long. */
        const val BACKOFF_MS = 30_000L
    }
}
