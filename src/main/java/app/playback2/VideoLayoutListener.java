/*
 * Receives video layout changes from LibVLC's video output and forwards each one to the main
 * thread as a VideoLayoutTask2. Each task is tagged with the view-attach generation this listener
 * was built for, so the task can drop layouts meant for an earlier view.
 */
package app.playback2;

import org.videolan.libvlc.interfaces.IVLCVout;

public final class VideoLayoutListener implements IVLCVout.OnNewVideoLayoutListener {
    public final VlcPlayer player;
    public final long generation;

    public VideoLayoutListener(VlcPlayer vlcPlayer, long generation) {
        this.player = vlcPlayer;
        this.generation = generation;
    }

    @Override
    public final void onNewVideoLayout(IVLCVout vLCVout, int width, int height, int visibleWidth, int visibleHeight, int sarNum, int sarDen) {
        VlcPlayer vlcPlayer = this.player;
        long generation = this.generation;
        vlcPlayer.runOnMain(new VideoLayoutTask2(vlcPlayer, generation, width, height, visibleWidth, visibleHeight, sarNum, sarDen, this));
    }

}
