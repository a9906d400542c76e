package app.dust;

import app.theme.CharUtils;
import app.ui.AppHelpersKt;
import fa.e_2;
import l1.s_2;
import app.home.ui.g0_2;
import x0.n_2;

public final class ActionInvoker implements e_2 {
    public final int kind;
    public final s_2 target;

    /**
     * arity is not stored; only kind and target matter.
     */
    public ActionInvoker(int arity, int kind, s_2 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int i = this.kind;
        n_2 composer = (n_2) obj;
        ((Integer) obj2).getClass();
        // kind 0 renders ParticleBackground and any other kind renders Content.
        switch (i) {
            case 0:
                int i2 = x0.s_2.K(1);
                AppHelpersKt.ParticleBackground(this.target, composer, i2);
                break;
            default:
                int i3 = x0.s_2.K(1);
                CharUtils.Content(this.target, composer, i3);
                break;
        }
        return g0_2.a;
    }
}
