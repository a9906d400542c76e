package app.playback2;

/**
 * Runs later with the sequence and pending media captured when it was created. If the player has
 * moved on or is inactive, it returns without side effects.
 */
public final class ResumeSeekAction implements fa.a_2 {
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
    public final Object a() {
        VlcPlayer player = this.player;
        if (player.isActive()) {
            long currentSequence = player.eventSequence;
            // Only apply when the player is still on the same media it was started for.
            if (this.eventSequence == currentSequence && this.pendingMedia.channelClickedAt == player.channelClickedAt) {
                player.applyVideoInfo(this.videoInfo);
            }
        }
        return s9.g0_2.a;
    }
}
