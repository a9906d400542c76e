/*
 * Starts a LIVE preview for a focused channel once a player session and a valid surface exist and
 * this request has not started yet. It waits 160 ms and then checks again, because focus or the
 * surface can change during the wait. It then resolves the URL, marks the request as started, logs
 * timing and launches playback. Cancellation is logged and rethrown.
 */
package app.live

import android.os.SystemClock
import android.util.Log
import android.view.SurfaceView
import androidx.compose.runtime.MutableState
import app.playback2.ProviderSession
import app.playback2.PlaybackFlags
import app.playback.startPlayback
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.feature.live.LiveViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class PreviewStartCoroutine(
    private val previewEnabled: Boolean,
    private val requestId: Long,
    private val channel: ChannelEntity,
    private val centeredAtMs: Long,
    private val playerState: MutableState<ProviderSession?>,
    private val surfaceState: MutableState<SurfaceView?>,
    private val surfaceReadyState: MutableState<Boolean>,
    private val startedRequestState: MutableState<Long>,
    private val viewModel: LiveViewModel,
    private val previewChannelIdState: MutableState<Long?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no session or surface, the preview is skipped without logging.
        val session = playerState.value ?: return
        val surface = surfaceState.value ?: return
        if (previewEnabled && surfaceReadyState.value && surface.holder.surface.isValid && requestId > 0L &&
            startedRequestState.value != requestId
        ) {
            try {
                // Short settle delay, then re-check that this request is still current.
                delay(160L)
                // A newer request that has already started wins; for example, if request 7 has
                // started, request 5 stops here.
                if (!previewEnabled || requestId <= startedRequestState.value) return
                // The surface may have been replaced during the delay, and playback must not go to
                // the old one.
                if (surfaceState.value != surface) return
                if (!surface.holder.surface.isValid) return
                // Any failure while resolving the URL becomes null, so the preview is skipped.
                val wasResolved = runCatching { viewModel.resolvePreviewUrl(channel) }
                val url = wasResolved.getOrNull()
                if (url != null) {
                    if (url.isBlank()) return
                    // The id is recorded before playback starts, so a repeat of the same request
                    // fails the guard above.
                    startedRequestState.value = requestId
                    previewChannelIdState.value = channel.id
                    Log.i("PLAYER-FOCUS-PERF", "screen=LIVE event=preview-start itemId=${channel.id}")
                    Log.i("PLAYER-PREVIEW", "start id=$requestId channel=${channel.id}")
                    Log.i("PLAYER-PLAYBACK", "event=launch source=LIVE_BROWSER kind=LIVE mode=PREVIEW id=${channel.id}")
                    // The elapsed time is measured with elapsedRealtime, so centeredAtMs must come
                    // from that same clock.
                    Log.i("PLAYER-PREVIEW-PERF", "channel=${channel.id} centerToPlayRequestMs=${SystemClock.elapsedRealtime() - centeredAtMs}")
                    PlaybackFlags.testEnabled = true
                    session.startPlayback(url, 0L, "LIVE_PREVIEW", centeredAtMs, channel.id)
                }
            } catch (e: CancellationException) {
                Log.i("PLAYER-FOCUS-PERF", "screen=LIVE event=preview-cancelled itemId=${channel.id}")
                // Rethrown so the cancellation still reaches the caller.
                throw e
            }
        }
    }
}
