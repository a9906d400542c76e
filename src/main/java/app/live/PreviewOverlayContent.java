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
public final class PreviewOverlayContent implements fa.e_2 {
    public final ChannelEntity channel;
    public final l1.s_2 liveState;
    public final LiveViewModel viewModel;
    public final EpgEntity currentEpg;
    public final EpgEntity nextEpg;
    public final boolean isLive;
    public final long timeMs;
    public final Set channelIds;
    public final long nowMs;
    public final fa.f_2 onEvent;
    public final fa.c_2 onClick;
    public final fa.a_2 onStart;
    public final fa.a_2 onStop;
    public final fa.a_2 onPlay;
    public final fa.a_2 onPause;
    public final fa.e_2 content;
    public final q1.z_2 scrollState1;
    public final q1.z_2 scrollState2;
    public final q1.z_2 scrollState3;
    public final q1.z_2 scrollState4;
    public final q1.z_2 scrollState5;
    public final q1.z_2 scrollState6;
    public final q1.z_2 scrollState7;
    public final q1.z_2 scrollState8;
    public final q1.z_2 scrollState9;
    public final fa.a_2 action1;
    public final fa.a_2 action2;
    public final fa.a_2 action3;
    public final fa.a_2 action4;
    public final boolean showOverlay;
    /**
     * Change bitmask of the original call. It is reused on every restart.
     */
    public final int flags;

    public PreviewOverlayContent(ChannelEntity channel, l1.s_2 liveState, LiveViewModel viewModel, EpgEntity currentEpg, EpgEntity nextEpg, boolean isLive, long timeMs, Set channelIds, long nowMs, fa.f_2 onEvent, fa.c_2 onClick, fa.a_2 onStart, fa.a_2 onStop, fa.a_2 onPlay, fa.a_2 onPause, fa.e_2 content, q1.z_2 scrollState1, q1.z_2 scrollState2, q1.z_2 scrollState3, q1.z_2 scrollState4, q1.z_2 scrollState5, q1.z_2 scrollState6, q1.z_2 scrollState7, q1.z_2 scrollState8, q1.z_2 scrollState9, fa.a_2 action1, fa.a_2 action2, fa.a_2 action3, fa.a_2 action4, boolean showOverlay, int flags) {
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
    public final Object f(Object composer, Object changed) {
        x0.n_2 composer2 = (x0.n_2) composer;
        // The argument order must match PreviewOverlay's parameter order exactly. Many arguments
        // share a type (nine q1.z_2, four fa.a_2, two EpgEntity, two long), so a swapped pair
        // would still compile but would wire the wrong state into the overlay. Bit 1 is added to
        // the stored flags before K adjusts them.
        LiveScreenSupport.PreviewOverlay(this.channel, this.liveState, this.viewModel, this.currentEpg, this.nextEpg, this.isLive, this.timeMs, this.channelIds, this.nowMs, this.onEvent, this.onClick, this.onStart, this.onStop, this.onPlay, this.onPause, this.content, this.scrollState1, this.scrollState2, this.scrollState3, this.scrollState4, this.scrollState5, this.scrollState6, this.scrollState7, this.scrollState8, this.scrollState9, this.action1, this.action2, this.action3, this.action4, this.showOverlay, composer2, x0.s_2.K(this.flags | 1));
        return s9.g0_2.a;
    }
}
