package app.filter;

import app.home.ui.g0_2;

public final class SectionContentLambda implements fa.e_2 {
    public final int changed;
    public final double amount;
    public final boolean enabled;
    public final q1.z_2 modifier;
    public final fa.c_2 onChange;

    public SectionContentLambda(double amount, boolean enabled, q1.z_2 modifier, fa.c_2 onChange, int changedFlags) {
        this.amount = amount;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onChange = onChange;
        this.changed = changedFlags;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        x0.n_2 composer = (x0.n_2)p1;
        ((Integer)p2).getClass();

        // Bit 1 is ORed into the stored flags before x0.s_2.K. FilterRatingSection is then
        // re-invoked with the captured arguments.
        int changedFlags = x0.s_2.K(this.changed | 1);
        FilterScreenKt.FilterRatingSection(this.amount, this.enabled, this.modifier, this.onChange, composer, changedFlags);

        return g0_2.a;
    }
}
