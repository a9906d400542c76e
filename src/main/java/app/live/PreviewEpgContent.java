package app.live;

import com.quavezo.player.data.db.ChannelEntity;
import app.collections2.LiveScreenSupport;

import java.util.List;

/**
 * Restart entry for EpgPanel. Both `mode` branches make the same call, so `mode` does not change
 * the output.
 */
public final class PreviewEpgContent implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final ChannelEntity channel;
    public final List items;
    public final kotlin.jvm.functions.Function0 action;
    public final kotlin.jvm.functions.Function1 onA;
    public final kotlin.jvm.functions.Function1 onB;
    public final androidx.compose.ui.Modifier liveState;
    public final int index;

    public PreviewEpgContent(ChannelEntity channelEntity, List list, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function1 onA, kotlin.jvm.functions.Function1 onB, androidx.compose.ui.Modifier liveState, int index, int mode) {
        this.mode = mode;
        this.channel = channelEntity;
        this.items = list;
        this.action = action;
        this.onA = onA;
        this.onB = onB;
        this.liveState = liveState;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                // `index` holds the original change flags, not a position. Bit 1 is added before K
                // adjusts them.
                LiveScreenSupport.EpgPanel(this.channel, this.items, this.action, this.onA, this.onB, this.liveState, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composer;
                LiveScreenSupport.EpgPanel(this.channel, this.items, this.action, this.onA, this.onB, this.liveState, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
