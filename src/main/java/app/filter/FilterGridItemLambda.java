package app.filter;

import com.quavezo.player.data.db.FilterGridItem;

import app.home.ui.g0_2;

public final class FilterGridItemLambda implements fa.e_2 {
    public final FilterGridItem item;
    public final fa.a_2 onLongPress;
    public final fa.a_2 onSelect;
    public final float spacing;

    public FilterGridItemLambda(FilterGridItem item, float spacing, fa.a_2 onSelect, fa.a_2 onLongPress, int changedFlags) {
        this.item = item;
        this.spacing = spacing;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        x0.n_2 composer = (x0.n_2)p1;
        ((Integer)p2).getClass();
        // The flag passed on always derives from the constant 1. FilterGridCell is re-invoked with
        // the captured item, spacing and callbacks.
        int changedFlags = x0.s_2.K(1);

        FilterScreenKt.FilterGridCell(this.item, this.spacing, this.onSelect, this.onLongPress, composer, changedFlags);

        return g0_2.a;
    }
}
