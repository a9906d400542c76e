package app.icon;

import androidx.navigation.a0_2;

import app.home.ui.g0_2;

/**
 * Both variants do the same thing. They exist as two separately remembered instances per tab.
 * route is the route that was current when this was created, not the item's own route.
 */
public final class BottomNavItemClick implements fa.a_2 {
    public final int variant;
    public final a0_2 navController;
    public final BottomItem item;
    public final String route;

    public BottomNavItemClick(BottomItem bottomItem, String str, a0_2 navController, int i) {
        this.variant = i;
        this.item = bottomItem;
        this.route = str;
        this.navController = navController;
    }

    @Override
    public final Object a() {
        BottomItem bottomItem = this.item;
        a0_2 navController = this.navController;
        String str = this.route;
        switch (this.variant) {
            case 0:
                BottomNavigationBar.onItemSelected(str, navController, bottomItem);
                return g0_2.a;
            default:
                BottomNavigationBar.onItemSelected(str, navController, bottomItem);
                return g0_2.a;
        }
    }
}
