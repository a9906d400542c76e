package app.parental;

import widgets.ActionButtons;

public final class ParentalActionContent implements fa.e_2 {
    public final int mode;
    public final String kindName;
    public final fa.a_2 onAction;
    public final l1.s_2 modifier;

    /**
     * Mode 0: this parameter order (name, action, modifier) selects this overload and the N call.
     */
    public ParentalActionContent(String kindName, fa.a_2 onAction, l1.s_2 modifier, int changed) {
        this.mode = 0;
        this.kindName = kindName;
        this.onAction = onAction;
        this.modifier = modifier;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int mode = this.mode;
        x0.n_2 composer = (x0.n_2) obj;
        switch (mode) {
            case 0:
                // Both branches pass K(1) and the same arguments in the same order; only the
                // callee differs.
                android.support.v4.media.session.a_2.N(x0.s_2.K(1), onAction, kindName, modifier, composer);
                break;
            default:
                ActionButtons.ActionButton(x0.s_2.K(1), onAction, kindName, modifier, composer);
                break;
        }
        return s9.g0_2.a;
    }

    /**
     * Mode 1: modifier comes before action, and this order selects ActionButtons.ActionButton.
     */
    public ParentalActionContent(String kindName, l1.s_2 modifier, fa.a_2 onAction, int changed) {
        this.mode = 1;
        this.kindName = kindName;
        this.modifier = modifier;
        this.onAction = onAction;
    }
}
