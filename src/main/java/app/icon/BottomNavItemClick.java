/*
 * Remembered click action for one bar button. invoke forwards the item, the route that was current
 * when the action was built, and the controller to BottomNavigationBar.onItemSelected. Content
 * creates variant 0 for the clickable modifier and variant 1 for the Button, and both variants run
 * the same call.
 */
package app.icon;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BottomNavItemClick implements Function0 {
    public final int variant;
    public final NavHostController navController;
    public final BottomItem item;
    public final String route;

    public BottomNavItemClick(BottomItem bottomItem, String str, NavHostController navController, int i) {
        this.variant = i;
        this.item = bottomItem;
        // The route cannot go stale, because Content rebuilds this action whenever currentRoute
        // changes.
        this.route = str;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        BottomItem bottomItem = this.item;
        NavHostController navController = this.navController;
        String str = this.route;
        switch (this.variant) {
            case 0:
                BottomNavigationBar.onItemSelected(str, navController, bottomItem);
                return Unit.INSTANCE;
            default:
                BottomNavigationBar.onItemSelected(str, navController, bottomItem);
                return Unit.INSTANCE;
        }
    }
}
