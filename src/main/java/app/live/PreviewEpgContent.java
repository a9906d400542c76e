package app.live;

import com.quavezo.player.data.db.ChannelEntity;
import app.collections2.LiveScreenSupport;

import java.util.List;

/**
 * Restart entry for EpgPanel. Both `mode` branches make the same call, so `mode` does not change
 * the output.
 */
public final class PreviewEpgContent implements fa.e_2 {
    public final int mode;
    public final ChannelEntity channel;
    public final List items;
    public final fa.a_2 action;
    public final fa.c_2 onA;
    public final fa.c_2 onB;
    public final l1.s_2 liveState;
    public final int index;

    public PreviewEpgContent(ChannelEntity channelEntity, List list, fa.a_2 action, fa.c_2 onA, fa.c_2 onB, l1.s_2 liveState, int index, int mode) {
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
    public final Object f(Object composer, Object changed) {
        switch (this.mode) {
            case 0:
                x0.n_2 composer2 = (x0.n_2) composer;
                // `index` holds the original change flags, not a position. Bit 1 is added before K
                // adjusts them.
                LiveScreenSupport.EpgPanel(this.channel, this.items, this.action, this.onA, this.onB, this.liveState, composer2, x0.s_2.K(this.index | 1));
                return s9.g0_2.a;
            default:
                x0.n_2 composer3 = (x0.n_2) composer;
                LiveScreenSupport.EpgPanel(this.channel, this.items, this.action, this.onA, this.onB, this.liveState, composer3, x0.s_2.K(this.index | 1));
                return s9.g0_2.a;
        }
    }
}
