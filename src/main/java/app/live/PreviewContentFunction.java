package app.live;

import java.util.List;
import java.util.Map;
import java.util.Set;

import app.collections2.LiveScreenSupport;

/**
 * Restart entry for ChannelListPanel. Both `mode` branches make the same call, so `mode` does not
 * change the output.
 */
public final class PreviewContentFunction implements fa.e_2 {
    public final int mode;
    public final List epgList;
    public final int index;
    public final Set ids;
    public final Map channelMap;
    public final q1.z_2 stateA;
    public final q1.z_2 stateB;
    public final boolean isActive;
    public final fa.c_2 onA;
    public final fa.c_2 onB;
    public final fa.a_2 flowA;
    public final fa.a_2 flowB;
    public final fa.e_2 content;
    public final l1.s_2 liveState;

    /**
     * The `changed` argument is not stored.
     */
    public PreviewContentFunction(List list, int index, Set set, Map map, q1.z_2 stateA, q1.z_2 stateB, boolean isActive, fa.c_2 onA, fa.c_2 onB, fa.a_2 flowA, fa.a_2 flowB, fa.e_2 content, l1.s_2 liveState, int changed, int mode) {
        this.mode = mode;
        this.epgList = list;
        this.index = index;
        this.ids = set;
        this.channelMap = map;
        this.stateA = stateA;
        this.stateB = stateB;
        this.isActive = isActive;
        this.onA = onA;
        this.onB = onB;
        this.flowA = flowA;
        this.flowB = flowB;
        this.content = content;
        this.liveState = liveState;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        int currentMode = this.mode;
        x0.n_2 composer2 = (x0.n_2) composer;
        switch (currentMode) {
            case 0:
                // The fixed value 221185 is passed through K each time, whatever flags the
                // original call had.
                LiveScreenSupport.ChannelListPanel(this.epgList, this.index, this.ids, this.channelMap, this.stateA, this.stateB, this.isActive, this.onA, this.onB, this.flowA, this.flowB, this.content, this.liveState, composer2, x0.s_2.K(221185));
                return s9.g0_2.a;
            default:
                LiveScreenSupport.ChannelListPanel(this.epgList, this.index, this.ids, this.channelMap, this.stateA, this.stateB, this.isActive, this.onA, this.onB, this.flowA, this.flowB, this.content, this.liveState, composer2, x0.s_2.K(221185));
                return s9.g0_2.a;
        }
    }
}
