package app.filter;

import app.home.ui.g0_2;

public final class FilterItemLambda implements fa.e_2 {
    public final ViewMode content;
    public final boolean enabled;
    public final float elevation;
    public final int index;
    public final boolean selected;
    public final Clock state;

    public FilterItemLambda(Clock state, int index, boolean selected, ViewMode content, boolean enabled, float elevation, int changedFlags) {
        this.state = state;
        this.index = index;
        this.selected = selected;
        this.content = content;
        this.enabled = enabled;
        this.elevation = elevation;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        x0.n_2 composer = (x0.n_2)p1;
        ((Integer)p2).getClass();


        // The flag passed on always derives from the constant 1. Re-invokes FilterResultsSummary
        // with the arguments captured at construction.
        int changedFlags = x0.s_2.K(1);
        FilterScreenKt.FilterResultsSummary(this.state, this.index, this.selected, this.content, this.enabled, this.elevation, composer, changedFlags);

        return g0_2.a;
    }
}
