/*
 * Turns LibVLC MediaPlayer events into updates of a VlcPlayer's state flow, its stats reports and
 * its scheduled tasks. On the main looper, an event is handled only while the player is active and
 * the listener's generation equals vlcPlayer.eventSequence, so a listener left over from an
 * earlier session changes nothing. On any other thread, the event is posted to the main handler
 * inside a CommandRunnable together with the shared holder. Handling reports a stats state,
 * records a state name, and then copies the current PlaybackState with fields chosen by the event
 * type.
 */
package app.playback2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.util.Locale;

import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.AbstractVLCEvent;
import org.videolan.libvlc.interfaces.IMedia;

import app.coroutine.tasks.CommandRunnable;
import app.playback2.PlaybackStatus;
import app.playback2.PlaybackCapabilities;
import app.playback2.PlaybackState;
import app.playback2.VideoInfo;
import app.playback2.PlayerTask;
import app.playback2.VlcPlayer;
import app.playback2.NativeState;

public final class VlcEventListener implements MediaPlayer.EventListener {
    /**
     * Compared with vlcPlayer.eventSequence on every main-thread event; a mismatch means the event
     * is ignored.
     */
    public final long generation;
    /**
     * Passed unchanged to the CommandRunnable that is posted when an event arrives off the main
     * thread.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef holder;
    public final VlcPlayer player;

    public VlcEventListener(VlcPlayer vlcPlayer, long j, kotlin.jvm.internal.Ref.ObjectRef holder) {
        this.player = vlcPlayer;
        this.generation = j;
        this.holder = holder;
    }

    @Override // org.videolan.libvlc.MediaPlayer.EventListener
    public final void onEvent(MediaPlayer.Event abstractVLCEvent) {
        VlcPlayer vlcPlayer = this.player;
        PlayerTask playerTask = vlcPlayer.metadataRetry;
        Handler handler = vlcPlayer.mainHandler;
        MediaPlayer.Event event = abstractVLCEvent;
        // Boxed fallbacks: -1 stands for an unknown length, and 0 for a position that could not be
        // read.
        Long l = -1L;
        Long l2 = 0L;
        if (kotlin.jvm.internal.Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            boolean isActive = vlcPlayer.isActive();
            ScreenMode viewMode = vlcPlayer.mode;
            MediaPlayer mediaPlayer = vlcPlayer.mediaPlayer;
            kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = vlcPlayer.stateFlow;
            if (isActive && this.generation == vlcPlayer.eventSequence) {
                // Snapshot read once per event; only the PLAYING branch reads the flow again,
                // after tryReadVideoTrack.
                PlaybackState playbackState = (PlaybackState) mutableStateFlow.getValue();
                int i = event.type;
                switch (i) {
                    case 259:
                        vlcPlayer.reportStats(MediaStats.BUFFERING, Float.valueOf(event.getBuffering()));
                        break;
                    case 260:
                        vlcPlayer.reportStats(MediaStats.PLAYING, null);
                        break;
                    case 261:
                        vlcPlayer.reportStats(MediaStats.PAUSED, null);
                        break;
                    case 262:
                        vlcPlayer.reportStats(MediaStats.STOPPED, null);
                        break;
                    case 265:
                        vlcPlayer.reportStats(MediaStats.ENDED, null);
                        break;
                    case 266:
                        vlcPlayer.reportStats(MediaStats.ERROR, null);
                        break;
                }
                // Maps the handled types to state names; any other type, for example a time
                // change, keeps the previous name.
                vlcPlayer.playbackState = i != 259 ? i != 260 ? i != 261 ? i != 262 ? i != 265 ? i != 266 ? i != 274 ? vlcPlayer.playbackState : "VOUT" : "ERROR" : "ENDED" : "STOPPED" : "PAUSED" : "PLAYING" : "BUFFERING";
                switch (i) {
                    case 258:
                        String sb = viewMode.name().toLowerCase(Locale.ROOT);
                        Log.i("QUAVEZO-VLC-EVENT", "owner=" + sb + " event=Opening");
                        mutableStateFlow.setValue(PlaybackState.copy(playbackState, PlaybackStatus.Opening, false, 0L, 0L, null, null, false, 0.0f, 0, 0, 0, 0, null, 0.0f, null, null, null, null, 262012));
                        return;
                    case 259:
                        String sb2 = viewMode.name().toLowerCase(Locale.ROOT);
                        Log.i("QUAVEZO-VLC-EVENT", "owner=" + sb2 + " event=Buffering value=" + event.getBuffering());
                        // Buffering counts as done only at 99.5 or more and only if a first frame
                        // was already rendered; for example, 100 with no frame and no playback
                        // still yields Buffering.
                        boolean z = event.getBuffering() >= 99.5f && playbackState.firstFrameRendered;
                        boolean z2 = playbackState.isPlaying;
                        PlaybackStatus playbackStatus = (z || z2) ? PlaybackStatus.Ready : PlaybackStatus.Buffering;
                        boolean z3 = vlcPlayer.surfaceDetached;
                        float buffering = event.getBuffering();
                        // The second flag is true only when the surface is attached and the status
                        // is Ready.
                        mutableStateFlow.setValue(PlaybackState.copy(playbackState, playbackStatus, !z3 && (z || z2), 0L, 0L, null, null, false, buffering, 0, 0, 0, 0, null, 0.0f, null, null, null, null, 524156));
                        return;
                    case 260:
                        // With the surface detached, playback is paused at once, and a failure to
                        // pause is ignored.
                        if (vlcPlayer.surfaceDetached) {
                            try {
                                mediaPlayer.pause();
                            } catch (Throwable th) {
                                kotlin.ResultKt.createFailure(th);
                            }
                        }
                        // A replace that is in progress keeps its native state, so this event does
                        // not mark it PLAYING.
                        if (vlcPlayer.nativeState != NativeState.STOPPING_FOR_REPLACE) {
                            vlcPlayer.nativeState = NativeState.PLAYING;
                        }
                        String sb3 = viewMode.name().toLowerCase(Locale.ROOT);
                        Log.i("QUAVEZO-VLC-EVENT", "owner=" + sb3 + " event=Playing attached=" + mediaPlayer.getVLCVout().areViewsAttached());
                        // trackReady makes this timing log happen once per session; each time
                        // field is used as an elapsedRealtime start point, and -1 is logged when
                        // startPosition is not positive.
                        if (!vlcPlayer.trackReady) {
                            vlcPlayer.trackReady = true;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            String str = vlcPlayer.mediaType;
                            long j = vlcPlayer.playStartMs;
                            long j2 = vlcPlayer.startPosition;
                            Log.i("QUAVEZO-PERF", "type=" + str + " playingEventMs=" + (elapsedRealtime - j) + " clickToPlayingMs=" + (j2 > 0 ? elapsedRealtime - j2 : -1L));
                            if (viewMode == ScreenMode.FULLSCREEN && kotlin.jvm.internal.Intrinsics.areEqual(vlcPlayer.mediaType, "LIVE")) {
                                long j3 = vlcPlayer.channelId;
                                long j4 = vlcPlayer.startPosition;
                                Log.i("QUAVEZO-FULLSCREEN-PERF", "channel=" + j3 + " secondCenterToPlayingMs=" + (j4 > 0 ? elapsedRealtime - j4 : -1L));
                            }
                        }
                        boolean tryReadVideoTrack = vlcPlayer.tryReadVideoTrack("PLAYING");
                        PlaybackState playbackState2 = (PlaybackState) mutableStateFlow.getValue();
                        // Visual readiness holds if any one of four signals is present: track
                        // queries allowed, a successful track read, a rendered first frame, or a
                        // known video size.
                        boolean z4 = vlcPlayer.trackQueryAllowed || tryReadVideoTrack || playbackState2.firstFrameRendered || vlcPlayer.hasVideoSize();
                        long j5 = vlcPlayer.eventSequence;
                        if (!z4) {
                            // Without visual readiness, a follow-up runnable carrying the current
                            // eventSequence is scheduled for 1500 ms later.
                            handler.postDelayed(new app.player.ui.ControlsFocusRunnable(1, j5, vlcPlayer), 1500L);
                        }
                        long j6 = vlcPlayer.startTime;
                        // A pending start time is applied once and then reset to 0, so a later
                        // PLAYING event does not seek again.
                        if (j6 > 0) {
                            try {
                                mediaPlayer.setTime(j6);
                            } catch (Throwable th2) {
                                kotlin.ResultKt.createFailure(th2);
                            }
                            vlcPlayer.startTime = 0L;
                        }
                        // LIVE and LIVE_PREVIEW stay Buffering until visually ready; every other
                        // media type becomes Ready straight away.
                        PlaybackStatus playbackStatus2 = ((kotlin.jvm.internal.Intrinsics.areEqual(vlcPlayer.mediaType, "LIVE") || kotlin.jvm.internal.Intrinsics.areEqual(vlcPlayer.mediaType, "LIVE_PREVIEW")) && !z4) ? PlaybackStatus.Buffering : PlaybackStatus.Ready;
                        boolean z5 = !vlcPlayer.surfaceDetached;
                        Object time;
                        try {
                            time = mediaPlayer.getTime();
                        } catch (Throwable th3) {
                            time = kotlin.ResultKt.createFailure(th3);
                        }
                        // A result of type kotlin.Result.Failure becomes a position of 0, and
                        // negative positions are clamped to 0.
                        if (time instanceof kotlin.Result.Failure) {
                            time = l2;
                        }
                        long longValue = ((Number) time).longValue();
                        if (longValue < 0) {
                            longValue = 0;
                        }
                        Object length;
                        try {
                            length = mediaPlayer.getLength();
                        } catch (Throwable th4) {
                            length = kotlin.ResultKt.createFailure(th4);
                        }
                        // An unreadable length is stored as -1.
                        if (length instanceof kotlin.Result.Failure) {
                            length = l;
                        }
                        long longValue2 = ((Number) length).longValue();
                        String str2 = vlcPlayer.mediaType;
                        VideoInfo videoInfo = playbackState2.videoInfo;
                        int i2 = videoInfo.width;
                        // Width and height come from videoInfo when positive; otherwise the
                        // display dimensions are used in their place.
                        Integer num = i2 > 0 ? Integer.valueOf(i2) : null;
                        int intValue = num != null ? num.intValue() : videoInfo.displayWidth;
                        int i3 = videoInfo.height;
                        Integer num2 = i3 > 0 ? Integer.valueOf(i3) : null;
                        // Buffering is set to 100, and the snapshot is built from the resolved
                        // size and the state's fps and codec.
                        mutableStateFlow.setValue(PlaybackState.copy(playbackState2, playbackStatus2, z5, longValue, longValue2, null, null, z4, 100.0f, 0, 0, 0, 0, null, 0.0f, str2, vlcPlayer.buildSnapshot(intValue, num2 != null ? num2.intValue() : videoInfo.displayHeight, playbackState2.fps, playbackState2.codec), null, null, 147248));
                        if (z4) {
                            vlcPlayer.cancelProbe("vlc-visual-ready");
                        }
                        // Records the sequence that trackRetry belongs to; removing before posting
                        // leaves one pending trackRetry, 2500 ms out, and one immediate
                        // metadataRetry.
                        vlcPlayer.trackedStamp = vlcPlayer.eventSequence;
                        PlayerTask runnable = vlcPlayer.trackRetry;
                        handler.removeCallbacks(runnable);
                        handler.postDelayed(runnable, 2500L);
                        handler.removeCallbacks(playerTask);
                        handler.post(playerTask);
                        return;
                    case 261:
                        // PAUSED always yields Ready, with the position read back and clamped to 0
                        // or more.
                        PlaybackStatus playbackStatus3 = PlaybackStatus.Ready;
                        Object time2;
                        try {
                            time2 = mediaPlayer.getTime();
                        } catch (Throwable th5) {
                            time2 = kotlin.ResultKt.createFailure(th5);
                        }
                        if (time2 instanceof kotlin.Result.Failure) {
                            time2 = l2;
                        }
                        long longValue3 = ((Number) time2).longValue();
                        if (longValue3 < 0) {
                            longValue3 = 0;
                        }
                        mutableStateFlow.setValue(PlaybackState.copy(playbackState, playbackStatus3, false, longValue3, 0L, null, null, false, 0.0f, 0, 0, 0, 0, null, 0.0f, null, null, null, null, 524280));
                        return;
                    case 262:
                        // Stats are published without the error flag and the session is detached
                        // before the state is updated.
                        vlcPlayer.publishStats(false);
                        vlcPlayer.detachSession();
                        Log.i("QUAVEZO-VLC-EVENT", "event=Stopped generation=" + this.generation);
                        // An Ended state or a recorded error is kept, so a stop that follows
                        // end-of-media or a failure does not overwrite it with Idle.
                        if (playbackState.phase == PlaybackStatus.Ended || playbackState.error != null) {
                            return;
                        }
                        mutableStateFlow.setValue(PlaybackState.copy(playbackState, PlaybackStatus.Idle, false, 0L, 0L, null, null, false, 0.0f, 0, 0, 0, 0, null, 0.0f, null, null, null, null, 524156));
                        return;
                    case 265:
                        // End of media publishes stats, detaches the session and sets the status
                        // to Ended.
                        vlcPlayer.publishStats(false);
                        vlcPlayer.detachSession();
                        String sb4 = viewMode.name().toLowerCase(Locale.ROOT);
                        Log.i("QUAVEZO-VLC-EVENT", "owner=" + sb4 + " event=EndReached");
                        mutableStateFlow.setValue(PlaybackState.copy(playbackState, PlaybackStatus.Ended, false, 0L, 0L, null, null, false, 0.0f, 0, 0, 0, 0, null, 0.0f, null, null, null, null, 524156));
                        return;
                    case 266:
                        // Stats are published with the error flag set, and the state becomes Idle
                        // carrying PlaybackError code 1 with a fixed message.
                        vlcPlayer.publishStats(true);
                        vlcPlayer.detachSession();
                        String sb5 = viewMode.name().toLowerCase(Locale.ROOT);
                        Log.e("QUAVEZO-VLC-EVENT", "owner=" + sb5 + " event=EncounteredError");
                        mutableStateFlow.setValue(PlaybackState.copy(playbackState, PlaybackStatus.Idle, false, 0L, 0L, null, null, false, 0.0f, 0, 0, 0, 0, null, 0.0f, null, null, null, new PlaybackError(1, "Unable to play this stream"), 262012));
                        return;
                    case 267:
                        // A negative event time is clamped to 0. Length is read twice, with -1 as
                        // the fallback both times. A seekability result of type
                        // kotlin.Result.Failure becomes false.
                        long timeChanged = event.getTimeChanged();
                        long j7 = timeChanged >= 0 ? timeChanged : 0L;
                        Object length2;
                        try {
                            length2 = mediaPlayer.getLength();
                        } catch (Throwable th6) {
                            length2 = kotlin.ResultKt.createFailure(th6);
                        }
                        if (length2 instanceof kotlin.Result.Failure) {
                            length2 = l;
                        }
                        long longValue4 = ((Number) length2).longValue();
                        PlaybackCapabilities playbackCapabilities = playbackState.capabilities;
                        long timeChanged2 = event.getTimeChanged();
                        long j8 = timeChanged2 >= 0 ? timeChanged2 : 0L;
                        Object length3;
                        try {
                            length3 = mediaPlayer.getLength();
                        } catch (Throwable th7) {
                            length3 = kotlin.ResultKt.createFailure(th7);
                        }
                        if (length3 instanceof kotlin.Result.Failure) {
                            length3 = l;
                        }
                        long longValue5 = ((Number) length3).longValue();
                        Object isSeekable;
                        try {
                            isSeekable = mediaPlayer.isSeekable();
                        } catch (Throwable th8) {
                            isSeekable = kotlin.ResultKt.createFailure(th8);
                        }
                        if (isSeekable instanceof kotlin.Result.Failure) {
                            isSeekable = Boolean.FALSE;
                        }
                        // The same clamped time and the same length go both into the state and
                        // into the copied capabilities, along with the seekable flag.
                        mutableStateFlow.setValue(PlaybackState.copy(playbackState, null, false, j7, longValue4, null, null, false, 0.0f, 0, 0, 0, 0, null, 0.0f, null, PlaybackCapabilities.copy(playbackCapabilities, ((Boolean) isSeekable).booleanValue(), longValue5, j8, 0L, 8177), null, null, 458739));
                        return;
                    case 273:
                        // The length from the event is written into both the state and the
                        // capabilities.
                        mutableStateFlow.setValue(PlaybackState.copy(playbackState, null, false, 0L, event.getLengthChanged(), null, null, false, 0.0f, 0, 0, 0, 0, null, 0.0f, null, PlaybackCapabilities.copy(playbackState.capabilities, false, event.getLengthChanged(), 0L, 0L, 8187), null, null, 458743));
                        return;
                    case 274:
                        // At least one video output counts as video present; for live types,
                        // readiness follows trackQueryAllowed instead of the output count.
                        boolean z6 = event.getVoutCount() > 0;
                        boolean z7 = kotlin.jvm.internal.Intrinsics.areEqual(vlcPlayer.mediaType, "LIVE") || kotlin.jvm.internal.Intrinsics.areEqual(vlcPlayer.mediaType, "LIVE_PREVIEW");
                        boolean z8 = z6;
                        if (z7) {
                            z8 = vlcPlayer.trackQueryAllowed;
                        }
                        Object currentVideoTrack;
                        try {
                            currentVideoTrack = mediaPlayer.getCurrentVideoTrack();
                        } catch (Throwable th9) {
                            currentVideoTrack = kotlin.ResultKt.createFailure(th9);
                        }
                        if (currentVideoTrack instanceof kotlin.Result.Failure) {
                            // If the current video track cannot be read, it is treated as absent.
                            currentVideoTrack = null;
                        }
                        IMedia.VideoTrack videoTrack = (IMedia.VideoTrack) currentVideoTrack;
                        if (z6) {
                            // In fullscreen without track queries, a track with a positive size
                            // becomes the video source; the layout is reapplied whenever an output
                            // exists.
                            if (viewMode == ScreenMode.FULLSCREEN && !vlcPlayer.trackQueryAllowed && videoTrack != null && videoTrack.width > 0 && videoTrack.height > 0) {
                                vlcPlayer.videoSource = VlcPlayer.toSourceInfo(videoTrack);
                            }
                            vlcPlayer.applyLayout("vout", true);
                        }
                        // Frame rate is num/den, so 30000/1001 gives about 29.97; it is 0 when
                        // there is no track or the denominator is 0.
                        float f = videoTrack != null && videoTrack.frameRateDen > 0 ? (float) videoTrack.frameRateNum / videoTrack.frameRateDen : 0.0f;
                        // trackLoaded makes the first-frame log fire once, only for non-live media
                        // with an output and a track of valid size.
                        if (!z7 && z6 && !vlcPlayer.trackLoaded && videoTrack != null && videoTrack.width > 0 && videoTrack.height > 0) {
                            vlcPlayer.trackLoaded = true;
                            long elapsedRealtime2 = SystemClock.elapsedRealtime();
                            String str3 = vlcPlayer.mediaType;
                            long j9 = vlcPlayer.playStartMs;
                            long j10 = vlcPlayer.startPosition;
                            Log.i("QUAVEZO-PERF", "type=" + str3 + " first-video-frame mediaSetToFirstFrameMs=" + (elapsedRealtime2 - j9) + " clickToFirstFrameMs=" + (j10 > 0 ? elapsedRealtime2 - j10 : -1L));
                            int i4 = videoTrack.width;
                            int i5 = videoTrack.height;
                            String str4 = videoTrack.codec;
                            if (str4 == null) {
                                str4 = "";
                            }
                            Log.i("QUAVEZO-PLAYER", new StringBuilder("decoded-size width=").append(i4).append(" height=").append(i5).append(" codec=").append(str4).append(" fps=").append(f).append(" hardwareDecoder=requested streamType=").append(vlcPlayer.mediaType).toString());
                        }
                        // firstFrameRendered stays true once set; Buffering is promoted to Ready
                        // only when readiness holds, and every other status is kept.
                        boolean z9 = z8 || playbackState.firstFrameRendered;
                        PlaybackStatus playbackStatus4 = playbackState.phase;
                        if (z8 && playbackStatus4 == PlaybackStatus.Buffering) {
                            playbackStatus4 = PlaybackStatus.Ready;
                        }
                        PlaybackStatus playbackStatus5 = playbackStatus4;
                        // A missing codec is stored as an empty string, but the snapshot receives
                        // the track's raw codec, which may be null.
                        String str5 = videoTrack != null ? videoTrack.codec : null;
                        if (str5 == null) {
                            str5 = "";
                        }
                        String str6 = vlcPlayer.mediaType;
                        VideoInfo videoInfo2 = playbackState.videoInfo;
                        int i6 = videoInfo2.width;
                        Integer num3 = i6 > 0 ? Integer.valueOf(i6) : null;
                        int intValue2 = num3 != null ? num3.intValue() : videoInfo2.displayWidth;
                        int i7 = videoInfo2.height;
                        Integer num4 = i7 > 0 ? Integer.valueOf(i7) : null;
                        mutableStateFlow.setValue(PlaybackState.copy(playbackState, playbackStatus5, false, 0L, 0L, null, null, z9, 0.0f, 0, 0, 0, 0, str5, f, str6, vlcPlayer.buildSnapshot(intValue2, num4 != null ? num4.intValue() : videoInfo2.displayHeight, f, videoTrack != null ? videoTrack.codec : null), null, null, 397246));
                        return;
                    case 276:
                    case 277:
                    case 278:
                        // Only ES change type 1 triggers a track read, and only once, through the
                        // layoutReset flag; metadataRetry is re-posted on every ES event.
                        if (event.getEsChangedType() == 1 && !vlcPlayer.layoutReset) {
                            vlcPlayer.layoutReset = true;
                            vlcPlayer.tryReadVideoTrack("ES_EVENT");
                        }
                        handler.removeCallbacks(playerTask);
                        handler.post(playerTask);
                        return;
                    default:
                        return;
                }
            }
            return;
        }
        // Off the main thread, nothing is handled here; the event is posted to the main handler
        // with the holder.
        handler.post(new CommandRunnable(this.holder, 3, event));
    }
}
