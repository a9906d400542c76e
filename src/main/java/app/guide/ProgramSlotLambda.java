package app.guide;

import com.quavezo.player.data.db.ChannelEntity;

import java.util.List;

import foundation.ListStateHolder;

import app.home.ui.Unit;

import runtime.Composer;
import runtime.Composables;

import functions.Action;
import functions.Function2;

/**
 * Recomposes one channel's programme row with the arguments captured at construction; the second
 * argument is only cast and then ignored.
 */
public final class ProgramSlotLambda implements Function2 {

    public final ChannelEntity channel;

    public final List programs;

    public final long startMillis;

    public final long endMillis;

    public final long nowMillis;

    public final ListStateHolder scrollState;

    public final Action onSlotClick;

    public ProgramSlotLambda(ChannelEntity channel, List programs, long startMillis, long endMillis, long nowMillis, ListStateHolder scrollState, Action onSlotClick, int i) {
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
        // The flags come from the constant 1, not from obj2, so the caller's change mask is never
        // passed on to the row.
        int i = Composables.updateChangedFlags(1);
        GuideScreenKt.ChannelProgrammeRow(this.channel, this.programs, this.startMillis, this.endMillis, this.nowMillis, this.scrollState, this.onSlotClick, (Composer) composer, i);
        return Unit.UNIT;
    }
}
