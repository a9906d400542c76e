package app.series;

import app.settings.AccountSettings;
import com.quavezo.player.feature.settings.SettingsViewModel;
import java.util.List;

/**
 * Recomposition lambda whose loosely typed slots $arg0, $arg2 and $arg3 are cast back per kind.
 * The first constructor gives kind 1 and the second gives kind 0.
 */
public final class ScreenContentWithSettings implements fa.e_2 {

    public final int kind;
    public final fa.c_2 $onPlayStation$delegate;
    public final fa.a_2 $onSettings;
    public final Object $arg0;
    public final boolean $arg1;
    public final Object $arg2;
    public final Object $arg3;
    public final int $$changed;
    public final int $$default;

    public ScreenContentWithSettings(fa.c_2 function1, fa.a_2 action, String str, boolean z, fa.a_2 action2, SettingsViewModel settingsViewModel, int i, int i2) {
        this.kind = 1;
        this.$onPlayStation$delegate = function1;
        this.$onSettings = action;
        this.$arg0 = str;
        this.$arg1 = z;
        this.$arg2 = action2;
        this.$arg3 = settingsViewModel;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                x0.n_2 composer = (x0.n_2) obj;
                ((Integer) obj2).intValue();
                // In kind 0, $$default supplies the changed flags and $$changed is forwarded as a
                // plain int. This is the reverse of kind 1.
                int changedFlags = x0.s_2.K(this.$$default | 1);
                android.support.v4.media.session.a_2.P((List) this.$arg0, this.$$changed, (q1.z_2) this.$arg2, this.$onSettings, this.$onPlayStation$delegate, this.$arg1, (l1.s_2) this.$arg3, composer, changedFlags);
                break;
            }
            default: {
                x0.n_2 composer2 = (x0.n_2) obj;
                ((Integer) obj2).intValue();
                // Kind 1 casts $arg0 to String, $arg2 to an action and $arg3 to SettingsViewModel.
                // A slot filled by the other constructor would throw ClassCastException.
                int changedFlags = x0.s_2.K(this.$$changed | 1);
                AccountSettings.SettingsContent(this.$onPlayStation$delegate, this.$onSettings, (String) this.$arg0, this.$arg1, (fa.a_2) this.$arg2, (SettingsViewModel) this.$arg3, composer2, changedFlags, this.$$default);
                break;
            }
        }
        return s9.g0_2.a;
    }

    /**
     * Kind 0 stores the list in $arg0, the focus target in $arg2 and the modifier in $arg3.
     */
    public ScreenContentWithSettings(List list, int i, q1.z_2 focusTarget, fa.a_2 action, fa.c_2 function1, boolean z, l1.s_2 modifier, int i2) {
        this.kind = 0;
        this.$arg0 = list;
        this.$$changed = i;
        this.$arg2 = focusTarget;
        this.$onSettings = action;
        this.$onPlayStation$delegate = function1;
        this.$arg1 = z;
        this.$arg3 = modifier;
        this.$$default = i2;
    }
}
