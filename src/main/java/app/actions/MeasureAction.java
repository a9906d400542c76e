/*
 * Captures every argument of one android.support.v4.media.session.a_2.K call and replays that call
 * from f whenever it is invoked with a composer. The fields are set once in the constructor and
 * never change, so each replay passes the same modifier, layout result, density, flags,
 * arrangements, padding, overscroll and callback. itemCount is ORed with 1 before it goes through
 * x0.s_2.K, spacing goes through x0.s_2.K unchanged, and constraints is passed as it is. The
 * call's own return value is discarded, and f returns s9.g0_2.a.
 */
package app.actions;

import y.z0_2;

public final class MeasureAction implements fa.e_2 {
    public final l1.s_2 scrollState;
    public final LayoutResult viewModel;
    public final z0_2 density;
    public final boolean reverseLayout;
    public final u.j_2 layoutDirection;
    public final boolean isVertical;
    public final s.e_2 flingBehavior;
    public final l1.f_2 horizontalArrangement;
    public final y.g_2 verticalArrangement;
    public final l1.g_2 contentPadding;
    public final y.e_2 overscroll;
    public final fa.c_2 onMeasured;
    public final int itemCount;
    public final int spacing;
    public final int constraints;

    public MeasureAction(l1.s_2 modifier, LayoutResult layoutResult, z0_2 density, boolean reverseLayout, u.j_2 layoutDirection, boolean isVertical, s.e_2 flingBehavior, l1.f_2 alignment, y.g_2 arrangement, l1.g_2 paddingValues, y.e_2 overscroll, fa.c_2 onMeasured, int itemCount, int spacing, int constraints) {
        this.scrollState = modifier;
        this.viewModel = layoutResult;
        this.density = density;
        this.reverseLayout = reverseLayout;
        this.layoutDirection = layoutDirection;
        this.isVertical = isVertical;
        this.flingBehavior = flingBehavior;
        this.horizontalArrangement = alignment;
        this.verticalArrangement = arrangement;
        this.contentPadding = paddingValues;
        this.overscroll = overscroll;
        this.onMeasured = onMeasured;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.constraints = constraints;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        x0.n_2 composer = (x0.n_2) composerArg;
        ((Integer) changedArg).intValue();
        l1.s_2 modifier = this.scrollState;
        LayoutResult layoutResult = this.viewModel;
        u.j_2 layoutDirectionRef = this.layoutDirection;
        l1.f_2 alignment = this.horizontalArrangement;
        y.g_2 arrangement = this.verticalArrangement;
        l1.g_2 paddingValues = this.contentPadding;
        // The argument order here must match the parameter order of K; the composer goes just
        // before the three trailing integers.
        android.support.v4.media.session.a_2.K(modifier, layoutResult, this.density, this.reverseLayout, layoutDirectionRef, this.isVertical, this.flingBehavior, alignment, arrangement, paddingValues, this.overscroll, this.onMeasured, composer, x0.s_2.K(this.itemCount | 1), x0.s_2.K(this.spacing), this.constraints);
        return s9.g0_2.a;
    }
}
