/*
 * Handles a center press on a live channel at a given position. The pane's active index is always
 * updated first. The channel is blocked if its provider:remote key is in lockedChannels, or if the
 * view model reports its folder locked and its category id is not in lockedCategories. A blocked
 * channel is parked in pendingChannel. An allowed channel either starts analysis (fullscreen mode)
 * or is decided by the current preview state. A press on the channel already being previewed stops
 * the preview and goes fullscreen. Any other press requests a center preview.
 */
package app.live;

import android.os.SystemClock;
import android.util.Log;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

import com.quavezo.player.data.db.ChannelEntity;
import com.quavezo.player.feature.live.LiveViewModel;

import java.util.Set;

import app.collections2.LiveScreenSupport;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ChannelFocusHandler implements Function2 {
    public final boolean fullscreenEnabled;
    public final Function1 clickAction;
    public final MutableLongState counter;
    public final MutableState lockedCategories;
    public final MutableState lockedChannels;
    public final MutableState pendingState;
    public final MutableState pendingChannel;
    public final Function2 followAction;
    public final MutableState previewState;
    public final MutableState queueState;
    public final MutableState queuedState;
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState timestampState;
    public final MutableLongState fullscreenState;
    public final LiveViewModel viewModel;
    public final CoroutineScope player;

    public ChannelFocusHandler(LiveViewModel viewModel, boolean fullscreenEnabled, MutableState queueState, MutableState lockedChannels, MutableState lockedCategories, MutableState pendingChannel, Function1 clickAction, MutableState previewState, MutableState queuedState, MutableLongState fullscreenState, CoroutineScope player, Function2 followAction, MutableLongState counter, MutableState stateA, MutableState stateB, MutableState timestampState, MutableState pendingState) {
        this.viewModel = viewModel;
        this.fullscreenEnabled = fullscreenEnabled;
        this.queueState = queueState;
        this.lockedChannels = lockedChannels;
        this.lockedCategories = lockedCategories;
        this.pendingChannel = pendingChannel;
        this.clickAction = clickAction;
        this.previewState = previewState;
        this.queuedState = queuedState;
        this.fullscreenState = fullscreenState;
        this.player = player;
        this.followAction = followAction;
        this.counter = counter;
        this.stateA = stateA;
        this.stateB = stateB;
        this.timestampState = timestampState;
        this.pendingState = pendingState;
    }

    @Override
    public final Object invoke(Object position, Object channel) {
        int index = (Integer) position;
        ChannelEntity c = (ChannelEntity) channel;
        Intrinsics.checkNotNullParameter(c, "c");
        // This runs before the lock check, so the active index moves even for a blocked channel.
        this.queueState.setValue(PresentedLivePane.withActiveIndex((PresentedLivePane) this.queueState.getValue(), index));
        // Example key: provider 3 with remote id "abc" gives "3:abc". A category id of null can
        // never pass through lockedCategories.
        if (!((Set) this.lockedChannels.getValue()).contains(c.getProviderId() + ":" + c.getRemoteId()) && (!this.viewModel.isFolderLocked(c) || (c.getCategoryId() != null && ((Set) this.lockedCategories.getValue()).contains(c.getCategoryId())))) {
            // With fullscreen enabled, the preview state is not inspected at all.
            if (this.fullscreenEnabled) {
                LiveScreenSupport.startAnalysisForChannel(this.viewModel, this.clickAction, this.previewState, this.queuedState, c);
            } else {
                ChannelPlaybackState state = (ChannelPlaybackState) this.previewState.getValue();
                boolean stopped = false;
                // In this state, only a press on the same channel id switches to fullscreen, using
                // the current elapsed-realtime clock.
                if (state instanceof CollectJobCountsContinuation) {
                    if (((CollectJobCountsContinuation) state).channelId == c.getId()) {
                        stopped = true;
                    }
                    if (stopped) {
                        LiveScreenSupport.stopPreviewForFullscreen(this.fullscreenState, this.previewState, this.queuedState, this.player, this.viewModel, this.followAction, c, SystemClock.elapsedRealtime());
                    } else {
                        LiveScreenSupport.requestCenterPreview(this.counter, this.stateA, this.stateB, this.previewState, c);
                    }
                } else if (state instanceof FolderContinuation ? true : state instanceof PreviewReplacingKey) {
                    // A null preview id counts as a different channel and leads to a new center
                    // preview.
                    Long previewId = LiveScreenSupport.previewChannelId(state);
                    if (previewId != null && previewId.longValue() == c.getId()) {
                        stopped = true;
                    }
                    if (stopped) {
                        // The timestamp is stored first and then read back as the call's argument,
                        // so the state and the argument hold the same value.
                        Long nowImmediate = Long.valueOf(SystemClock.elapsedRealtime());
                        this.timestampState.setValue(nowImmediate);
                        this.pendingState.setValue(null);
                        Log.i("NOVA-PREVIEW", "action=second-center-immediate-fullscreen channel=" + c.getId());
                        LiveScreenSupport.stopPreviewForFullscreen(this.fullscreenState, this.previewState, this.queuedState, this.player, this.viewModel, this.followAction, c, ((Number) this.timestampState.getValue()).longValue());
                    } else {
                        LiveScreenSupport.requestCenterPreview(this.counter, this.stateA, this.stateB, this.previewState, c);
                    }
                } else {
                    // Any other state, including null, starts a center preview for this channel.
                    LiveScreenSupport.requestCenterPreview(this.counter, this.stateA, this.stateB, this.previewState, c);
                }
            }
        } else {
            // No playback call is made for a blocked channel; it is only recorded here.
            this.pendingChannel.setValue(c);
        }
        return Unit.INSTANCE;
    }
}
