/*
 * Re-runs LiveScreenSupport.EpgPanel with a captured channel, item list, three callbacks and
 * modifier, passing the composer it is given. The int stored in index is used only as the flags
 * argument.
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

import com.quavezo.player.data.db.ChannelEntity;
import app.collections2.LiveScreenSupport;

import java.util.List;

public final class PreviewEpgContent implements Function2 {
    public final int mode;
    public final ChannelEntity channel;
    public final List items;
    public final Function0 action;
    public final Function1 onA;
    public final Function1 onB;
    public final Modifier liveState;
    public final int index;

    public PreviewEpgContent(ChannelEntity channelEntity, List list, Function0 action, Function1 onA, Function1 onB, Modifier liveState, int index, int mode) {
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
        // Both branches make the same call, so mode has no effect on the result.
        switch (this.mode) {
            case 0:
                Composer composer2 = (Composer) composer;
                // Bit 1 is forced on before updateChangedFlags. For example, a stored value of 6
                // is passed as 7, and a value that already has bit 1 set is unchanged.
                LiveScreenSupport.EpgPanel(this.channel, this.items, this.action, this.onA, this.onB, this.liveState, composer2, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composer;
                LiveScreenSupport.EpgPanel(this.channel, this.items, this.action, this.onA, this.onB, this.liveState, composer3, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return Unit.INSTANCE;
        }
    }
}
