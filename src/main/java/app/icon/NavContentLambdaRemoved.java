package app.icon;

import l1.s_2;

import app.home.ui.g0_2;

/**
 * Variants 0 and 1 of NavContentLambda moved out unchanged: restarts of DetailScreens.NavItem and
 * android.support.v4.media.session.a_2.U, composables that exist nowhere in the tree.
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
        }
    }
}
