/*
 * Checks one playback-state snapshot for a previewed channel and updates shared states from it.
 * The snapshot counts only while channelIdState equals channelId and lastChannelState equals the
 * channel's id. From it the code derives an error flag and a ready flag, updates the preview
 * status, records the playing channel once with a timing log, and reports to onEvent while
 * playing.
 */
package app.live;

import android.os.SystemClock;
import android.util.Log;

import app.playback2.PlaybackFlags;
import app.playback2.PlaybackState;
import com.quavezo.player.data.db.ChannelEntity;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function3;

public final class PreviewStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long channelId;
    public final ChannelEntity channel;
    public final PlaybackState state;
    public final boolean isPlaying;
    public final long startMs;
    public final Function3 onEvent;
    public final MutableState channelIdState;
    public final MutableState lastChannelState;
    public final MutableState stateFlow;
    public final MutableState playingIdState;

    public PreviewStateCoroutine(long channelId, ChannelEntity channelEntity, PlaybackState playbackState, boolean isPlaying, long startMs, Function3 onEvent, MutableState channelIdState, MutableState lastChannelState, MutableState stateFlow, MutableState playingIdState, Continuation continuation) {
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
    public final Continuation create(Object coroutineScope, Continuation continuation) {
        // A fresh instance per launch carries the same snapshot and the same shared states.
        return new PreviewStateCoroutine(this.channelId, this.channel, this.state, this.isPlaying, this.startMs, this.onEvent, this.channelIdState, this.lastChannelState, this.stateFlow, this.playingIdState, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PreviewStateCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean isCurrent = false;
        if (((Number) this.channelIdState.getValue()).longValue() == this.channelId) {
            Long lastChannel = (Long) this.lastChannelState.getValue();
            // A null last channel means the snapshot is not current, so neither error nor ready
            // can be set.
            isCurrent = lastChannel != null && lastChannel.longValue() == this.channel.getId();
        }
        // A null state gives no error.
        boolean hasError = isCurrent && (this.state != null ? this.state.error : null) != null;
        // ready once the first frame is rendered or the video reports a non-empty size
        boolean isReady = isCurrent && ((this.state != null && this.state.firstFrameRendered)
                || ((this.state != null && this.state.videoInfo != null ? this.state.videoInfo.width : 0) > 0
                        && (this.state != null && this.state.videoInfo != null ? this.state.videoInfo.height : 0) > 0));
        // If both error and ready hold, the status is set to ERROR and then to INITIAL, so INITIAL
        // is what remains.
        if (hasError) {
            this.stateFlow.setValue(PreviewStatus.ERROR);
            // The test flag is cleared on any current error, whether or not playback is on.
            PlaybackFlags.testEnabled = false;
        }
        if (isReady) {
            this.stateFlow.setValue(PreviewStatus.INITIAL);
        }
        // The comparison with playingIdState limits this to once per channel. With channelId 7
        // already stored, later ready snapshots for 7 neither log nor write again.
        if (this.isPlaying && isReady && ((Number) this.playingIdState.getValue()).longValue() != this.channelId) {
            this.playingIdState.setValue(this.channelId);
            // This logs the elapsed milliseconds from startMs to the first ready snapshot.
            Log.i("ORBIT-PREVIEW-PERF", "channel=" + this.channel.getId() + " centerToPlayingMs=" + (SystemClock.elapsedRealtime() - this.startMs));
        }
        // Nothing is reported while isPlaying is false, even on error. When it is true, onEvent
        // receives the channel id and both flags, for example (7, true, false).
        if (this.isPlaying && (isReady || hasError)) {
            this.onEvent.invoke(new Long(this.channel.getId()), isReady, hasError);
        }
        return Unit.INSTANCE;
    }
}
