package app.settings;

/**
 * Each shared instance renders one button or row content, chosen by $id in e. Ids 0 to 6 have
 * their own case. 7 and any other value fall to the default case, the transfer row.
 */
public final class VpnActionRows implements fa.f_2 {
    public static final VpnActionRows backButton = new VpnActionRows(0);
    public static final VpnActionRows closeButton = new VpnActionRows(1);
    public static final VpnActionRows vpnOffRow = new VpnActionRows(2);
    public static final VpnActionRows viewLogRow = new VpnActionRows(3);
    public static final VpnActionRows noButton = new VpnActionRows(4);
    public static final VpnActionRows yesButton = new VpnActionRows(5);
    public static final VpnActionRows cancelButton = new VpnActionRows(6);
    public static final VpnActionRows transferRow = new VpnActionRows(7);
    public final int $id;

    public VpnActionRows(int i) {
        this.$id = i;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object i) {
        s9.g0_2 unit = s9.g0_2.a;
        y.h1_2 $this$Button = (y.h1_2) obj;
        x0.n_2 $composer = (x0.n_2) obj2;
        int i2 = ((Number) i).intValue();
        switch (this.$id) {
            case 0:
                ga.m_2.f($this$Button, "$this$Button");
                // Skips the content when the composer can reuse the previous result
                if ((i2 & 0x11) == 16) {
                    x0.r_2 composerImpl = (x0.r_2) $composer;
                    if (composerImpl.H()) {
                        composerImpl.Z();
                        return unit;
                    }
                }
                x0.d1_2 compositionLocal = x0.t_2.a;
                y1.g_2 closeIcon = m3.f_2.d;
                // Builds the close icon once and caches it
                if (closeIcon == null) {
                    y1.e_2 iconBuilder = new y1.e_2("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = y1.h0_2.a;
                    long fillColor = s1.b0_2.b;
                    s1.t1_2 fill = new s1.t1_2(fillColor);
                    e8.u2_2 builder = new e8.u2_2(3);
                    // All twelve points lie between 5 and 19, inside the 24.0f bounds given to
                    // iconBuilder.
                    builder.o(19.0f, 6.41f);
                    builder.m(17.59f, 5.0f);
                    builder.m(12.0f, 10.59f);
                    builder.m(6.41f, 5.0f);
                    builder.m(5.0f, 6.41f);
                    builder.m(10.59f, 12.0f);
                    builder.m(5.0f, 17.59f);
                    builder.m(6.41f, 19.0f);
                    builder.m(12.0f, 13.41f);
                    builder.m(17.59f, 19.0f);
                    builder.m(19.0f, 17.59f);
                    builder.m(13.41f, 12.0f);
                    builder.g();
                    y1.e_2.a(iconBuilder, builder.a, 0, fill);
                    closeIcon = iconBuilder.b();
                    m3.f_2.d = closeIcon;
                }
                long tint = s1.b0_2.c;
                // The close glyph carries the label "Back"; this is the backButton content.
                u0.q_2.b(closeIcon, "Back", y.j1_2.k(l1.s_2.Companion, 24), tint, $composer, 3504, 0);
                return unit;
            case 1:
                ga.m_2.f($this$Button, "$this$Button");
                if ((i2 & 0x11) == 16) {
                    x0.r_2 composerImpl = (x0.r_2) $composer;
                    if (composerImpl.H()) {
                        composerImpl.Z();
                        return unit;
                    }
                }
                x0.d1_2 compositionLocal2 = x0.t_2.a;
                m5.m1_2.b("CLOSE", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                return unit;
            case 2:
                ga.m_2.f($this$Button, "$this$VpnFlatActionRow");
                if ((i2 & 0x11) == 16) {
                    x0.r_2 composerImpl = (x0.r_2) $composer;
                    if (composerImpl.H()) {
                        composerImpl.Z();
                        return unit;
                    }
                }
                x0.d1_2 compositionLocal3 = x0.t_2.a;
                m5.m1_2.b("Turn VPN off — use direct connection", null, s1.b0_2.c, z5.e_2.S(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 3462, 0, 131058);
                return unit;
            case 3:
                ga.m_2.f($this$Button, "$this$VpnFlatActionRow");
                if ((i2 & 0x11) == 16) {
                    x0.r_2 composerImpl = (x0.r_2) $composer;
                    if (composerImpl.H()) {
                        composerImpl.Z();
                        return unit;
                    }
                }
                x0.d1_2 compositionLocal4 = x0.t_2.a;
                // The same packed colour value is passed for both texts, so change both together
                // or the marker and the label will differ.
                long e = s1.o0_2.e(4282837368L);
                m5.m1_2.b(">_", null, e, z5.e_2.S(19), null, a3.g_2.d, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 3462, 0, 130994);
                // A spacer of 12 separates the ">_" marker from the label.
                y.c_2.d(y.j1_2.o(l1.s_2.Companion, 12), $composer);
                long e2 = s1.o0_2.e(4282837368L);
                long S = z5.e_2.S(12);
                m5.m1_2.b("VIEW CONNECTION LOG", null, e2, S, a3.r_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 200070, 0, 131026);
                return unit;
            case 4:
                ga.m_2.f($this$Button, "$this$Button");
                if ((i2 & 0x11) == 16) {
                    x0.r_2 composerImpl = (x0.r_2) $composer;
                    if (composerImpl.H()) {
                        composerImpl.Z();
                        return unit;
                    }
                }
                x0.d1_2 compositionLocal5 = x0.t_2.a;
                long S2 = z5.e_2.S(19);
                m5.m1_2.b("NO", null, 0L, S2, a3.r_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 199686, 0, 131030);
                return unit;
            case 5:
                ga.m_2.f($this$Button, "$this$Button");
                if ((i2 & 0x11) == 16) {
                    x0.r_2 composerImpl = (x0.r_2) $composer;
                    if (composerImpl.H()) {
                        composerImpl.Z();
                        return unit;
                    }
                }
                x0.d1_2 compositionLocal6 = x0.t_2.a;
                long S3 = z5.e_2.S(19);
                m5.m1_2.b("YES", null, 0L, S3, a3.r_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 199686, 0, 131030);
                return unit;
            case 6:
                ga.m_2.f($this$Button, "$this$Button");
                if ((i2 & 0x11) == 16) {
                    x0.r_2 composerImpl = (x0.r_2) $composer;
                    if (composerImpl.H()) {
                        composerImpl.Z();
                        return unit;
                    }
                }
                x0.d1_2 compositionLocal7 = x0.t_2.a;
                m5.m1_2.b("CANCEL", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                return unit;
            default:
                ga.m_2.f($this$Button, "$this$VpnFlatActionRow");
                // This case also passes $this$Button on, so when the 6 bits of i2 are clear the
                // receiver's state is merged in first: 4 if g reports it, else 2. With i2 = 16, 16
                // | 2 = 18 and 18 & 0x13 = 18, so skipping is possible. With 16 | 4 = 20, 20 &
                // 0x13 = 16, so the content is emitted.
                if ((((i2 & 6) == 0 ? i2 | (((x0.r_2) $composer).g($this$Button) ? 4 : 2) : i2) & 0x13) == 18) {
                    x0.r_2 composerImpl = (x0.r_2) $composer;
                    if (composerImpl.H()) {
                        composerImpl.Z();
                        return unit;
                    }
                }
                x0.d1_2 compositionLocal8 = x0.t_2.a;
                l1.s_2 weighted = x0.i_2.g($this$Button, l1.s_2.Companion, 1.0f);
                long S4 = z5.e_2.S(15);
                m5.m1_2.b("TRANSFER TO THIS DEVICE", weighted, 0L, S4, a3.r_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 199686, 0, 131028);
                return unit;
        }
    }
}
