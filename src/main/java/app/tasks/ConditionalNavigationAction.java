/*
 * A click action that either opens one fixed route or, when disabled, runs a fallback instead. The
 * index set at construction picks the route on every call. The enabled flag is used exactly as it
 * was passed in.
 */
package app.tasks;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ConditionalNavigationAction implements Function0 {
    /**
     * Selects the route: 0 live, 1 movies, 2 series, 3 playlists, 4 and 6 favorites, 5 recent. Any
     * other value, including a negative one, falls to the default case and also opens recent.
     */
    public final int index;
    public final NavHostController navController;
    public final boolean enabled;
    public final Function0 fallbackAction;

    public ConditionalNavigationAction(NavHostController navController, boolean enabled, Function0 fallbackAction, int index) {
        this.index = index;
        this.navController = navController;
        this.enabled = enabled;
        this.fallbackAction = fallbackAction;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                // Only the enabled flag decides between navigating and the fallback. For example,
                // index 2 with enabled false runs fallbackAction and never calls navigate.
                if (enabled) {
                    // Both optional arguments of navigate, the options and the navigator extras,
                    // are passed as null here and in every other case.
                    navController.navigate("live", null, null);
                } else {
                    fallbackAction.invoke();
                }
                // Every case returns Unit, as a Kotlin function that produces nothing must.
                return Unit.INSTANCE;
            case 1:
                if (enabled) {
                    navController.navigate("movies", null, null);
                } else {
                    fallbackAction.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                if (enabled) {
                    navController.navigate("series", null, null);
                } else {
                    fallbackAction.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                if (enabled) {
                    navController.navigate("playlists", null, null);
                } else {
                    fallbackAction.invoke();
                }
                return Unit.INSTANCE;
            case 4:
                if (enabled) {
                    navController.navigate("favorites", null, null);
                } else {
                    fallbackAction.invoke();
                }
                return Unit.INSTANCE;
            case 5:
                if (enabled) {
                    navController.navigate("recent", null, null);
                } else {
                    fallbackAction.invoke();
                }
                return Unit.INSTANCE;
            case 6:
                if (enabled) {
                    navController.navigate("favorites", null, null);
                } else {
                    fallbackAction.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (enabled) {
                    navController.navigate("recent", null, null);
                } else {
                    fallbackAction.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
