package app.tasks;

import androidx.navigation.a0_2;
import androidx.navigation.r0;
import app.functions.Action;
import app.home.ui.Unit;

/**
 * When enabled, navigates to the section chosen by index. When disabled it only runs
 * fallbackAction, which must then be non-null.
 */
public final class ConditionalNavigationAction implements Action {
    public final int index;
    public final r0 navController;
    public final boolean enabled;
    public final Action fallbackAction;

    public ConditionalNavigationAction(r0 navController, boolean enabled, Action fallbackAction, int index) {
        this.index = index;
        this.navController = navController;
        this.enabled = enabled;
        this.fallbackAction = fallbackAction;
    }

    @Override
    public final Object invoke() {
        // 0 is live, 1 movies, 2 series, 3 playlists, 4 and 6 favorites, and 5 recent. Any other
        // index, negative included, also goes to recent.
        switch (index) {
            case 0:
                if (enabled) {
                    a0_2.m(navController, "live", null, 6);
                } else {
                    fallbackAction.invoke();
                }
                return Unit.UNIT;
            case 1:
                if (enabled) {
                    a0_2.m(navController, "movies", null, 6);
                } else {
                    fallbackAction.invoke();
                }
                return Unit.UNIT;
            case 2:
                if (enabled) {
                    a0_2.m(navController, "series", null, 6);
                } else {
                    fallbackAction.invoke();
                }
                return Unit.UNIT;
            case 3:
                if (enabled) {
                    a0_2.m(navController, "playlists", null, 6);
                } else {
                    fallbackAction.invoke();
                }
                return Unit.UNIT;
            case 4:
                if (enabled) {
                    a0_2.m(navController, "favorites", null, 6);
                } else {
                    fallbackAction.invoke();
                }
                return Unit.UNIT;
            case 5:
                if (enabled) {
                    a0_2.m(navController, "recent", null, 6);
                } else {
                    fallbackAction.invoke();
                }
                return Unit.UNIT;
            case 6:
                if (enabled) {
                    a0_2.m(navController, "favorites", null, 6);
                } else {
                    fallbackAction.invoke();
                }
                return Unit.UNIT;
            default:
                if (enabled) {
                    a0_2.m(navController, "recent", null, 6);
                } else {
                    fallbackAction.invoke();
                }
                return Unit.UNIT;
        }
    }
}
