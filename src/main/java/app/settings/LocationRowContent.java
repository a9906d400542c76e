package app.settings;

import app.filter.FilterScreenKt;
import app.vpn.LocationOption;
import app.vpn.UiState;

/**
 * Row content with two modes. Mode 0 draws a location option: flag, name, subtitle, an extra
 * element while locations load, and an icon. The default mode draws a filter pane with a selector
 * and a DONE chip. The fields are typed Object because each mode casts them differently.
 */
public final class LocationRowContent implements fa.f_2 {
    public final int mode;
    public final Object option;
    public final Object isPlaying;
    public final Object activeCard;

    public LocationRowContent(Object option, Object isPlaying, Object activeCard, int mode) {
        this.mode = mode;
        this.option = option;
        this.isPlaying = isPlaying;
        this.activeCard = activeCard;
    }

    @Override
    public final Object e(Object scope, Object composerArg, Object changed) {
        s9.g0_2 unit = s9.g0_2.a;
        switch (mode) {
            case 0: {
                y.h1_2 rowScope = (y.h1_2) scope;
                x0.n_2 composer = (x0.n_2) composerArg;
                int n = ((Number) changed).intValue();
                LocationOption option = (LocationOption) this.option;
                ga.m_2.f(rowScope, "$this$VpnFlatActionRow");
                // When the caller has not stated whether rowScope changed (n & 6 is 0), the
                // composer is asked and 4 or 2 is added. The group is skipped only when the masked
                // bits equal 18 and the composer allows skipping.
                if ((((n & 6) == 0 ? n | (((x0.r_2) composer).g(rowScope) ? 4 : 2) : n) & 19) == 18) {
                    x0.r_2 composer2 = (x0.r_2) composer;
                    if (composer2.H()) {
                        composer2.Z();
                        return unit;
                    }
                }
                x0.d1_2 LocalCommonStrings = x0.t_2.a;
                m5.m1_2.b(AccountSettings.countryFlagEmoji(option.id, option.name), null, 0L, z5.e_2.S(23), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                l1.p_2 companion = l1.s_2.Companion;
                y.c_2.d(y.j1_2.o(companion, 12), composer);
                l1.s_2 modifier = x0.i_2.g(rowScope, companion, 1.0F);
                y.b_2 verticalArrangement = y.h_2.c;
                y.w_2 measurePolicy = y.u_2.a(verticalArrangement, l1.c_2.n, composer, 0);
                long keyHash = x0.s_2.u(composer);
                // Folds the 64-bit key hash into an int by XOR of its two halves; for example
                // 0x0000000100000002 gives 3.
                int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                x0.r_2 composerImpl = (x0.r_2) composer;
                x0.s1_2 compositionLocalMap = composerImpl.m();
                l1.s_2 materialized = l1.a_2.c(modifier, composer);
                l2.c0_2 factory = l2.f_2.b;
                // Column node holding the location name and its subtitle
                composerImpl.j0();
                // While the composer is inserting (S), the node is built with factory; otherwise
                // the existing node is reused.
                if (composerImpl.S) {
                    composerImpl.l(factory);
                } else {
                    composerImpl.t0();
                }
                x0.s_2.H(l2.f_2.e, measurePolicy, composer);
                x0.s_2.H(l2.f_2.d, compositionLocalMap, composer);
                x0.s_2.x(composer, compositeKeyHash, l2.f_2.f);
                x0.s_2.D(l2.f_2.g, composer);
                x0.s_2.H(l2.f_2.c, materialized, composer);
                String name = option.name;
                long textColor = s1.b0_2.c;
                long fontSize = z5.e_2.S(15);
                m5.m1_2.b(name, null, textColor, fontSize, a3.r_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                // Only an id exactly equal to "auto" gets "Best available location"; every other
                // id gets "Country selected".
                String subtitle = ga.m_2.a(option.id, "auto") ? "Best available location" : "Country selected";
                // The subtitle uses the name's text color at 0.58 alpha.
                long subtitleColor = s1.b0_2.b(0.58F, textColor);
                long subtitleSize = z5.e_2.S(11);
                m5.m1_2.b(subtitle, null, subtitleColor, subtitleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                // This closes the node opened by j0 above; the two calls must stay paired.
                composerImpl.q(true);
                // f0 and q(false) bracket the conditional element, so the group exists whether or
                // not locations are loading.
                composerImpl.f0(-174865961);
                // In this mode isPlaying holds the UiState and activeCard holds a Boolean that
                // picks the icon.
                boolean loading = ((UiState) ((x0.a1_2) isPlaying).getValue()).locationsLoading;
                if (loading) {
                    z5.e_2.C(6, 0, y.j1_2.k(companion, 24), composer);
                }
                composerImpl.q(false);
                y.c_2.d(y.j1_2.o(companion, 8), composer);
                y1.g_2 icon = ((Boolean) ((x0.a1_2) activeCard).getValue()).booleanValue() ?
                        m4.a_2.A() :
                        m3.f_2.t();
                l1.s_2 iconModifier = y.j1_2.k(companion, 23);
                long tint = s1.o0_2.e(4292793044L);
                u0.q_2.b(icon, null, iconModifier, tint, composer, 3504, 0);
                return unit;
            }
            default: {
                y.x_2 filterPaneScope = (y.x_2) scope;
                x0.n_2 composer2 = (x0.n_2) composerArg;
                int n2 = ((Number) changed).intValue();
                ga.m_2.f(filterPaneScope, "$this$FilterPane");
                // This scope uses its own skip mask: 16 within mask 17 means nothing relevant
                // changed.
                if ((n2 & 17) == 16) {
                    x0.r_2 composerImpl = (x0.r_2) composer2;
                    if (composerImpl.H()) {
                        composerImpl.Z();
                        return unit;
                    }
                }
                x0.d1_2 LocalCommonStrings = x0.t_2.a;
                // In this mode option is the selector content, isPlaying the value passed to it,
                // and activeCard the DONE chip's action.
                f1.f_2 selector = (f1.f_2) option;
                selector.e((q1.z_2) isPlaying, composer2, 6);
                l1.p_2 companion = l1.s_2.Companion;
                y.c_2.d(y.j1_2.g(companion, 8), composer2);
                // Anything that looks up the DONE chip by the string "filter_selector_done"
                // depends on it staying unchanged.
                l1.s_2 modifier = m2.r0.q(companion, "filter_selector_done");
                FilterScreenKt.FilterChip(3126, 4, (fa.a_2) activeCard, "DONE", modifier, composer2, false, false);
                return unit;
            }
        }
    }
}
