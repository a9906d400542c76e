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

import java.util.List;
import java.util.Map;
import java.util.Set;

import app.collections2.LiveScreenSupport;

/**
 * Re-runs LiveScreenSupport.ChannelListPanel with the arguments captured at construction, so the
 * composer can restart that panel with the same list, selection, id set, channel map, focus
 * requesters, callbacks, content and modifier.
 */
public final class PreviewContentFunction implements Function2 {
    public final int mode;
    public final List epgList;
    public final int index;
    public final Set ids;
    public final Map channelMap;
    public final FocusRequester stateA;
    public final FocusRequester stateB;
    public final boolean isActive;
    public final Function1 onA;
    public final Function1 onB;
    public final Function0 flowA;
    public final Function0 flowB;
    public final Function2 content;
    public final Modifier liveState;

    /**
     * The changed argument is not stored. Only mode and the thirteen panel arguments are kept, and
     * the panel arguments are passed in the same order they were received.
     */
    public PreviewContentFunction(List list, int index, Set set, Map map, FocusRequester stateA, FocusRequester stateB, boolean isActive, Function1 onA, Function1 onB, Function0 flowA, Function0 flowB, Function2 content, Modifier liveState, int changed, int mode) {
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
        // Both switch branches make the identical call, so the value of mode does not change what
        // is rendered.
        int currentMode = this.mode;
        Composer composer2 = (Composer) composer;
        switch (currentMode) {
            case 0:
                // The fixed value 221185 is passed through updateChangedFlags each time, whatever flags the
                // original call had.
                LiveScreenSupport.ChannelListPanel(this.epgList, this.index, this.ids, this.channelMap, this.stateA, this.stateB, this.isActive, this.onA, this.onB, this.flowA, this.flowB, this.content, this.liveState, composer2, RecomposeScopeImplKt.updateChangedFlags(221185), 0);
                // The trailing 0 is passed as is on every call. The changed argument of invoke is
                // not read.
                return Unit.INSTANCE;
            default:
                LiveScreenSupport.ChannelListPanel(this.epgList, this.index, this.ids, this.channelMap, this.stateA, this.stateB, this.isActive, this.onA, this.onB, this.flowA, this.flowB, this.content, this.liveState, composer2, RecomposeScopeImplKt.updateChangedFlags(221185), 0);
                return Unit.INSTANCE;
        }
    }
}
