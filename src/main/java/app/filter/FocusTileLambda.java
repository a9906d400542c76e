package app.filter;

import app.home.ui.g0_2;

import x0.d1_2;

import y.j1_2;

public final class FocusTileLambda implements fa.f_2 {
    public static final FocusTileLambda instance = new FocusTileLambda();

    @Override
    public final Object e(Object p1, Object p2, Object p3) {
        y.q_2 focusTile = (y.q_2)p1;
        x0.n_2 c = (x0.n_2)p2;
        int changed = ((Number)p3).intValue();
        ga.m_2.f(focusTile, "$this$FocusTile");
        // If the change bits equal 16 and composerImpl.H() holds, composerImpl.Z() runs and the
        // icon is not drawn on this pass.
        if ((changed & 17) == 16) {
            x0.r_2 composerImpl = (x0.r_2)c;

            if (composerImpl.H()) {
                composerImpl.Z();

                return g0_2.a;
            }
        }

        d1_2 compositionLocal = x0.t_2.a;
        y1.g_2 icon = m5.u_2.B();
        s1.b0_2.Companion.getClass();

        long tint = s1.b0_2.c;
        u0.q_2.b(icon, null, j1_2.k(l1.s_2.Companion, 21), tint, c, 48 | 3456, 0);

        return g0_2.a;
    }
}
