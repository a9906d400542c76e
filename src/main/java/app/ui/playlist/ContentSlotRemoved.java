package app.ui.playlist;

import lists.ListScreens;

/**
 * Blocks of ContentSlot moved out unchanged: its default variant, the restart of ListScreens.listIndicator (modifier,
 * enabled, value), a composable that exists nowhere and that no built or listed file draws.
 */
public final class ContentSlotRemoved {
    public final Object f(Object o, Object o1) {
        switch (variant) {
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
