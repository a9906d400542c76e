/*
 * Follows playback progress across successive PlaybackState snapshots, and does nothing while
 * active is false. Each update judges whether a pending seek has landed, moves the anchor and the
 * last position, timestamps progress or rising buffering, latches ended, and records or clears a
 * pending end event.
 */
package app.playback2;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackEventTracker {
    public int stage;
    public long lastPlaybackPosition;
    public boolean active;
    public long sampleTimeMs;
    public long anchorPosition;
    public float lastSpeed;
    public boolean ended;
    public Long pendingEventTimeMs;
    public String pendingEvent;
    public PendingSeek pendingSeek;

    public final void update(PlaybackState playbackState, String streamType, long elapsedRealtime) {
        String eofEvent;
        int i_2;
        boolean zTrack;
        Intrinsics.checkNotNullParameter(playbackState, "state");
        PlaybackStatus status = playbackState.phase;
        float bufferingPercent = playbackState.bufferingPercent;
        long positionMs = playbackState.positionMs;
        Intrinsics.checkNotNullParameter(streamType, "streamType");
        if (this.active) {
            PlaybackError error = playbackState.error;
            // Advancing means no error, isPlaying set, and phase Ready or Buffering. A seek can
            // only land, and the end event can only be cleared, while playback is advancing.
            boolean z = error == null && playbackState.isPlaying && (status == PlaybackStatus.Ready || status == PlaybackStatus.Buffering);
            if (error != null) {
                eofEvent = "playback-error";
            } else if (streamType.equals("LIVE") && status == PlaybackStatus.Ended) {
                eofEvent = "live-eof";
            } else {
                eofEvent = null;
            }
            PendingSeek pending = this.pendingSeek;
            if (pending == null || !z) {
                i_2 = 0;
            } else {
                long target = pending.target;
                long previousPosition = pending.previousPosition;
                // A forward seek lands once the position reaches the target. A backward seek
                // cannot land while the position is still at or past where the seek started.
                if (target >= previousPosition) {
                    zTrack = positionMs >= target;
                } else if (positionMs >= previousPosition) {
                    zTrack = false;
                } else {
                    // A backward seek counts as done once playback is within a second before the target.
                    long j2_2 = target - 1000L;
                    if (j2_2 < 0) {
                        j2_2 = 0;
                    }
                    // Example: with target 5000, previous 20000 and position 4200, the seek lands
                    // because 4200 >= 4000. A position of 0 lands only when the target itself is
                    // 0.
                    zTrack = positionMs >= j2_2 && (positionMs > 0 || target == 0);
                }
                i_2 = zTrack ? 1 : 0;
            }
            if (i_2 != 0) {
                this.pendingSeek = null;
            }
            boolean z_1 = i_2 != 0 || positionMs > this.anchorPosition;
            // abs(x) <= Float.MAX_VALUE holds only for finite values, so NaN or infinite readings
            // never update sampleTimeMs or lastSpeed.
            if (z_1 || (Math.abs(bufferingPercent) <= Float.MAX_VALUE && bufferingPercent > this.lastSpeed)) {
                this.sampleTimeMs = elapsedRealtime;
            }
            if (this.pendingSeek == null && (positionMs > 0 || i_2 != 0)) {
                this.lastPlaybackPosition = positionMs;
            }
            // This condition reduces to: the seek landed, or playback is advancing, or there is no
            // pending event and no new end event.
            if (i_2 != 0 || z && i_2 != 0 || z || (this.pendingEvent == null && eofEvent == null)) {
                this.anchorPosition = positionMs;
            }
            if (Math.abs(bufferingPercent) <= Float.MAX_VALUE) {
                this.lastSpeed = bufferingPercent;
            }
            this.ended = (this.ended || playbackState.firstFrameRendered || (this.pendingSeek == null && positionMs > 0L));
            // Only the first end event is kept, with its time. It is cleared only when no end
            // event is seen, playback is advancing and progress was made.
            if (eofEvent != null && this.pendingEvent == null) {
                this.pendingEvent = eofEvent;
                this.pendingEventTimeMs = elapsedRealtime;
            } else if (eofEvent == null && z && z_1) {
                this.pendingEvent = null;
                this.pendingEventTimeMs = null;
            }
        }
    }
}
