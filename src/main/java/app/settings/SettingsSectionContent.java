package app.settings;

import app.vpn.UiState;

/**
 * Content with two modes. The default mode wraps mode 0 in a forced left-to-right layout. Mode 0
 * lays the section out in a column.
 */
public final class SettingsSectionContent implements fa.e_2 {
    public final int mode;
    public final ConsoleSummary settingsUi;
    public final long modifier;
    public final boolean darkIcons;
    public final q1.z_2 settings;
    public final long status;
    public final UiState playlistPrefs;
    public final q1.z_2 playbackActions;
    public final fa.a_2 onConnect;
    public final fa.a_2 onDisconnect;

    public SettingsSectionContent(ConsoleSummary settingsUi, long modifier, boolean darkIcons, q1.z_2 settings, long status, UiState playlistPrefs, q1.z_2 playbackActions, fa.a_2 onConnect, fa.a_2 onDisconnect, int mode) {
        this.mode = mode;
        this.settingsUi = settingsUi;
        this.modifier = modifier;
        this.darkIcons = darkIcons;
        this.settings = settings;
        this.status = status;
        this.playlistPrefs = playlistPrefs;
        this.playbackActions = playbackActions;
        this.onConnect = onConnect;
        this.onDisconnect = onDisconnect;
    }

    @Override
    public final Object f(Object composerArg, Object changed) {
        s9.g0_2 unit = s9.g0_2.a;
        switch (mode) {
            default: {
                x0.n_2 composer = (x0.n_2) composerArg;
                // A value of 2 in the low two bits of changed means no input this body reads has
                // changed. If the composer also allows skipping, the group is skipped and nothing
                // is emitted.
                if ((((Number) changed).intValue() & 3) == 2) {
                    x0.r_2 composerImpl = (x0.r_2) composer;
                    if (composerImpl.H()) {
                        composerImpl.Z();
                        return unit;
                    }
                }
                x0.d1_2 LocalCommonStrings = x0.t_2.a;
                // Force left-to-right layout for the wrapped content
                x0.w1_2 navBar = m2.u1_2.n.a(i3.t_2.Ltr);
                // The copy passes every captured value unchanged and switches only to mode 0, so
                // the wrapped content matches the unwrapped one.
                f1.f_2 content = f1.g_2.e(1478525461, new SettingsSectionContent(settingsUi, modifier, darkIcons, settings, status, playlistPrefs, playbackActions, onConnect, onDisconnect, 0), composer);
                x0.s_2.a(navBar, content, composer, 56);
                return unit;
            }
            case 0: {
                x0.n_2 composer = (x0.n_2) composerArg;
                if ((((Number) changed).intValue() & 3) == 2) {
                    x0.r_2 composerImpl = (x0.r_2) composer;
                    if (composerImpl.H()) {
                        composerImpl.Z();
                        return unit;
                    }
                }
                x0.d1_2 LocalCommonStrings = x0.t_2.a;
                y.d0_2 columnScope = y.j1_2.c;
                f1.f_2 content = f1.g_2.e(1229220459, new SnapshotNode(settingsUi, modifier, darkIcons, settings, status, playlistPrefs, playbackActions, onConnect, onDisconnect), composer);
                // SnapshotNode gets the same captured values, so the column always shows this
                // section's data.
                y.c_2.a(columnScope, l1.c_2.f, content, composer, 3126, 4);
                return unit;
            }
        }
    }
}
