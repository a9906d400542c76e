package app.settings;

import java.util.Arrays;

import x0.f3_2;
import x0.g3_2;

/**
 * Renders one of three contents picked by $id: 0 the auto-connect row, 1 the speed-test row, any
 * other value the status message. statusState must hold an app.vpn.UiState for ids 0 and 1, and an
 * app.status.StatusMessage or null otherwise, or the casts fail.
 */
public final class ConnectionSettingsContent implements fa.f_2 {
    public final int $id;

    public final x0.a1_2 statusState;

    public ConnectionSettingsContent(x0.a1_2 mutableState, int i) {
        this.$id = i;
        this.statusState = mutableState;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object i) {
        int id = this.$id;
        l1.f_2 horizontalAlignment = l1.c_2.n;
        // Merged into changed when g reports the receiver; otherwise 2 is merged. With changed =
        // 16 and g false, 16 | 2 = 18 and 18 & 0x13 = 18, so skipping is possible. With g true, 16
        // | 4 = 20 and 20 & 0x13 = 16, so the row is emitted.
        int changedBit = 4;
        s9.g0_2 unit = s9.g0_2.a;
        f3_2 state = statusState;
        switch (id) {
            case 0:
                {
                    y.h1_2 $this$VpnFlatActionRow = (y.h1_2) obj;
                    x0.n_2 $composer = (x0.n_2) obj2;
                    int changed = ((Number) i).intValue();
                    ga.m_2.f($this$VpnFlatActionRow, "$this$VpnFlatActionRow");
                    // Skips the content when the composer can reuse the previous result
                    if ((((changed & 6) == 0 ? changed | (!((x0.r_2) $composer).g($this$VpnFlatActionRow) ? 2 : changedBit) : changed) & 0x13) == 18) {
                        x0.r_2 composerImpl = (x0.r_2) $composer;
                        if (composerImpl.H()) {
                            composerImpl.Z();
                            return unit;
                        }
                    }
                    x0.d1_2 compositionLocal = x0.t_2.a;
                    y1.g_2 syncIcon = m5.l_2.n;
                    // Builds the sync icon once and caches it
                    if (syncIcon == null) {
                        y1.e_2 iconBuilder = new y1.e_2("Filled.Sync", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = y1.h0_2.a;
                        long fillColor = s1.b0_2.b;
                        s1.t1_2 fill = new s1.t1_2(fillColor);
                        e8.u2_2 builder = new e8.u2_2(3);
                        // The coordinates form two groups, each followed by builder.g(). Keep that
                        // pairing when editing the shape.
                        builder.o(12.0f, 4.0f);
                        builder.m(12.0f, 1.0f);
                        builder.m(8.0f, 5.0f);
                        builder.n(4.0f, 4.0f);
                        builder.m(12.0f, 6.0f);
                        builder.i(3.31f, 0.0f, 6.0f, 2.69f, 6.0f, 6.0f);
                        builder.i(0.0f, 1.01f, -0.25f, 1.97f, -0.7f, 2.8f);
                        builder.n(1.46f, 1.46f);
                        builder.h(19.54f, 15.03f, 20.0f, 13.57f, 20.0f, 12.0f);
                        builder.i(0.0f, -4.42f, -3.58f, -8.0f, -8.0f, -8.0f);
                        builder.g();
                        builder.o(12.0f, 18.0f);
                        builder.i(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
                        builder.i(0.0f, -1.01f, 0.25f, -1.97f, 0.7f, -2.8f);
                        builder.m(5.24f, 7.74f);
                        builder.h(4.46f, 8.97f, 4.0f, 10.43f, 4.0f, 12.0f);
                        builder.i(0.0f, 4.42f, 3.58f, 8.0f, 8.0f, 8.0f);
                        builder.v(3.0f);
                        builder.n(4.0f, -4.0f);
                        builder.n(-4.0f, -4.0f);
                        builder.v(3.0f);
                        builder.g();
                        y1.e_2.a(iconBuilder, builder.a, 0, fill);
                        syncIcon = iconBuilder.b();
                        m5.l_2.n = syncIcon;
                    }
                    long iconTint = s1.o0_2.e(4292793044L);
                    l1.p_2 companion = l1.s_2.Companion;
                    u0.q_2.b(syncIcon, null, y.j1_2.k(companion, 21), iconTint, $composer, 3504, 0);
                    y.c_2.d(y.j1_2.o(companion, 12), $composer);
                    l1.s_2 $this$fillMaxWidth = x0.i_2.g($this$VpnFlatActionRow, companion, 1.0f);
                    y.b_2 arrangement = y.h_2.c;
                    y.w_2 measurePolicy = y.u_2.a(arrangement, horizontalAlignment, $composer, 0);
                    long keyHash = x0.s_2.u($composer);
                    // Folds the 64-bit key into 32 bits by XORing its halves. A key of
                    // 0x0000000100000002 gives 1 ^ 2 = 3.
                    int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                    x0.r_2 composerImpl = (x0.r_2) $composer;
                    x0.s1_2 localMap = composerImpl.m();
                    l1.s_2 materialized = l1.a_2.c($this$fillMaxWidth, $composer);
                    l2.c0_2 nodeFactory = l2.f_2.b;
                    // Emits the column node that holds the title and the description
                    composerImpl.j0();
                    // The five setters below run on both paths, in this order, before the title
                    // and description are emitted.
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.t0();
                    }
                    x0.s_2.H(l2.f_2.e, measurePolicy, $composer);
                    x0.s_2.H(l2.f_2.d, localMap, $composer);
                    x0.s_2.x($composer, compositeKeyHash, l2.f_2.f);
                    x0.s_2.D(l2.f_2.g, $composer);
                    x0.s_2.H(l2.f_2.c, materialized, $composer);
                    long color = s1.b0_2.c;
                    long titleSize = z5.e_2.S(15);
                    a3.r_2 fontWeight = a3.r_2.l;
                    m5.m1_2.b("Auto connect", null, color, titleSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 200070, 0, 131026);
                    m5.m1_2.b("Connect automatically when ORBITA starts", null, s1.b0_2.b(0.58f, color), z5.e_2.S(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 3462, 0, 131058);
                    // Only the title and description above belong to the column. The ON/OFF label
                    // follows it in the row.
                    composerImpl.q(true);
                    // autoConnect true shows ON, false shows OFF.
                    m5.m1_2.b(((app.vpn.UiState) state.getValue()).autoConnect ? "ON" : "OFF", null, color, z5.e_2.S(12), fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 200064, 0, 131026);
                    return unit;
                }
            case 1:
                {
                    y.h1_2 $this$VpnFlatActionRow = (y.h1_2) obj;
                    x0.n_2 $composer = (x0.n_2) obj2;
                    int changed = ((Number) i).intValue();
                    ga.m_2.f($this$VpnFlatActionRow, "$this$VpnFlatActionRow");
                    if ((((changed & 6) == 0 ? changed | (!((x0.r_2) $composer).g($this$VpnFlatActionRow) ? 2 : changedBit) : changed) & 0x13) == 18) {
                        x0.r_2 composerImpl = (x0.r_2) $composer;
                        if (composerImpl.H()) {
                            composerImpl.Z();
                            return unit;
                        }
                    }
                    x0.d1_2 compositionLocal = x0.t_2.a;
                    // Unlike the sync icon, this one comes from m5.u_2.D() rather than from a
                    // cache in this class.
                    y1.g_2 speedIcon = m5.u_2.D();
                    long iconTint = s1.o0_2.e(4292793044L);
                    l1.p_2 companion = l1.s_2.Companion;
                    u0.q_2.b(speedIcon, null, y.j1_2.k(companion, 21), iconTint, $composer, 3504, 0);
                    y.c_2.d(y.j1_2.o(companion, 12), $composer);
                    l1.s_2 $this$fillMaxWidth = x0.i_2.g($this$VpnFlatActionRow, companion, 1.0f);
                    y.b_2 arrangement = y.h_2.c;
                    y.w_2 measurePolicy = y.u_2.a(arrangement, horizontalAlignment, $composer, 0);
                    long keyHash = x0.s_2.u($composer);
                    int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                    x0.r_2 composerImpl = (x0.r_2) $composer;
                    x0.s1_2 localMap = composerImpl.m();
                    l1.s_2 materialized = l1.a_2.c($this$fillMaxWidth, $composer);
                    l2.c0_2 nodeFactory = l2.f_2.b;
                    composerImpl.j0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.t0();
                    }
                    x0.s_2.H(l2.f_2.e, measurePolicy, $composer);
                    x0.s_2.H(l2.f_2.d, localMap, $composer);
                    x0.s_2.x($composer, compositeKeyHash, l2.f_2.f);
                    x0.s_2.D(l2.f_2.g, $composer);
                    x0.s_2.H(l2.f_2.c, materialized, $composer);
                    long color = s1.b0_2.c;
                    long titleSize = z5.e_2.S(15);
                    a3.r_2 fontWeight = a3.r_2.l;
                    m5.m1_2.b("Device \u2192 relay download", null, color, titleSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 200070, 0, 131026);
                    m5.m1_2.b("Measure the active VPN connection", null, s1.b0_2.b(0.58f, color), z5.e_2.S(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 3462, 0, 131058);
                    composerImpl.q(true);
                    // Shows a progress indicator while the speed test runs, else the last result
                    if (((app.vpn.UiState) state.getValue()).speedTestRunning) {
                        composerImpl.f0(-1127524926);
                        z5.e_2.C(6, 0, y.j1_2.k(companion, 28), $composer);
                        composerImpl.q(false);
                    } else {
                        composerImpl.f0(-1127404708);
                        Number speedMbps = ((app.vpn.UiState) state.getValue()).speedMbps;
                        // A null speedMbps shows "RUN". String.format uses the default locale, so
                        // 12.345 becomes "12.3 Mbps" where the decimal mark is a point and "12,3
                        // Mbps" where it is a comma.
                        m5.m1_2.b(speedMbps != null
                                ? String.format("%.1f Mbps", Arrays.copyOf(new Object[]{Double.valueOf(speedMbps.doubleValue())}, 1)) : "RUN", null, color,
                                z5.e_2.S(12), fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 200064, 0, 131026);
                        composerImpl.q(false);
                    }
                    return unit;
                }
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
