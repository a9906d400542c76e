package app.live;

import java.util.List;
import java.util.Map;
import java.util.Set;

import app.collections2.LiveScreenSupport;

/**
 * Restart entry for ChannelListPanel. Both `mode` branches make the same call, so `mode` does not
 * change the output.
 */
public final class PreviewContentFunction implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final List epgList;
    public final int index;
    public final Set ids;
    public final Map channelMap;
    public final androidx.compose.ui.focus.FocusRequester stateA;
    public final androidx.compose.ui.focus.FocusRequester stateB;
    public final boolean isActive;
    public final kotlin.jvm.functions.Function1 onA;
    public final kotlin.jvm.functions.Function1 onB;
    public final kotlin.jvm.functions.Function0 flowA;
    public final kotlin.jvm.functions.Function0 flowB;
    public final kotlin.jvm.functions.Function2 content;
    public final androidx.compose.ui.Modifier liveState;

    /**
     * The `changed` argument is not stored.
     */
    public PreviewContentFunction(List list, int index, Set set, Map map, androidx.compose.ui.focus.FocusRequester stateA, androidx.compose.ui.focus.FocusRequester stateB, boolean isActive, kotlin.jvm.functions.Function1 onA, kotlin.jvm.functions.Function1 onB, kotlin.jvm.functions.Function0 flowA, kotlin.jvm.functions.Function0 flowB, kotlin.jvm.functions.Function2 content, androidx.compose.ui.Modifier liveState, int changed, int mode) {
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
    public final Object invoke(Object composer, Object changed) {
        int currentMode = this.mode;
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        switch (currentMode) {
            case 0:
                // The fixed value 221185 is passed through K each time, whatever flags the
                // original call had.
                LiveScreenSupport.ChannelListPanel(this.epgList, this.index, this.ids, this.channelMap, this.stateA, this.stateB, this.isActive, this.onA, this.onB, this.flowA, this.flowB, this.content, this.liveState, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(221185));
                return kotlin.Unit.INSTANCE;
            default:
                LiveScreenSupport.ChannelListPanel(this.epgList, this.index, this.ids, this.channelMap, this.stateA, this.stateB, this.isActive, this.onA, this.onB, this.flowA, this.flowB, this.content, this.liveState, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(221185));
                return kotlin.Unit.INSTANCE;
        }
    }
}
