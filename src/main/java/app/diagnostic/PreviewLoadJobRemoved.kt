package app.diagnostic

import android.os.SystemClock
import android.util.Log

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester

import com.quavezo.player.data.db.ChannelEntity

import app.frames.FrameCallback
import app.live.PlaybackState as LivePlaybackState
import app.playback2.PlayerSession
import app.playback2.ProviderSession
import app.ui.LogFormat

import kotlinx.coroutines.delay

// Kinds 0 (a focus request one frame after a delay) and 1 (the live preview's status timer) of PreviewLoadJob.kt, with
// their constructors, moved out unchanged: nothing in the first commit builds them, and they name app.frames.FrameCallback,
// app.live.PlaybackState, app.playback2.PlayerSession / ProviderSession and app.ui.LogFormat, which exist nowhere.
// Kind 2, the metadata job run, is built (MetadataCoordinator.runJob).
class PreviewLoadJobRemoved {
    /**
     * Kind 1 is the live-preview status timer.
     */
    constructor(channel: ChannelEntity, enabled: Boolean, startTime: Long, stateHolder: MutableState<LivePlaybackState>, provider: MutableState<PlayerSession?>) :
        this(1, channel, enabled, startTime, stateHolder, provider)

    constructor(enabled: Boolean, startTime: Long, stateHolder: MutableState<Boolean>, provider: FocusRequester) :
        this(0, null, enabled, startTime, stateHolder, provider)

    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                if (!enabled) {
                    // When disabled, the focus request waits startTime plus 120 ms first, e.g. 300
                    // gives 420 ms.
                    delay(startTime + 120)
                }
                // One frame passes before focus is requested.
                withFrameNanos(FrameCallback(16))
                if ((stateHolder as MutableState<Boolean>).value) {
                    val requester = provider as FocusRequester
                    // Any exception from requestFocus is dropped, so the preview keeps running.
                    runCatching { requester.requestFocus() }
                }
                return Unit
            }

            1 -> {
                val entity = channel as ChannelEntity
                val status = stateHolder as MutableState<LivePlaybackState>
                val session = provider as MutableState<PlayerSession?>
                Log.i("NOVA-PREVIEW-UI", "composed=true alpha=1.0 channel=" + entity.id + " overlayAboveSurface=false enabled=" + enabled)
                if (!enabled) return Unit
                // A startTime of zero or less means no start was recorded, so no timing is logged
                // and the status is left unchanged.
                if (startTime <= 0L) return Unit
                LogFormat.logValue(SystemClock.elapsedRealtime() - startTime, "NOVA-PREVIEW-PERF", LogFormat.concat(entity.id, "channel=", " centerToUiMs="))
                status.value = LivePlaybackState.INITIAL
                // The status is staged. If the session is not ready at 800 ms it becomes LOADING,
                // and at 3000 ms it becomes STILL_LOADING. Ready means isReady or a video width
                // above zero. A reported error leaves the status unchanged.
                delay(800L)
                val current = (session.value as ProviderSession?)?.state?.value
                val ready = current != null && current.isReady || (current?.videoInfo?.width ?: 0) > 0
                if (!ready && current?.error == null) {
                    status.value = LivePlaybackState.LOADING
                }
                delay(2200L)
                val latest = (session.value as ProviderSession?)?.state?.value
                val readyNow = latest != null && latest.isReady || (latest?.videoInfo?.width ?: 0) > 0
                if (!readyNow && latest?.error == null) {
                    status.value = LivePlaybackState.STILL_LOADING
                }
                return Unit
            }

        }
    }
}
