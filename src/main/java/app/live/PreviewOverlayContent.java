/*
 * Re-runs LiveScreenSupport.PreviewOverlay with thirty arguments captured at construction, so the
 * composer can restart the preview overlay with the same inputs. They cover the channel and view
 * model, the current and next guide entries, live status, two time values, the set of channel ids,
 * eight callbacks, nested content, nine focus requesters and a flag that decides whether the
 * overlay is shown. Nothing is computed here; each call forwards the stored values unchanged.
 */
package app.live;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.collections2.LiveScreenSupport;
import com.quavezo.player.data.db.ChannelEntity;
import com.quavezo.player.data.db.EpgEntity;
import com.quavezo.player.feature.live.LiveViewModel;

import java.util.Set;

public final class PreviewOverlayContent implements Function2 {
    public final ChannelEntity channel;
    public final Modifier liveState;
    public final LiveViewModel viewModel;
    public final EpgEntity currentEpg;
    public final EpgEntity nextEpg;
    public final boolean isLive;
    /**
     * timeMs and nowMs are both long and sit two places apart in the call, so a mix-up would not
     * be caught by the type checker.
     */
    public final long timeMs;
    public final Set channelIds;
    public final long nowMs;
    public final Function3 onEvent;
    public final Function1 onClick;
    public final Function0 onStart;
    public final Function0 onStop;
    public final Function0 onPlay;
    public final Function0 onPause;
    public final Function2 content;
    /**
     * The nine focus requesters are forwarded strictly in numbered order 1 to 9.
     */
    public final FocusRequester scrollState1;
    public final FocusRequester scrollState2;
    public final FocusRequester scrollState3;
    public final FocusRequester scrollState4;
    public final FocusRequester scrollState5;
    public final FocusRequester scrollState6;
    public final FocusRequester scrollState7;
    public final FocusRequester scrollState8;
    public final FocusRequester scrollState9;
    /**
     * The four actions follow the focus requesters in the call, in numbered order 1 to 4.
     */
    public final Function0 action1;
    public final Function0 action2;
    public final Function0 action3;
    public final Function0 action4;
    /**
     * showOverlay is the last argument before the composer.
     */
    public final boolean showOverlay;
    /**
     * These flags are captured once. Every restart reuses them instead of the changed value handed
     * to invoke, which is not read.
     */
    public final int flags;

    /**
     * The constructor stores each argument into the field of the same role. Its parameter list
     * mirrors the call in invoke, so adding or removing an overlay input means changing the
     * fields, this constructor and the call together.
     */
    public PreviewOverlayContent(ChannelEntity channel, Modifier liveState, LiveViewModel viewModel, EpgEntity currentEpg, EpgEntity nextEpg, boolean isLive, long timeMs, Set channelIds, long nowMs, Function3 onEvent, Function1 onClick, Function0 onStart, Function0 onStop, Function0 onPlay, Function0 onPause, Function2 content, FocusRequester scrollState1, FocusRequester scrollState2, FocusRequester scrollState3, FocusRequester scrollState4, FocusRequester scrollState5, FocusRequester scrollState6, FocusRequester scrollState7, FocusRequester scrollState8, FocusRequester scrollState9, Function0 action1, Function0 action2, Function0 action3, Function0 action4, boolean showOverlay, int flags) {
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
        Composer composer2 = (Composer) composer;
        // The argument order must match PreviewOverlay's parameter order exactly. Many arguments
        // share a type (nine FocusRequester, four Function0, two EpgEntity, two long), so a swapped pair
        // would still compile but would wire the wrong state into the overlay. Bit 1 is added to
        // the stored flags before updateChangedFlags adjusts them.
        LiveScreenSupport.PreviewOverlay(this.channel, this.liveState, this.viewModel, this.currentEpg, this.nextEpg, this.isLive, this.timeMs, this.channelIds, this.nowMs, this.onEvent, this.onClick, this.onStart, this.onStop, this.onPlay, this.onPause, this.content, this.scrollState1, this.scrollState2, this.scrollState3, this.scrollState4, this.scrollState5, this.scrollState6, this.scrollState7, this.scrollState8, this.scrollState9, this.action1, this.action2, this.action3, this.action4, this.showOverlay, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), 0, 0);
        return Unit.INSTANCE;
    }
}
