package app.settings;

import java.util.Arrays;

import x0.f3_2;
import x0.g3_2;

/**
 * The status-message kind of ConnectionSettingsContent (its default branch: an app.status.StatusMessage
 * banner in an AnimatedVisibility), moved out unchanged: nothing constructs that kind, and
 * app.status.StatusMessage exists nowhere.
 */
public final class ConnectionSettingsContentRemoved {
    public final Object invoke(int id, Object obj, Object obj2, Object i, Object state, Object unit, int changedBit) {
        switch (id) {
            default:
                {
                    p.x_2 $this$AnimatedVisibility = (p.x_2) obj;
                    x0.n_2 $composer = (x0.n_2) obj2;
                    ((Number) i).intValue();
                    ga.m_2.f($this$AnimatedVisibility, "$this$AnimatedVisibility");
                    // This content has no skip test, so it is emitted on every call that has a
                    // non-null message.
                    x0.d1_2 compositionLocal = x0.t_2.a;
                    app.status.StatusMessage message = (app.status.StatusMessage) state.getValue();
                    // A null message emits nothing and returns unit.
                    if (message != null) {
                        int ordinal = message.kind.ordinal();
                        // Background and content colours chosen by the message kind
                        s9.k_2 colors;
                        // Ordinal 0 takes f() and c() from the colour scheme, 1 takes e() and b, 2
                        // a fixed background with s1.b0_2.c as content colour. Any other ordinal
                        // throws k5.c_2 after its f0 and q(false) calls.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    x0.r_2 composerImpl = (x0.r_2) $composer;
                                    composerImpl.f0(-466058216);
                                    composerImpl.q(false);
                                    throw new k5.c_2(0);
                                }
                                // This branch reads no composition local, so q(false) runs before
                                // its colours are built. The scheme branches call it only after
                                // reading k(colorSchemeLocal).
                                x0.r_2 composerImpl = (x0.r_2) $composer;
                                composerImpl.f0(-466053318);
                                composerImpl.q(false);
                                long backgroundValue = s1.o0_2.e(4290918970L);
                                s1.b0_2 backgroundColor = new s1.b0_2(backgroundValue);
                                long contentValue = s1.b0_2.c;
                                s1.b0_2 contentColor = new s1.b0_2(contentValue);
                                colors = new s9.k_2(backgroundColor, contentColor);
                            } else {
                                x0.r_2 composerImpl = (x0.r_2) $composer;
                                composerImpl.f0(-466056888);
                                g3_2 colorSchemeLocal = m5.g0_2.a;
                                long backgroundValue = ((m5.e0_2) composerImpl.k(colorSchemeLocal)).e();
                                s1.b0_2 backgroundColor = new s1.b0_2(backgroundValue);
                                long contentValue = ((s1.b0_2) ((m5.e0_2) composerImpl.k(colorSchemeLocal)).b.getValue()).a;
                                s1.b0_2 contentColor = new s1.b0_2(contentValue);
                                colors = new s9.k_2(backgroundColor, contentColor);
                                composerImpl.q(false);
                            }
                        } else {
                            x0.r_2 composerImpl = (x0.r_2) $composer;
                            composerImpl.f0(-466049240);
                            g3_2 colorSchemeLocal = m5.g0_2.a;
                            long backgroundValue = ((m5.e0_2) composerImpl.k(colorSchemeLocal)).f();
                            s1.b0_2 backgroundColor = new s1.b0_2(backgroundValue);
                            long contentValue = ((m5.e0_2) composerImpl.k(colorSchemeLocal)).c();
                            s1.b0_2 contentColor = new s1.b0_2(contentValue);
                            colors = new s9.k_2(backgroundColor, contentColor);
                            composerImpl.q(false);
                        }
                        long background = ((s1.b0_2) colors.f).a;
                        long contentColor = ((s1.b0_2) colors.g).a;
                        String text = message.text;
                        long fontSize = z5.e_2.S(15);
                        a3.r_2 fontWeight = a3.r_2.j;
                        l1.p_2 companion = l1.s_2.Companion;
                        // spacing goes both to e0.f_2.b and as the last argument of y.c_2.o, so
                        // one change alters both.
                        float spacing = 10;
                        m5.m1_2.b(text, y.c_2.o(s.j_2.f(p1.f_2.b(companion, e0.f_2.b(spacing)), background, s1.o0_2.b), 16, spacing), contentColor, fontSize, fontWeight,
                                null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 199680, 0, 131024);
                    }
                    return unit;
                }
        }
    }
}
