package app.icon;

import app.diagnostics.DiagnosticsContentKt;
import app.diagnostics2.DiagnosticsProgress;

import l1.s_2;

import app.home.ui.g0_2;

/**
 * Variants 0 to 2 of NavContentLambda moved out unchanged, with their constructors: restarts of
 * DetailScreens.NavItem, android.support.v4.media.session.a_2.U and DiagnosticsContentKt.ResultCard,
 * composables that exist nowhere in the tree (no first-commit file calls them).
 */
public final class NavContentLambdaRemoved {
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

    public final Object f(Object obj, Object obj2) {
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
        }
    }
}
