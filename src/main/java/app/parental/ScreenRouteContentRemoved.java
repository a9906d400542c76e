package app.parental;

import screens.LabelButtons;

/**
 * Block of ScreenRouteContent moved out unchanged: index 10, the restart of LabelButtons.LabelButton(label, onClick,
 * modifier), a composable whose body and callers are lost (excluded-sources.txt says why it stays out).
 */
public final class ScreenRouteContentRemoved {
    public final Object f(Object obj, Object obj2) {
        switch (this.index) {
            case 10:
                {
                    String label = (String) this.primary;
                    l1.s_2 modifier = (l1.s_2) this.secondary;
                    fa.a_2 action = (fa.a_2) this.callback;
                    x0.n_2 composer = (x0.n_2) obj;
                    // LabelButton takes the changed value first, then action, label and modifier.
                    LabelButtons.LabelButton(x0.s_2.K(this.flags | 1), action, label, modifier, composer);
                    break;
                }
        }
        return s9.g0_2.a;
    }
}
