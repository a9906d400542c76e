package app.icon;

import androidx.navigation.a0_2;

import app.home.ui.g0_2;

public final class BottomNavHostContent implements fa.e_2 {
    public final int variant;
    public final a0_2 navController;

    /**
     * The second int is not stored.
     */
    public BottomNavHostContent(a0_2 navController, int i, int i2) {
        this.variant = i2;
        this.navController = navController;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        x0.n_2 composer = (x0.n_2) obj;
        ((Number) obj2).intValue();
        int i = this.variant;
        a0_2 navController = this.navController;
        // Each branch calls its Content again with the same navController. Variant 0 is used by
        // BottomNavigationBar, 1 by DetailScreens, and any other value by ColdFolderException.
        switch (i) {
            case 0: {
                int changed = x0.s_2.K(1);
                BottomNavigationBar.Content(navController, composer, changed);
                return g0_2.a;
            }
            case 1: {
                int changed = x0.s_2.K(1);
                DetailScreens.Content(navController, composer, changed);
                return g0_2.a;
            }
            default: {
                int changed = x0.s_2.K(1);
                ColdFolderException.Content(navController, composer, changed);
                return g0_2.a;
            }
        }
    }
}
