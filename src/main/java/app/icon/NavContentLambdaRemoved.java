package app.icon;

import l1.s_2;

import app.home.ui.g0_2;

/**
 * Variant 0 of NavContentLambda moved out unchanged: the restart of DetailScreens.NavItem, a composable that
 * exists nowhere in the tree (variant 1, the folder wheel's label row, is back).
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
        }
    }
}
