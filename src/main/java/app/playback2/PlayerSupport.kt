package app.playback2

import java.util.concurrent.Executor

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
