/*
 * Calls ChannelProgrammeRow again with arguments captured at construction, as a two-argument
 * composable callback that takes a Composer and a flags integer. The channel, programmes, time
 * window, current time, scroll state and click action stay the same on every call.
 */
package app.guide;

import com.quavezo.player.data.db.ChannelEntity;

import java.util.List;


import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.ScrollState;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ProgramSlotLambda implements Function2 {

    public final ChannelEntity channel;

    public final List programs;

    public final long startMillis;

    public final long endMillis;

    public final long nowMillis;

    public final ScrollState scrollState;

    public final Function0 onSlotClick;

    public ProgramSlotLambda(ChannelEntity channel, List programs, long startMillis, long endMillis, long nowMillis, ScrollState scrollState, Function0 onSlotClick, int i) {
        this.channel = channel;
        this.programs = programs;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.nowMillis = nowMillis;
        this.scrollState = scrollState;
        this.onSlotClick = onSlotClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags are built from 1, which sets the force bit whatever the caller passed, so the
        // row recomposes instead of skipping on unchanged arguments.
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        GuideScreenKt.ChannelProgrammeRow(this.channel, this.programs, this.startMillis, this.endMillis, this.nowMillis, this.scrollState, this.onSlotClick, composer, i);
        return Unit.INSTANCE;
    }
}
