package app.ui.search;

import app.home.ui.g0_2;

import ia.UiSupport;

/**
 * Composable lambda that calls UiSupport.dpadFocusable with the captured callbacks, modifier and
 * density.
 */
public final class FolderListContent implements fa.e_2 {
    public final int $changed;
    public final float $density;
    public final l1.s_2 $modifier;
    public final fa.a_2 $onClick;
    public final fa.a_2 $onEnter;
    public final fa.a_2 $onPrevious;
    public final fa.a_2 $onNext;

    public FolderListContent(fa.a_2 action, fa.a_2 action2, fa.a_2 action3, fa.a_2 action4, l1.s_2 modifier, float f2, int i2) {
        this.$onPrevious = action;
        this.$onNext = action2;
        this.$onEnter = action3;
        this.$onClick = action4;
        this.$modifier = modifier;
        this.$density = f2;
        this.$changed = i2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        x0.n_2 composer = (x0.n_2) obj;
        ((Number) obj2).intValue();
        // Bit 1 is set on the stored changed flags before they are passed through x0.s_2.K.
        int iUpdateChangedFlags = x0.s_2.K(this.$changed | 1);
        UiSupport.dpadFocusable(this.$onPrevious, this.$onNext, this.$onEnter, this.$onClick, this.$modifier, this.$density, composer, iUpdateChangedFlags);
        return g0_2.a;
    }
}
