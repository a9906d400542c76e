package app.icon;

import app.diagnostics.DiagnosticsContentKt;
import app.diagnostics2.DiagnosticsProgress;
import app.filter.FilterScreenKt;

import l1.s_2;

import app.home.ui.g0_2;

/**
 * Four composable lambdas in one class. Variant 0 draws a DetailScreens nav item, 2 a diagnostics
 * result card, and any value other than 0 to 2 a filter option row. subject and extra are cast per
 * variant, so the constructor must match the variant.
 */
public final class NavContentLambda implements fa.e_2 {
    public final int variant;
    public final boolean selected;
    public final String text;
    public final boolean active;
    public final Object subject;
    public final Object extra;

    /**
     * Always variant 0. The int argument is ignored.
     */
    public NavContentLambda(FolderContinuation folderContinuation, String str, boolean z, boolean z2, fa.a_2 action, int i) {
        this.variant = 0;
        this.subject = folderContinuation;
        this.text = str;
        this.selected = z;
        this.active = z2;
        this.extra = action;
    }

    /**
     * The variant comes from i2, and i is ignored. Branch 1 casts extra to f1.f_2 and the default
     * branch to fa.a_2, so function must be of that type.
     */
    public NavContentLambda(String str, boolean z, boolean z2, s_2 modifier, s9.e_2 function, int i, int i2) {
        this.variant = i2;
        this.text = str;
        this.selected = z;
        this.active = z2;
        this.subject = modifier;
        this.extra = function;
    }

    /**
     * Always variant 2. The int argument is ignored.
     */
    public NavContentLambda(DiagnosticsProgress diagnosticsProgress, String str, s_2 modifier, boolean z, boolean z2, int i) {
        this.variant = 2;
        this.subject = diagnosticsProgress;
        this.text = str;
        this.extra = modifier;
        this.selected = z;
        this.active = z2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        Object obj3 = this.extra;
        Object obj4 = this.subject;
        x0.n_2 composer = (x0.n_2) obj;
        ((Number) obj2).intValue();
        int i = this.variant;
        String str = this.text;
        boolean z = this.active;
        boolean z2 = this.selected;
        switch (i) {
            case 0: {
                int changed = x0.s_2.K(1);
                DetailScreens.NavItem((FolderContinuation) obj4, str, z2, z, (fa.a_2) obj3, composer, changed);
                return g0_2.a;
            }
            case 1: {
                int changed = x0.s_2.K(27649);
                android.support.v4.media.session.a_2.U(str, z2, z, (s_2) obj4, (f1.f_2) obj3, composer, changed);
                return g0_2.a;
            }
            case 2: {
                int changed = x0.s_2.K(1);
                DiagnosticsContentKt.ResultCard((DiagnosticsProgress) obj4, str, (s_2) obj3, z2, z, composer, changed);
                return g0_2.a;
            }
            default: {
                int changed = x0.s_2.K(24577);
                FilterScreenKt.FilterOptionRow(str, z2, z, (s_2) obj4, (fa.a_2) obj3, composer, changed);
                return g0_2.a;
            }
        }
    }
}
