/*
 * Deferred player command run through invoke: kind 0 seeks to value milliseconds, and any other
 * kind sets the audio delay to value milliseconds. Both read and write the player's fields
 * directly. They catch failures from the media player instead of throwing, and log the outcome
 * under fixed tags.
 */
package app.playback2;

import android.os.SystemClock;
import android.util.Log;

public final class PlayerControlAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final VlcPlayer player;
    public final long value;

    public PlayerControlAction(VlcPlayer player, long value, int kind) {
        this.kind = kind;
        this.player = player;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {  // seek
                VlcPlayer player = this.player;
                long targetMs = this.value;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                // A released or disposing player ignores the seek completely, with no report or
                // log.
                if (!player.released && !player.disposing) {
                    // statsSinceMs moves 5000 ms past the current elapsed-realtime clock before
                    // the seek is reported.
                    player.statsSinceMs = SystemClock.elapsedRealtime() + 5000L;
                    player.reportStats(MediaStats.SEEK, null);
                    // Negative targets become 0.
                    if (targetMs < 0L) {
                        targetMs = 0L;
                    }
                    PendingMedia pending = player.pendingStart;
                    if (pending != null) {
                        // Playback has not started yet: start at the new position instead.
                        player.pendingStart = new PendingMedia(pending.url, targetMs, pending.muted, pending.streamType, pending.clickMs, pending.channelId);
                    } else if (player.isActive()) {
                        // Before the track is ready, the target is also stored as startTime.
                        if (!player.trackReady) {
                            player.startTime = targetMs;
                        }
                        Object result;
                        try {
                            player.mediaPlayer.setTime(targetMs);
                            result = unit;
                        } catch (Throwable e) {
                            result = kotlin.ResultKt.createFailure(e);
                            Log.w("ACME-CONTROLS", "action=seek failed targetMs=" + targetMs, e);
                        }
                        if (!(result instanceof kotlin.Result.Failure)) {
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
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = player.stateFlow;
                if (active) {
                    // The delay is clamped to ±5000 ms and passed multiplied by 1000; for example,
                    // 7000 becomes 5000 and is passed as 5000000.
                    long delayMs = kotlin.ranges.RangesKt.coerceIn(requestedMs, -5000L, 5000L);
                    Object result;
                    try {
                        result = player.mediaPlayer.setAudioDelay(1000L * delayMs);
                    } catch (Throwable e) {
                        result = kotlin.ResultKt.createFailure(e);
                    }
                    Boolean fallback = Boolean.FALSE;
                    // An exception counts as a refusal, the same as a false result.
                    boolean accepted = (Boolean) (result instanceof kotlin.Result.Failure ? fallback : result);
                    // Only an accepted delay is stored and published, by copying the state with
                    // the new delay in its capabilities.
                    if (accepted) {
                        player.audioDelay = delayMs;
                        stateFlow.setValue(
                                PlaybackState.copy((PlaybackState) stateFlow.getValue(), null, false, 0L, 0L, null, null, false, 0.0F, 0, 0, 0, 0,
                                null, 0.0F, null, PlaybackCapabilities.copy(((PlaybackState) stateFlow.getValue()).capabilities, false, 0L, 0L, delayMs, 4095), null,
                                null, 458751));
                    }
                    // Logged for every attempt on an active player, accepted or not; inactive
                    // players are skipped silently.
                    Log.i("ACME-AUDIO-DELAY", "action=set delayMs=" + delayMs + " success=" + accepted);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
