/*
 * Deferred check that applies video info to the player only while the player is active. It also
 * requires the player to still have the event sequence and start position captured when the action
 * was created; otherwise invoking it does nothing.
 */
package app.playback2;

public final class ResumeSeekAction implements kotlin.jvm.functions.Function0 {
    public final VlcPlayer player;
    public final long eventSequence;
    public final PendingMedia pendingMedia;
    public final VideoInfo videoInfo;

    public ResumeSeekAction(VlcPlayer player, long eventSequence, PendingMedia pendingMedia, VideoInfo videoInfo) {
        this.player = player;
        this.eventSequence = eventSequence;
        this.pendingMedia = pendingMedia;
        this.videoInfo = videoInfo;
    }

    @Override
    public final Object invoke() {
        VlcPlayer player = this.player;
        if (player.isActive()) {
            // eventSequence is read when the action runs, so an action created before a newer
            // start finds a different value and does nothing.
            long currentSequence = player.eventSequence;
            // Only apply when the player is still on the same media it was started for.
            if (this.eventSequence == currentSequence && this.pendingMedia.clickMs == player.startPosition) {
                player.updateVideoInfo(this.videoInfo);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
