/*
 * Handles one LibVLC video layout report on the main thread, and drops it when the player is
 * inactive or the report belongs to an older view attachment. When all four sizes are positive, it
 * logs the first layout once. If the geometry also differs from the last one seen, it derives
 * aspect, fps, codec, bitrate and quality class, publishes a new VideoInfo into the player's state
 * flow and logs it. In fullscreen, a 0x0 source instead resets the cached geometry and applies the
 * native-output layout.
 */
package app.playback2;

import android.os.SystemClock;
import android.util.Log;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IMedia;

public final class VideoLayoutTask2 implements Function0 {
    public final VlcPlayer owner;
    public final long generation;
    public final int width;
    public final int height;
    public final int visibleWidth;
    public final int visibleHeight;
    public final int sarNum;
    public final int sarDen;

    public VideoLayoutTask2(VlcPlayer vlcPlayer, long generation, int width, int height, int visibleWidth, int visibleHeight, int sarNum, int sarDen, VideoLayoutListener videoLayoutListener) {
        this.owner = vlcPlayer;
        this.generation = generation;
        this.width = width;
        this.height = height;
        this.visibleWidth = visibleWidth;
        this.visibleHeight = visibleHeight;
        this.sarNum = sarNum;
        this.sarDen = sarDen;
    }

    @Override
    public final Object invoke() {
        VlcPlayer vlcPlayer2 = this.owner;
        // Owner state is read when the task runs, not when the layout arrived, because the task
        // runs later on the main thread.
        boolean active = vlcPlayer2.isActive();
        MediaPlayer mediaPlayer = vlcPlayer2.mediaPlayer;
        ScreenMode screenMode = vlcPlayer2.mode;
        // Ignore layouts reported for a view that has since been re-attached.
        if (active && this.generation == vlcPlayer2.viewAttachSeq) {
            int sourceWidth = this.width;
            int sourceHeight = this.height;
            int visibleW = this.visibleWidth;
            int visibleH = this.visibleHeight;
            // A report counts as a real layout only when the source and visible sizes are all
            // positive.
            if (sourceWidth > 0 && sourceHeight > 0 && visibleW > 0 && visibleH > 0) {
                // A real layout permits track queries and calls cancelProbe with the reason
                // vlc-layout.
                vlcPlayer2.trackQueryAllowed = true;
                vlcPlayer2.cancelProbe("vlc-layout");
                // lastLayoutPending makes the first-layout logs fire only once; the perf line
                // reports milliseconds since playStartMs.
                if (!vlcPlayer2.lastLayoutPending) {
                    vlcPlayer2.lastLayoutPending = true;
                    String lowerCase = screenMode.name().toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    StringBuilder sbU = new StringBuilder("owner=");
                    sbU.append(lowerCase);
                    sbU.append(" source=");
                    sbU.append(sourceWidth);
                    sbU.append("x");
                    sbU.append(sourceHeight);
                    sbU.append(" visible=");
                    sbU.append(visibleW);
                    sbU.append("x");
                    sbU.append(visibleH);
                    Log.i("NIMBO-FIRST-VIDEO", sbU.toString());
                    Log.i("NIMBO-PERF",
                            "type=" + vlcPlayer2.mediaType + " firstVideoLayoutMs=" + (SystemClock.elapsedRealtime() - vlcPlayer2.playStartMs));
                }
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = vlcPlayer2.stateFlow;
                // isActive is checked again, after cancelProbe has run.
                if (vlcPlayer2.isActive() && sourceWidth > 0 && sourceHeight > 0 && visibleW > 0 && visibleH > 0) {
                    int sarNum = this.sarNum;
                    int sarDen = this.sarDen;
                    FrameInfo trackCache = new FrameInfo(sourceWidth, sourceHeight, visibleW, visibleH, sarNum, sarDen);
                    // Geometry equal to the stored frameInfo stops here, so repeated identical
                    // callbacks publish nothing. New geometry is stored before any further work.
                    if (!trackCache.equals(vlcPlayer2.frameInfo)) {
                        vlcPlayer2.frameInfo = trackCache;
                        int sarNumOrOne;
                        // Zero or negative SAR parts become 1 for the aspect maths and the logs
                        // only; VideoInfo still receives the raw sarNum and sarDen.
                        if (sarNum > 0) {
                            sarNumOrOne = sarNum;
                        } else {
                            sarNumOrOne = 1;
                        }
                        int sarDenOrOne;
                        if (sarDen > 0) {
                            sarDenOrOne = sarDen;
                        } else {
                            sarDenOrOne = 1;
                        }
                        // Display aspect is the SAR times the visible width over the visible
                        // height. For example, SAR 4/3 at 720x576 gives 4*720/3/576 ≈ 1.667. The
                        // value is used only in the log lines below.
                        float displayAspect = (float) sarNumOrOne * visibleW / sarDenOrOne / visibleH;
                        IMedia.VideoTrack track;
                        // A failing track query is caught and treated as no track, which leaves
                        // codec and bitrate null and fps 0.
                        try {
                            track = mediaPlayer.getCurrentVideoTrack();
                        } catch (Throwable e) {
                            track = null;
                        }
                        float fps;
                        // fps is the frame-rate numerator over the denominator, e.g. 30000/1001 ≈
                        // 29.97. A zero or negative denominator gives 0 instead of dividing.
                        if (track != null && track.frameRateDen > 0) {
                            fps = (float) track.frameRateNum / track.frameRateDen;
                        } else {
                            fps = 0.0f;
                        }
                        QualityLevel qualityLevel = app.util2.AppHelpers.classifyResolution(sourceWidth, sourceHeight);
                        String codec = track != null ? track.codec : null;
                        Float fpsValue = fps;
                        // VideoInfo gets null instead of a non-positive fps, and likewise null for
                        // a missing or non-positive bitrate.
                        if (!(fps > 0.0f)) {
                            fpsValue = null;
                        }
                        Long bitrate;
                        if (track != null) {
                            long trackBitrate = track.bitrate;
                            bitrate = trackBitrate;
                            if (trackBitrate <= 0L) {
                                bitrate = null;
                            }
                        } else {
                            bitrate = null;
                        }
                        VideoInfo videoInfo = new VideoInfo(sourceWidth, sourceHeight, visibleW, visibleH, sarNum, sarDen, codec, fpsValue, bitrate, FlowSource.VLC_LAYOUT, qualityLevel);
                        // applyVideoMetadata runs for every new geometry, even when the published
                        // videoInfo turns out to be unchanged.
                        vlcPlayer2.applyVideoMetadata(videoInfo);
                        PlaybackState value = (PlaybackState) stateFlow.getValue();
                        // The state changes and the logs fire only when the derived VideoInfo
                        // differs from the one already published.
                        if (!Intrinsics.areEqual(value.videoInfo, videoInfo)) {
                            // The surface flag passed on is true unless the owner marks its
                            // surface as detached.
                            boolean attached = !vlcPlayer2.surfaceDetached;
                            String qualityLabel = app.util2.AppHelpers.toQualityLabel(qualityLevel);
                            String trackCodec = track != null ? track.codec : null;
                            // Builds the next state with PlaybackState.copy from the current
                            // value. It passes the Ready phase, the new videoInfo, the quality
                            // label, the sizes, the codec (an empty string when unknown), fps, a
                            // fresh snapshot, and player capabilities adjusted for the quality
                            // class.
                            stateFlow.setValue(PlaybackState.copy(value, PlaybackStatus.Ready, attached, 0L, 0L, qualityLabel, videoInfo, true, 0.0f,
                                    visibleW, visibleH, sourceWidth, sourceHeight, trackCodec == null ? "" : trackCodec, fps, null,
                                    vlcPlayer2.buildSnapshot(visibleW, visibleH, fps, track != null ? track.codec : null),
                                    PlayerCapabilities.copyWithQuality(((PlaybackState) stateFlow.getValue()).playerCapabilities, qualityLevel), null, 311436));
                            // capabilities are read after setValue, so the media log reflects the
                            // state just published.
                            PlaybackCapabilities capabilities = ((PlaybackState) stateFlow.getValue()).capabilities;
                            // Three log lines follow: the layout with aspect and quality, the
                            // surface size against the source size with the applied layout mode,
                            // and the media flags from capabilities.
                            String str3 = screenMode.name().toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(str3, "toLowerCase(...)");
                            String layoutQualityLabel = app.util2.AppHelpers.toQualityLabel(qualityLevel);
                            StringBuilder sbU2 = new StringBuilder("owner=");
                            sbU2.append(str3);
                            sbU2.append(" source=");
                            sbU2.append(sourceWidth);
                            sbU2.append("x");
                            sbU2.append(sourceHeight);
                            sbU2.append(" visible=");
                            sbU2.append(visibleW);
                            sbU2.append("x");
                            sbU2.append(visibleH);
                            sbU2.append(" sar=");
                            sbU2.append(sarNumOrOne);
                            sbU2.append("/");
                            sbU2.append(sarDenOrOne);
                            sbU2.append(" displayAspect=");
                            sbU2.append(displayAspect);
                            sbU2.append(" quality=");
                            sbU2.append(layoutQualityLabel);
                            Log.i("NIMBO-VIDEO-LAYOUT", sbU2.toString());
                            String lowerCase3 = screenMode.name().toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerCase3, "toLowerCase(...)");
                            int surfaceWidth = vlcPlayer2.surfaceWidth;
                            int surfaceHeight = vlcPlayer2.surfaceHeight;
                            String strAppliedLayout = vlcPlayer2.appliedLayout;
                            StringBuilder sbU3 = new StringBuilder("owner=");
                            sbU3.append(lowerCase3);
                            sbU3.append(" surface=");
                            sbU3.append(surfaceWidth);
                            sbU3.append("x");
                            sbU3.append(surfaceHeight);
                            sbU3.append(" source=");
                            sbU3.append(sourceWidth);
                            sbU3.append("x");
                            sbU3.append(sourceHeight);
                            sbU3.append(" visible=");
                            sbU3.append(visibleW);
                            sbU3.append("x");
                            sbU3.append(visibleH);
                            sbU3.append(" sar=");
                            sbU3.append(sarNumOrOne);
                            sbU3.append("/");
                            sbU3.append(sarDenOrOne);
                            sbU3.append(" displayAspect=");
                            sbU3.append(displayAspect);
                            sbU3.append(" mode=");
                            sbU3.append(strAppliedLayout);
                            Log.i("NIMBO-VIDEO-SIZE", sbU3.toString());
                            vlcPlayer2.logVideoMeta(videoInfo);
                            String mediaQualityLabel = app.util2.AppHelpers.toQualityLabel(qualityLevel);
                            boolean seekable = capabilities.seekable;
                            boolean live = capabilities.live;
                            long durationMs = capabilities.durationMs;
                            StringBuilder sbA = new StringBuilder("width=");
                            sbA.append(visibleW);
                            sbA.append(" height=");
                            sbA.append(visibleH);
                            sbA.append(" quality=");
                            sbA.append(mediaQualityLabel);
                            sbA.append(" seekable=");
                            sbA.append(seekable);
                            sbA.append(" live=");
                            sbA.append(live);
                            sbA.append(" durationMs=");
                            sbA.append(durationMs);
                            Log.i("NIMBO-MEDIA", sbA.toString());
                            // metadataRetry runs last, after the new state is already visible in
                            // the flow.
                            vlcPlayer2.metadataRetry.run();
                        }
                    }
                }
            } else if (screenMode == ScreenMode.FULLSCREEN && sourceWidth == 0 && sourceHeight == 0) {
                // This branch is reached only when some size is non-positive and the player is in
                // fullscreen with a 0x0 source; other partial reports are ignored. Track queries
                // are blocked and frameInfo is cleared, so the next real layout is not mistaken
                // for a duplicate and gets published again.
                vlcPlayer2.trackQueryAllowed = false;
                vlcPlayer2.frameInfo = null;
                IMedia.VideoTrack videoTrack;
                try {
                    videoTrack = mediaPlayer.getCurrentVideoTrack();
                } catch (Throwable e) {
                    videoTrack = null;
                }
                // Records source info from the current track, or a VideoSource with zero sizes
                // when the query fails or returns none, before applying the native-output layout.
                vlcPlayer2.videoSource = videoTrack != null ? VlcPlayer.toSourceInfo(videoTrack) : new VideoSource(0, 0, 0, 0, false, 127);
                vlcPlayer2.applyLayout("native-output", true);
            }
        }
        // Returns Unit because the task runs as a Kotlin Function0.
        return Unit.INSTANCE;
    }
}
