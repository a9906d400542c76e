package app.series;

import app.filter.FilterScreenKt;

/**
 * Recomposition lambda that re-invokes a composable with its captured arguments. Each constructor
 * fixes the kind.
 */
public final class ScreenContentLambda implements fa.e_2 {

    public final int kind;
    public final String $backLabel;
    public final boolean $showBackButton;
    public final boolean $isTvMode;
    public final l1.s_2 $overlayModifier;
    public final fa.a_2 $onAction;
    public final int $$changed;
    public final int $$default;

    /**
     * Kind 1 renders FilterChip.
     */
    public ScreenContentLambda(String str, boolean z, boolean z2, l1.s_2 modifier, fa.a_2 action, int i, int i2) {
        this.kind = 1;
        this.$backLabel = str;
        this.$showBackButton = z;
        this.$isTvMode = z2;
        this.$overlayModifier = modifier;
        this.$onAction = action;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                x0.n_2 composer = (x0.n_2) obj;
                ((Integer) obj2).intValue();
                // Both kinds pass $$changed with bit 0 set through K and hand $$default on
                // unchanged.
                android.support.v4.media.session.a_2.T(x0.s_2.K(this.$$changed | 1), this.$$default, this.$onAction, this.$backLabel, this.$overlayModifier, composer, this.$showBackButton, this.$isTvMode);
                break;
            }
            default: {
                x0.n_2 composer = (x0.n_2) obj;
                ((Integer) obj2).intValue();
                FilterScreenKt.FilterChip(x0.s_2.K(this.$$changed | 1), this.$$default, this.$onAction, this.$backLabel, this.$overlayModifier, composer, this.$showBackButton, this.$isTvMode);
                break;
            }
        }
        return s9.g0_2.a;
    }

    /**
     * Kind 0. The parameter order differs from the other constructor, but the fields are filled by
     * name, so both kinds call with the same field order.
     */
    public ScreenContentLambda(boolean z, String str, fa.a_2 action, l1.s_2 modifier, boolean z2, int i, int i2) {
        this.kind = 0;
        this.$showBackButton = z;
        this.$backLabel = str;
        this.$onAction = action;
        this.$overlayModifier = modifier;
        this.$isTvMode = z2;
        this.$$changed = i;
        this.$$default = i2;
    }
}
