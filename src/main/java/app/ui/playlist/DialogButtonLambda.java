package app.ui.playlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Five shared instances. Kind 0 shows "Close", kinds 1 and 3 show "Done", and kind 2 and higher
 * show "Cancel". Only kinds 0, 1 and 3 read p0 as a Boolean.
 */
public final class DialogButtonLambda implements Function3 {
    public static final DialogButtonLambda zeroLambda;
    public static final DialogButtonLambda oneLambda;
    public static final DialogButtonLambda twoLambda;
    public static final DialogButtonLambda threeLambda;
    public static final DialogButtonLambda fourLambda;

    public final int kind;

    static {
        zeroLambda = new DialogButtonLambda(0);
        oneLambda = new DialogButtonLambda(1);
        twoLambda = new DialogButtonLambda(2);
        threeLambda = new DialogButtonLambda(3);
        fourLambda = new DialogButtonLambda(4);
    }

    public DialogButtonLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int kind = this.kind;
        l1.h_2 alignment = l1.c_2.f;
        s1.m1_2 shape = s1.o0_2.b;
        Unit unit = Unit.INSTANCE;
        // Kinds 0, 1 and 3 wrap the label in a shaped background box. Kind 2 and the default emit
        // only the label.
        switch (kind) {
            case 0: {
                boolean enabled = (Boolean) p0;
                x0.n_2 comp = (x0.n_2) p1;
                int changed = ((Number) p2).intValue();
                // If bits 1 and 2 of changed are clear, 4 or 2 is added depending on h(enabled).
                // H() is consulted only when the result masked with 19 equals 18. changed 0 with h
                // false gives 2, so the box is drawn. changed 16 gives 18, so H() is checked.
                if ((((changed & 6) == 0 ? changed | (((x0.r_2) comp).h(enabled) ? 4 : 2) : changed) & 19) == 18) {
                    x0.r_2 comp_impl = (x0.r_2) comp;
                    if (comp_impl.H()) {
                        comp_impl.Z();
                        return unit;
                    }
                }
                x0.d1_2 local = x0.t_2.a;

                l1.p_2 mod = l1.s_2.Companion;
                y.d0_2 colScope = y.j1_2.c;
                mod.h(colScope);
                long c1;
                // Only kind 0 builds its disabled background from a literal color through
                // s1.o0_2.e. Kinds 1 and 3 use s1.b0_2.f.
                if (enabled) {
                    s1.b0_2.Companion.getClass();
                    c1 = s1.b0_2.c;
                } else {
                    c1 = s1.o0_2.e(4280954168L);
                }
                l1.s_2 mod2 = s.j_2.f(colScope, c1, shape);

                l1.d_2.Companion.getClass();
                j2.v0_2 measurePolicy = y.n_2.d(alignment, false);

                long hash = x0.s_2.u(comp);
                // Folds the 64-bit value from u into an int by xoring its two halves.
                int keyHash = (int) (hash ^ (hash >>> 32));

                x0.r_2 comp_impl = (x0.r_2) comp;
                x0.s1_2 compositionContext = comp_impl.m();

                l1.s_2 mod3 = l1.a_2.c(mod2, comp);

                l2.g_2.Companion.getClass();
                l2.c0_2 factory = l2.f_2.b;

                // Every path past j0() here also reaches q(true) before returning. Keep both when
                // editing this branch.
                comp_impl.j0();

                // Exactly one of l(factory) or t0() runs, depending on S.
                if (comp_impl.S) {
                    comp_impl.l(factory);
                } else {
                    comp_impl.t0();
                }

                // These five calls come after the branch on S and before the label. Kinds 1 and 3
                // repeat the same order.
                x0.s_2.H(l2.f_2.e, measurePolicy, comp);
                x0.s_2.H(l2.f_2.d, compositionContext, comp);
                x0.s_2.x(comp, keyHash, l2.f_2.f);
                x0.s_2.D(l2.f_2.g, comp);
                x0.s_2.H(l2.f_2.c, mod3, comp);

                // Disabled text uses s1.b0_2.c, the same value used for the enabled background.
                long c2;
                if (enabled) {
                    s1.b0_2.Companion.getClass();
                    c2 = s1.b0_2.b;
                } else {
                    s1.b0_2.Companion.getClass();
                    c2 = s1.b0_2.c;
                }
                // All five kinds use S(17) for the label size.
                long fontSize = z5.e_2.S(17);
                a3.r_2.Companion.getClass();

                // Kinds 0, 1 and 3 pass a3.r_2.k with constants 199686 and 131026. Kind 2 and the
                // default pass null with 3462 and 131058.
                m5.m1_2.b("Close", null, c2, fontSize, a3.r_2.k,
                        null, 0L, null, 0L,
                        0, false, 0, 0, null, null, comp, 199686, 0, 131026);

                comp_impl.q(true);
                return unit;
            }
            case 1: {
                boolean enabled = (Boolean) p0;
                x0.n_2 comp = (x0.n_2) p1;
                int changed = ((Number) p2).intValue();
                if ((((changed & 6) == 0 ? changed | (((x0.r_2) comp).h(enabled) ? 4 : 2) : changed) & 19) == 18) {
                    x0.r_2 comp_impl = (x0.r_2) comp;
                    if (comp_impl.H()) {
                        comp_impl.Z();
                        return unit;
                    }
                }
                x0.d1_2 local = x0.t_2.a;

                l1.p_2 mod = l1.s_2.Companion;
                y.d0_2 colScope = y.j1_2.c;
                mod.h(colScope);
                s1.b0_2.Companion.getClass();
                long c1 = (enabled) ? s1.b0_2.c : s1.b0_2.f;
                l1.s_2 mod2 = s.j_2.f(colScope, c1, shape);

                l1.d_2.Companion.getClass();
                j2.v0_2 measurePolicy = y.n_2.d(alignment, false);

                long hash = x0.s_2.u(comp);
                int keyHash = (int) (hash ^ (hash >>> 32));

                x0.r_2 comp_impl = (x0.r_2) comp;
                x0.s1_2 compositionContext = comp_impl.m();

                l1.s_2 mod3 = l1.a_2.c(mod2, comp);

                l2.g_2.Companion.getClass();
                l2.c0_2 factory = l2.f_2.b;

                comp_impl.j0();

                if (comp_impl.S) {
                    comp_impl.l(factory);
                } else {
                    comp_impl.t0();
                }

                x0.s_2.H(l2.f_2.e, measurePolicy, comp);
                x0.s_2.H(l2.f_2.d, compositionContext, comp);
                x0.s_2.x(comp, keyHash, l2.f_2.f);
                x0.s_2.D(l2.f_2.g, comp);
                x0.s_2.H(l2.f_2.c, mod3, comp);

                long c2;
                if (enabled) {
                    s1.b0_2.Companion.getClass();
                    c2 = s1.b0_2.b;
                } else {
                    s1.b0_2.Companion.getClass();
                    c2 = s1.b0_2.c;
                }
                long fontSize = z5.e_2.S(17);
                a3.r_2.Companion.getClass();

                m5.m1_2.b("Done", null, c2, fontSize, a3.r_2.k,
                        null, 0L, null, 0L,
                        0, false, 0, 0, null, null, comp, 199686, 0, 131026);

                comp_impl.q(true);
                return unit;
            }
            case 2: {
                x0.n_2 comp = (x0.n_2) p1;
                // This kind never reads p0. Only p2 masked with 0x11 is tested: 16 leads to the
                // H() check, while 0 or 17 draws.
                if ((((Number) p2).intValue() & 0x11) == 16) {
                    x0.r_2 comp_impl = (x0.r_2) comp;
                    if (comp_impl.H()) {
                        comp_impl.Z();
                        return unit;
                    }
                }
                x0.d1_2 local = x0.t_2.a;

                s1.b0_2.Companion.getClass();
                long c = s1.b0_2.c;
                long l = z5.e_2.S(17);

                // No box is opened here, so there is no j0()/q(true) pair to keep balanced.
                m5.m1_2.b("Cancel", null, c, l, null, null,
                        0L, null, 0L, 0, false, 0, 0,
                        null, null, comp, 3462, 0, 131058);
                return unit;
            }
            // Kind 3 matches kind 1 line for line. A change to one usually belongs in the other.
            case 3: {
                boolean enabled = (Boolean) p0;
                x0.n_2 comp = (x0.n_2) p1;
                int changed = ((Number) p2).intValue();
                if ((((changed & 6) == 0 ? changed | (((x0.r_2) comp).h(enabled) ? 4 : 2) : changed) & 19) == 18) {
                    x0.r_2 comp_impl = (x0.r_2) comp;
                    if (comp_impl.H()) {
                        comp_impl.Z();
                        return unit;
                    }
                }
                x0.d1_2 local = x0.t_2.a;

                l1.p_2 mod = l1.s_2.Companion;
                y.d0_2 colScope = y.j1_2.c;
                mod.h(colScope);
                s1.b0_2.Companion.getClass();
                long c1 = (enabled) ? s1.b0_2.c : s1.b0_2.f;
                l1.s_2 mod2 = s.j_2.f(colScope, c1, shape);

                l1.d_2.Companion.getClass();
                j2.v0_2 measurePolicy = y.n_2.d(alignment, false);

                long hash = x0.s_2.u(comp);
                int keyHash = (int) (hash ^ (hash >>> 32));

                x0.r_2 comp_impl = (x0.r_2) comp;
                x0.s1_2 compositionContext = comp_impl.m();

                l1.s_2 mod3 = l1.a_2.c(mod2, comp);

                l2.g_2.Companion.getClass();
                l2.c0_2 factory = l2.f_2.b;

                comp_impl.j0();

                if (comp_impl.S) {
                    comp_impl.l(factory);
                } else {
                    comp_impl.t0();
                }

                x0.s_2.H(l2.f_2.e, measurePolicy, comp);
                x0.s_2.H(l2.f_2.d, compositionContext, comp);
                x0.s_2.x(comp, keyHash, l2.f_2.f);
                x0.s_2.D(l2.f_2.g, comp);
                x0.s_2.H(l2.f_2.c, mod3, comp);

                long c2;
                if (enabled) {
                    s1.b0_2.Companion.getClass();
                    c2 = s1.b0_2.b;
                } else {
                    s1.b0_2.Companion.getClass();
                    c2 = s1.b0_2.c;
                }
                long fontSize = z5.e_2.S(17);
                a3.r_2.Companion.getClass();

                m5.m1_2.b("Done", null, c2, fontSize, a3.r_2.k,
                        null, 0L, null, 0L,
                        0, false, 0, 0, null, null, comp, 199686, 0, 131026);

                comp_impl.q(true);
                return unit;
            }
            // Same as kind 2, so fourLambda and twoLambda draw the same "Cancel" label.
            default: {
                x0.n_2 comp = (x0.n_2) p1;
                if ((((Number) p2).intValue() & 0x11) == 16) {
                    x0.r_2 comp_impl = (x0.r_2) comp;
                    if (comp_impl.H()) {
                        comp_impl.Z();
                        return unit;
                    }
                }
                x0.d1_2 local = x0.t_2.a;

                s1.b0_2.Companion.getClass();
                long c = s1.b0_2.c;
                long l = z5.e_2.S(17);

                m5.m1_2.b("Cancel", null, c, l, null, null,
                        0L, null, 0L, 0, false, 0, 0,
                        null, null, comp, 3462, 0, 131058);
                return unit;
            }
        }
    }
}
