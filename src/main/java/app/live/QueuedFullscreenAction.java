/*
 * Reacts to a preview playback event carrying a channel id, a first-frame flag and a
 * queued-fullscreen flag. Events for any channel other than the current preview are ignored. A
 * queued-fullscreen event replaces the preview state with CacheMetadata and clears the queue, and
 * it takes precedence over first-frame. A first-frame event sets CollectJobCountsContinuation, the
 * state ChannelFocusHandler reads when deciding whether a second center press goes fullscreen. If
 * this channel's fullscreen was queued, the event then clears the queue and stops the preview for
 * fullscreen.
 */
package app.live;

import android.util.Log;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

import com.quavezo.player.data.db.ChannelEntity;
import com.quavezo.player.feature.live.LiveViewModel;

import app.collections2.LiveScreenSupport;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class QueuedFullscreenAction implements Function3 {
    public final ChannelEntity channel;
    public final MutableLongState fullscreenState;
    public final MutableState delayState;
    public final MutableState focusState;
    public final CoroutineScope fullscreenRef;
    public final MutableState previewState;
    public final MutableState queueState;
    public final Function2 player;
    public final LiveViewModel viewModel;

    public QueuedFullscreenAction(ChannelEntity channel, MutableState previewState, MutableState queueState, MutableState delayState, MutableLongState fullscreenState, MutableState focusState, CoroutineScope fullscreenRef, LiveViewModel viewModel, Function2 player) {
        this.channel = channel;
        this.previewState = previewState;
        this.queueState = queueState;
        this.delayState = delayState;
        this.fullscreenState = fullscreenState;
        this.focusState = focusState;
        this.fullscreenRef = fullscreenRef;
        this.viewModel = viewModel;
        this.player = player;
    }

    @Override
    public final Object invoke(Object rawId, Object rawFirstFrame, Object rawQueued) {
        long id = (Long) rawId;
        boolean firstFrame = ((Boolean) rawFirstFrame).booleanValue();
        boolean queuedFullscreen = ((Boolean) rawQueued).booleanValue();
        Long previewId = LiveScreenSupport.previewChannelId((ChannelPlaybackState) this.previewState.getValue());
        // A null preview id, or one for another channel, leaves every state unchanged.
        if (previewId != null && previewId.longValue() == id) {
            if (queuedFullscreen) {
                this.previewState.setValue(new CacheMetadata(id));
                this.queueState.setValue(null);
                // This returns before the first-frame check, so both flags together act like
                // queued-fullscreen alone.
                return Unit.INSTANCE;
            }
            if (firstFrame) {
                this.previewState.setValue(new CollectJobCountsContinuation(id));
                Long queued = (Long) this.queueState.getValue();
                // If a different channel is queued, only the preview state changes and the queue
                // keeps its value.
                if (queued != null && queued.longValue() == id) {
                    this.queueState.setValue(null);
                    Log.i("NOVA-PREVIEW", "action=execute-queued-fullscreen channel=" + id);
                    // The timestamp comes from delayState, which must hold a Number here.
                    LiveScreenSupport.stopPreviewForFullscreen(this.fullscreenState, this.previewState, this.focusState, this.fullscreenRef, this.viewModel, this.player, this.channel, ((Number) this.delayState.getValue()).longValue());
                }
            }
        }
        return Unit.INSTANCE;
    }
}
