package app.settings;

/**
 * Row content that shows "OFF" filling the remaining row width. A dot in dotColor is appended only
 * when on is false.
 */
public final class OnOffStatusRow implements fa.f_2 {
    public final boolean on;
    public final long dotColor;

    public OnOffStatusRow(long dotColor, boolean on) {
        this.on = on;
        this.dotColor = dotColor;
    }

    @Override
    public final Object e(Object scope, Object composerArg, Object changed) {
        s9.g0_2 unit = s9.g0_2.a;
        y.h1_2 rowScope = (y.h1_2) scope;
        x0.n_2 composer = (x0.n_2) composerArg;
        int n = ((Number) changed).intValue();
        ga.m_2.f(rowScope, "$this$VpnFlatActionRow");
        // If the caller has not stated whether rowScope changed, the composer is asked first. The
        // row is skipped only when nothing changed and skipping is allowed.
        if ((((n & 6) == 0 ? n | (((x0.r_2) composer).g(rowScope) ? 4 : 2) : n) & 19) == 18) {
            x0.r_2 composerImpl = (x0.r_2) composer;
            if (composerImpl.H()) {
                composerImpl.Z();
                return unit;
            }
        }
        x0.d1_2 LocalCommonStrings = x0.t_2.a;
        l1.s_2 modifier = x0.i_2.g(rowScope, l1.s_2.Companion, 1.0F);
        long textSize = z5.e_2.S(19);
        m5.m1_2.b("OFF", modifier, 0L, textSize, a3.r_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131028);
        if (!on) {
            long size = z5.e_2.S(13);
            m5.m1_2.b("●", null, dotColor, size,
                    null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, null,
                    composer, 3078, 0, 131058);
        }
        return unit;
    }
}
