package app.live;

import android.os.SystemClock;
import android.util.Log;

import app.playback2.PlaybackFlags;
import app.playback2.PlaybackState;
import com.quavezo.player.data.db.ChannelEntity;

/**
 * Turns playback state into a preview status for the channel it was started for, and reports
 * readiness or error while playing.
 */
public final class PreviewStateCoroutine extends y9.i_2 implements fa.e_2 {
    public final long channelId;
    public final ChannelEntity channel;
    public final PlaybackState state;
    public final boolean isPlaying;
    public final long startMs;
    public final fa.f_2 onEvent;
    public final x0.a1_2 channelIdState;
    public final x0.a1_2 lastChannelState;
    public final x0.a1_2 stateFlow;
    public final x0.a1_2 playingIdState;

    public PreviewStateCoroutine(long channelId, ChannelEntity channelEntity, PlaybackState playbackState, boolean isPlaying, long startMs, fa.f_2 onEvent, x0.a1_2 channelIdState, x0.a1_2 lastChannelState, x0.a1_2 stateFlow, x0.a1_2 playingIdState, w9.c_2 continuation) {
        super(2, continuation);
        this.channelId = channelId;
        this.channel = channelEntity;
        this.state = playbackState;
        this.isPlaying = isPlaying;
        this.startMs = startMs;
        this.onEvent = onEvent;
        this.channelIdState = channelIdState;
        this.lastChannelState = lastChannelState;
        this.stateFlow = stateFlow;
        this.playingIdState = playingIdState;
    }

    @Override
    public final w9.c_2 create(Object coroutineScope, w9.c_2 continuation) {
        return new PreviewStateCoroutine(this.channelId, this.channel, this.state, this.isPlaying, this.startMs, this.onEvent, this.channelIdState, this.lastChannelState, this.stateFlow, this.playingIdState, continuation);
    }

    @Override
    public final Object f(Object coroutineScope, Object continuation) {
        return ((PreviewStateCoroutine) create((ra.z_2) coroutineScope, (w9.c_2) continuation)).invokeSuspend(s9.g0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        m5.u_2.J(obj);
        boolean isCurrent = false;
        // Only acts when both holders still point at this channel. A coroutine left over from an
        // earlier channel changes nothing.
        if (((Number) this.channelIdState.getValue()).longValue() == this.channelId) {
            Long lastChannel = (Long) this.lastChannelState.getValue();
            isCurrent = lastChannel != null && lastChannel.longValue() == this.channel.getId();
        }
        // A null state counts as no error.
        boolean hasError = isCurrent && (this.state != null ? this.state.error : null) != null;
        // ready once the first frame is rendered or the video reports a non-empty size
        boolean isReady = isCurrent && ((this.state != null && this.state.firstFrameRendered)
                || ((this.state != null && this.state.videoInfo != null ? this.state.videoInfo.width : 0) > 0
                        && (this.state != null && this.state.videoInfo != null ? this.state.videoInfo.height : 0) > 0));
        if (hasError) {
            this.stateFlow.setValue(PreviewStatus.ERROR);
            PlaybackFlags.testEnabled = false;
        }
        // When error and ready are both true, ready is set last, so the status ends as INITIAL.
        if (isReady) {
            this.stateFlow.setValue(PreviewStatus.INITIAL);
        }
        // `playingIdState` moves to this channel on the first ready pass, so the timing log is
        // written only once per channel.
        if (this.isPlaying && isReady && ((Number) this.playingIdState.getValue()).longValue() != this.channelId) {
            this.playingIdState.setValue(this.channelId);
            Log.i("ORBIT-PREVIEW-PERF", "channel=" + this.channel.getId() + " centerToPlayingMs=" + (SystemClock.elapsedRealtime() - this.startMs));
        }
        // This is not deduplicated. Every pass that is playing and ready or in error fires
        // `onEvent` again.
        if (this.isPlaying && (isReady || hasError)) {
            this.onEvent.e(new Long(this.channel.getId()), isReady, hasError);
        }
        return s9.g0_2.a;
    }
}
