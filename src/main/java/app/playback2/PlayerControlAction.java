package app.playback2;

import android.os.SystemClock;
import android.util.Log;

/**
 * Kind 0 seeks to value; any other kind sets the audio delay to value. Both are in milliseconds
 * and return the same unit value.
 */
public final class PlayerControlAction implements fa.a_2 {
    public final int kind;
    public final VlcPlayer player;
    public final long value;

    public PlayerControlAction(VlcPlayer player, long value, int kind) {
        this.kind = kind;
        this.player = player;
        this.value = value;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {  // seek
                VlcPlayer player = this.player;
                long targetMs = this.value;
                s9.g0_2 unit = s9.g0_2.a;
                if (!player.released && !player.disposing) {
                    player.statsSinceMs = SystemClock.elapsedRealtime() + 5000L;
                    player.reportStats(MediaStats.SEEK, null);
                    // Negative targets become 0.
                    if (targetMs < 0L) {
                        targetMs = 0L;
                    }
                    PendingMedia pending = player.pendingStart;
                    // Only the start position is replaced; the other pending fields are kept.
                    if (pending != null) {
                        // Playback has not started yet: start at the new position instead.
                        player.pendingStart = new PendingMedia(pending.url, targetMs, pending.mute, pending.streamKey, pending.clickTime, pending.channelClickedAt);
                    } else if (player.isActive()) {
                        // Before the track is ready, startTime also carries the target.
                        if (!player.trackReady) {
                            player.startTime = targetMs;
                        }
                        Object result;
                        try {
                            player.mediaPlayer.setTime(targetMs);
                            result = unit;
                        } catch (Throwable e) {
                            result = m5.u_2.v(e);
                        }
                        if (!(result instanceof s9.n_2)) {
                            Log.i("ACME-CONTROLS", "action=seek targetMs=" + targetMs);
                        }
                    }
                }
                return unit;
            }
            default: {  // audio delay
                VlcPlayer player = this.player;
                long requestedMs = this.value;
                boolean active = player.isActive();
                ua.o1_2 stateFlow = player.stateFlow;
                if (active) {
                    long delayMs = android.support.v4.media.session.a_2.k0(requestedMs, -5000L, 5000L);
                    Object result;
                    try {
                        // LibVLC takes the delay in microseconds: 250 ms becomes 250000.
                        result = player.mediaPlayer.setAudioDelay(1000L * delayMs);
                    } catch (Throwable e) {
                        result = m5.u_2.v(e);
                    }
                    Boolean fallback = Boolean.FALSE;
                    // A caught exception counts like a false return. Neither changes audioDelayMs
                    // or the state flow.
                    boolean accepted = (Boolean) (result instanceof s9.n_2 ? fallback : result);
                    if (accepted) {
                        player.audioDelayMs = delayMs;
                        stateFlow.j(null,
                                PlayerState.copyWith((PlayerState) stateFlow.getValue(), null, false, 0L, 0L, null, null, false, 0.0F, 0, 0, 0, 0,
                                null, 0.0F, null, TrackState.copyWith(((PlayerState) stateFlow.getValue()).trackState, false, 0L, 0L, delayMs, 4095), null,
                                null, 458751));
                    }
                    // This is logged for both accepted and rejected requests.
                    Log.i("ACME-AUDIO-DELAY", "action=set delayMs=" + delayMs + " success=" + accepted);
                }
                return s9.g0_2.a;
            }
        }
    }
}
