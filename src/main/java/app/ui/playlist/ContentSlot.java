package app.ui.playlist;

import app.work.Dimensions;
import lists.ListScreens;

/**
 * Draws an indicator with the stored values: variant 0 uses Dimensions.indicator, any other
 * variant ListScreens.listIndicator.
 */
public final class ContentSlot implements fa.e_2 {
    public final int variant;
    public final l1.s_2 modifier;
    public final boolean enabled;
    public final float value;
    public final int defaults;

    public ContentSlot(l1.s_2 modifier, boolean enabled, float value, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.enabled = enabled;
        this.value = value;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    x0.n_2 composer = (x0.n_2) o;
                    ((Integer) o1).getClass();
                    // The flags passed on are always K(49); the constructor's changed argument is
                    // never stored or used.
                    int changed = x0.s_2.K(49);
                    Dimensions.indicator(modifier, enabled, this.value, composer, changed, defaults);
                    break;
                }
            default:
                {
                    x0.n_2 composer = (x0.n_2) o;
                    ((Integer) o1).getClass();
                    int changed = x0.s_2.K(49);
                    ListScreens.listIndicator(modifier, enabled, this.value, composer, changed, defaults);
                    break;
                }
        }
        return s9.g0_2.a;
    }
}
