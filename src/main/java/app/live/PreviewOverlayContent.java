package app.live;

import app.collections2.LiveScreenSupport;
import com.quavezo.player.data.db.ChannelEntity;
import com.quavezo.player.data.db.EpgEntity;
import com.quavezo.player.feature.live.LiveViewModel;

import java.util.Set;

/**
 * Restart entry for PreviewOverlay. It re-invokes the overlay with exactly the arguments captured
 * at the first call.
 */
public final class PreviewOverlayContent implements kotlin.jvm.functions.Function2 {
    public final ChannelEntity channel;
    public final androidx.compose.ui.Modifier liveState;
    public final LiveViewModel viewModel;
    public final EpgEntity currentEpg;
    public final EpgEntity nextEpg;
    public final boolean isLive;
    public final long timeMs;
    public final Set channelIds;
    public final long nowMs;
    public final kotlin.jvm.functions.Function3 onEvent;
    public final kotlin.jvm.functions.Function1 onClick;
    public final kotlin.jvm.functions.Function0 onStart;
    public final kotlin.jvm.functions.Function0 onStop;
    public final kotlin.jvm.functions.Function0 onPlay;
    public final kotlin.jvm.functions.Function0 onPause;
    public final kotlin.jvm.functions.Function2 content;
    public final androidx.compose.ui.focus.FocusRequester scrollState1;
    public final androidx.compose.ui.focus.FocusRequester scrollState2;
    public final androidx.compose.ui.focus.FocusRequester scrollState3;
    public final androidx.compose.ui.focus.FocusRequester scrollState4;
    public final androidx.compose.ui.focus.FocusRequester scrollState5;
    public final androidx.compose.ui.focus.FocusRequester scrollState6;
    public final androidx.compose.ui.focus.FocusRequester scrollState7;
    public final androidx.compose.ui.focus.FocusRequester scrollState8;
    public final androidx.compose.ui.focus.FocusRequester scrollState9;
    public final kotlin.jvm.functions.Function0 action1;
    public final kotlin.jvm.functions.Function0 action2;
    public final kotlin.jvm.functions.Function0 action3;
    public final kotlin.jvm.functions.Function0 action4;
    public final boolean showOverlay;
    /**
     * Change bitmask of the original call. It is reused on every restart.
     */
    public final int flags;

    public PreviewOverlayContent(ChannelEntity channel, androidx.compose.ui.Modifier liveState, LiveViewModel viewModel, EpgEntity currentEpg, EpgEntity nextEpg, boolean isLive, long timeMs, Set channelIds, long nowMs, kotlin.jvm.functions.Function3 onEvent, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function0 onStart, kotlin.jvm.functions.Function0 onStop, kotlin.jvm.functions.Function0 onPlay, kotlin.jvm.functions.Function0 onPause, kotlin.jvm.functions.Function2 content, androidx.compose.ui.focus.FocusRequester scrollState1, androidx.compose.ui.focus.FocusRequester scrollState2, androidx.compose.ui.focus.FocusRequester scrollState3, androidx.compose.ui.focus.FocusRequester scrollState4, androidx.compose.ui.focus.FocusRequester scrollState5, androidx.compose.ui.focus.FocusRequester scrollState6, androidx.compose.ui.focus.FocusRequester scrollState7, androidx.compose.ui.focus.FocusRequester scrollState8, androidx.compose.ui.focus.FocusRequester scrollState9, kotlin.jvm.functions.Function0 action1, kotlin.jvm.functions.Function0 action2, kotlin.jvm.functions.Function0 action3, kotlin.jvm.functions.Function0 action4, boolean showOverlay, int flags) {
        this.channel = channel;
        this.liveState = liveState;
        this.viewModel = viewModel;
        this.currentEpg = currentEpg;
        this.nextEpg = nextEpg;
        this.isLive = isLive;
        this.timeMs = timeMs;
        this.channelIds = channelIds;
        this.nowMs = nowMs;
        this.onEvent = onEvent;
        this.onClick = onClick;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onPlay = onPlay;
        this.onPause = onPause;
        this.content = content;
        this.scrollState1 = scrollState1;
        this.scrollState2 = scrollState2;
        this.scrollState3 = scrollState3;
        this.scrollState4 = scrollState4;
        this.scrollState5 = scrollState5;
        this.scrollState6 = scrollState6;
        this.scrollState7 = scrollState7;
        this.scrollState8 = scrollState8;
        this.scrollState9 = scrollState9;
        this.action1 = action1;
        this.action2 = action2;
        this.action3 = action3;
        this.action4 = action4;
        this.showOverlay = showOverlay;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        // The argument order must match PreviewOverlay's parameter order exactly. Many arguments
        // share a type (nine androidx.compose.ui.focus.FocusRequester, four kotlin.jvm.functions.Function0, two EpgEntity, two long), so a swapped pair
        // would still compile but would wire the wrong state into the overlay. Bit 1 is added to
        // the stored flags before K adjusts them.
        LiveScreenSupport.PreviewOverlay(this.channel, this.liveState, this.viewModel, this.currentEpg, this.nextEpg, this.isLive, this.timeMs, this.channelIds, this.nowMs, this.onEvent, this.onClick, this.onStart, this.onStop, this.onPlay, this.onPause, this.content, this.scrollState1, this.scrollState2, this.scrollState3, this.scrollState4, this.scrollState5, this.scrollState6, this.scrollState7, this.scrollState8, this.scrollState9, this.action1, this.action2, this.action3, this.action4, this.showOverlay, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
