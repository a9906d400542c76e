/*
 * Resizes the VLC video output to the size of the surface's parent view. When the player is
 * active, it stores the parent's width and height on the player, falling back to the defaults for
 * a dimension that is not yet positive; then, if views are attached on both the player and VLC's
 * vout, it applies the layout for the current ScreenMode and re-sends the current VideoInfo when
 * its dimensions are known.
 */
package app.playback2;

import android.view.View;
import android.view.ViewParent;

import org.videolan.libvlc.MediaPlayer;

public final class VideoLayoutTask implements kotlin.jvm.functions.Function0 {
    public final VlcPlayer player;
    public final int defaultWidth;
    public final int defaultHeight;

    public VideoLayoutTask(VlcPlayer player, int defaultWidth, int defaultHeight) {
        this.player = player;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
    }

    @Override
    public final Object invoke() {
        VlcPlayer player = this.player;
        // Nothing is measured or applied unless isActive returns true.
        boolean surfaceReady = player.isActive();
        MediaPlayer mediaPlayer = player.mediaPlayer;
        if (surfaceReady) {
            View videoView = player.videoSurface;
            VideoInfo knownInfo = null;
            ViewParent parent = videoView != null ? videoView.getParent() : null;
            View container = parent instanceof View ? (View) parent : null;
            // Prefer the container's laid-out size, falling back to the given defaults
            int width = this.defaultWidth;
            if (container != null) {
                int containerWidth = container.getWidth();
                if (containerWidth > 0) {
                    width = containerWidth;
                }
            }
            player.surfaceWidth = width;
            // E.g. a parent 1920 wide that has no height yet yields a 1920 by defaultHeight
            // surface.
            int height = this.defaultHeight;
            if (container != null) {
                int containerHeight = container.getHeight();
                if (containerHeight > 0) {
                    height = containerHeight;
                }
            }
            player.surfaceHeight = height;
            if (player.viewsAttached && mediaPlayer.getVLCVout().areViewsAttached()) {
                if (player.mode == ScreenMode.FULLSCREEN) {
                    player.applyLayout("surface", false);
                } else {
                    // Outside FULLSCREEN the vout window takes the stored size, and scale 0 lets
                    // libVLC fit the video to it under SURFACE_BEST_FIT.
                    mediaPlayer.getVLCVout().setWindowSize(player.surfaceWidth, player.surfaceHeight);
                    mediaPlayer.setVideoScale(MediaPlayer.ScaleType.SURFACE_BEST_FIT);
                    mediaPlayer.setScale(0.0F);
                }
                VideoInfo info = ((PlaybackState) player.stateFlow.getValue()).videoInfo;
                // Zero width or height means no video details yet, so updateVideoInfo is not
                // called.
                if (info.width > 0 && info.height > 0) {
                    knownInfo = info;
                }
                if (knownInfo != null) {
                    player.updateVideoInfo(knownInfo);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
