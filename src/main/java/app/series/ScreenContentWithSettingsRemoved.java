package app.series;

import java.util.List;

/**
 * Kind 0 of ScreenContentWithSettings, left out of the build: nothing builds it (its composable,
 * android.support.v4.media.session.a_2.P, exists nowhere); moved out unchanged.
 */
public final class ScreenContentWithSettingsRemoved {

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
        }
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
