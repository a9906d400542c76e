package app.live;

import app.shadow.AppColors;
import app.sync.u2_2;
import s1.t1_2;

/**
 * Card body for the badge variants. Variant 0 draws a catch-up row, and every other value draws a
 * remind row. Both rows use the same padding, a 14 icon, a 4 spacer and a 9 sp label.
 */
public final class ReminderCard implements fa.f_2 {

    public static final ReminderCard CATCH_UP = new ReminderCard(0);

    public static final ReminderCard REMIND = new ReminderCard(1);

    public final int variant;

    public ReminderCard(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        s9.g0_2 unit = s9.g0_2.a;
        // Shared by both rows so their vertical alignment matches.
        l1.g_2 alignment = l1.c_2.l;
        switch (variant) {
            case 0:
                {
                    y.x_2 scope = (y.x_2) obj;
                    x0.n_2 composer = (x0.n_2) obj2;
                    int changed = ((Number) obj3).intValue();
                    ga.m_2.f(scope, "$this$Card");
                    // Skip when nothing changed since the last composition
                    if ((changed & 0x11) == 16) {
                        x0.r_2 skippingComposer = (x0.r_2) composer;
                        if (skippingComposer.H()) {
                            skippingComposer.Z();
                            return unit;
                        }
                    }
                    l1.p_2 modifier = l1.s_2.Companion;
                    l1.s_2 paddedModifier = y.c_2.o(modifier, 8, 3);
                    y.g1_2 rowPolicy = y.f1_2.a(y.h_2.a, alignment, composer, 48);
                    long keyHash = x0.s_2.u(composer);
                    // Folds the 64-bit key into an int by xoring its halves. For example, high
                    // half 1 and low half 2 give 3.
                    int compositeKey = (int) (keyHash ^ keyHash >>> 32);
                    x0.r_2 composerImpl = (x0.r_2) composer;
                    x0.s1_2 locals = composerImpl.m();
                    l1.s_2 materializedModifier = l1.a_2.c(paddedModifier, composer);
                    l2.c0_2 factory = l2.f_2.b;
                    // Create or reuse the row node, then apply its policy, locals and modifier
                    composerImpl.j0();
                    if (composerImpl.S) {
                        composerImpl.l(factory);
                    } else {
                        composerImpl.t0();
                    }
                    x0.s_2.H(l2.f_2.e, rowPolicy, composer);
                    x0.s_2.H(l2.f_2.d, locals, composer);
                    x0.s_2.x(composer, compositeKey, l2.f_2.f);
                    x0.s_2.D(l2.f_2.g, composer);
                    x0.s_2.H(l2.f_2.c, materializedModifier, composer);
                    y1.g_2 icon = m4.a_2.B();
                    long tint = AppColors.catchUpTint;
                    u0.q_2.b(icon, null, y.j1_2.k(modifier, 14), tint, composer, 3504, 0);
                    y.c_2.d(y.j1_2.o(modifier, 4), composer);
                    // The return value is ignored. The label drawn below is always the literal
                    // "CATCH UP".
                    android.support.v4.media.session.a_2.D0("CATCH UP", new String[]{"REPRISE", "REPRISE", "بازپخش"}, composer);
                    // Font size 9 and spacing 0.6 are repeated in the remind branch. Change both
                    // together.
                    long fontSize = z5.e_2.S(9);
                    long letterSpacing = z5.e_2.R(0.6);
                    m5.m1_2.b("CATCH UP", null, tint, fontSize, a3.r_2.l, null, letterSpacing, null, 0L, 0, false, 0, 0, null, null, composer, 12782976, 0, 130898);
                    composerImpl.q(true);
                    return unit;
                }
            // Catches every variant other than 0, not only 1.
            default:
                {
                    y.x_2 scope = (y.x_2) obj;
                    x0.n_2 composer = (x0.n_2) obj2;
                    int changed = ((Number) obj3).intValue();
                    ga.m_2.f(scope, "$this$Card");
                    // Skip when nothing changed since the last composition
                    if ((changed & 0x11) == 16) {
                        x0.r_2 skippingComposer = (x0.r_2) composer;
                        if (skippingComposer.H()) {
                            skippingComposer.Z();
                            return unit;
                        }
                    }
                    l1.p_2 modifier = l1.s_2.Companion;
                    l1.s_2 paddedModifier = y.c_2.o(modifier, 8, 3);
                    y.g1_2 rowPolicy = y.f1_2.a(y.h_2.a, alignment, composer, 48);
                    long keyHash = x0.s_2.u(composer);
                    int compositeKey = (int) (keyHash ^ keyHash >>> 32);
                    x0.r_2 composerImpl = (x0.r_2) composer;
                    x0.s1_2 locals = composerImpl.m();
                    l1.s_2 materializedModifier = l1.a_2.c(paddedModifier, composer);
                    l2.c0_2 factory = l2.f_2.b;
                    // Create or reuse the row node, then apply its policy, locals and modifier
                    composerImpl.j0();
                    if (composerImpl.S) {
                        composerImpl.l(factory);
                    } else {
                        composerImpl.t0();
                    }
                    x0.s_2.H(l2.f_2.e, rowPolicy, composer);
                    x0.s_2.H(l2.f_2.d, locals, composer);
                    x0.s_2.x(composer, compositeKey, l2.f_2.f);
                    x0.s_2.D(l2.f_2.g, composer);
                    x0.s_2.H(l2.f_2.c, materializedModifier, composer);
                    // Build the alarm icon once and cache it
                    y1.g_2 alarmIcon = m4.a_2.c;
                    // This check-then-assign has no lock. Concurrent first calls may each build
                    // the icon, and the last assignment is the one kept.
                    if (alarmIcon == null) {
                        // The icon uses a 24 by 24 viewport, and all path coordinates below are in
                        // that space.
                        y1.e_2 builder = new y1.e_2("Filled.Alarm", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        long black = s1.b0_2.b;
                        t1_2 fill = new t1_2(black);
                        u2_2 path = new u2_2(3);
                        path.o(22.0F, 5.72F);
                        path.n(-4.6F, -3.86F);
                        path.n(-1.29F, 1.53F);
                        path.n(4.6F, 3.86F);
                        path.m(22.0F, 5.72F);
                        path.g();
                        path.o(7.88F, 3.39F);
                        path.m(6.6F, 1.86F);
                        path.m(2.0F, 5.71F);
                        path.n(1.29F, 1.53F);
                        path.n(4.59F, -3.85F);
                        path.g();
                        path.o(12.5F, 8.0F);
                        path.m(11.0F, 8.0F);
                        path.v(6.0F);
                        path.n(4.75F, 2.85F);
                        path.n(0.75F, -1.23F);
                        path.n(-4.0F, -2.37F);
                        path.m(12.5F, 8.0F);
                        path.g();
                        path.o(12.0F, 4.0F);
                        path.i(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
                        path.q(4.02F, 9.0F, 9.0F, 9.0F);
                        path.i(4.97F, 0.0F, 9.0F, -4.03F, 9.0F, -9.0F);
                        path.q(-4.03F, -9.0F, -9.0F, -9.0F);
                        path.g();
                        path.o(12.0F, 20.0F);
                        path.i(-3.87F, 0.0F, -7.0F, -3.13F, -7.0F, -7.0F);
                        path.q(3.13F, -7.0F, 7.0F, -7.0F);
                        path.q(7.0F, 3.13F, 7.0F, 7.0F);
                        path.q(-3.13F, 7.0F, -7.0F, 7.0F);
                        path.g();
                        y1.e_2.a(builder, path.a, 0, fill);
                        alarmIcon = builder.b();
                        m4.a_2.c = alarmIcon;
                    }
                    // One tint colours both the icon and the label.
                    long tint = AppColors.reminderTint;
                    u0.q_2.b(alarmIcon, null, y.j1_2.k(modifier, 14), tint, composer, 3504, 0);
                    y.c_2.d(y.j1_2.o(modifier, 4), composer);
                    // The return value is ignored. The label drawn below is always the literal
                    // "REMIND".
                    android.support.v4.media.session.a_2.D0("REMIND", new String[]{"RECORDAR", "RAPPEL", "یادآوری"}, composer);
                    long fontSize = z5.e_2.S(9);
                    long letterSpacing = z5.e_2.R(0.6);
                    m5.m1_2.b("REMIND", null, tint, fontSize, a3.r_2.l, null, letterSpacing, null, 0L, 0, false, 0, 0, null, null, composer, 12782976, 0, 130898);
                    composerImpl.q(true);
                    return unit;
                }
        }
    }
}
