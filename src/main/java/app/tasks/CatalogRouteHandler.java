/*
 * Turns a two-argument callback into a navigation action chosen by the kind given at construction.
 * Category kinds pass an id and a name either to trackSearch or to a category-filter route. Player
 * kinds pass a URL and a title to openPlayerRoute along with a fixed tag. Kind 6 builds a detail
 * route from a type string and an integer. Every action targets the navigation controller supplied
 * at construction, and each call returns Unit.
 */
package app.tasks;

import androidx.navigation.NavHostController;


import app.ui.AppHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CatalogRouteHandler implements Function2 {
    /**
     * Fixed at construction; it decides which branch every invoke call takes.
     */
    public final int routeKind;
    public final NavHostController navController;

    public CatalogRouteHandler(NavHostController navController, int kind) {
        routeKind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.routeKind;
        // The first argument is cast to String before the switch, whatever the kind, so every
        // caller must pass a String or null first.
        String key = (String) first;
        switch (kind) {
            case 0: {
                String label = (String) second;
                // A null id or name fails here, before any navigation happens.
                Intrinsics.checkNotNullParameter(key, "catId");
                Intrinsics.checkNotNullParameter(label, "catName");
                // Kinds 0 and 3 do exactly the same thing, as do kinds 1 and 7.
                AppHelpersKt.trackSearch(navController, "MOVIE", key, label);
                break;
            }
            case 1: {
                String label = (String) second;
                Intrinsics.checkNotNullParameter(key, "catId");
                Intrinsics.checkNotNullParameter(label, "catName");
                AppHelpersKt.trackSearch(navController, "SERIES", key, label);
                break;
            }
            case 2: {
                String label = (String) second;
                Intrinsics.checkNotNullParameter(key, "url");
                Intrinsics.checkNotNullParameter(label, "title");
                // The player kinds differ only in the tag string passed with the controller's
                // context, URL and title.
                AppHelpersKt.openPlayerRoute(navController.getContext(), key, label, "LIVE_BROWSER");
                break;
            }
            case 3: {
                String label = (String) second;
                Intrinsics.checkNotNullParameter(key, "catId");
                Intrinsics.checkNotNullParameter(label, "catName");
                AppHelpersKt.trackSearch(navController, "MOVIE", key, label);
                break;
            }
            case 4: {
                String label = (String) second;
                Intrinsics.checkNotNullParameter(key, "catId");
                Intrinsics.checkNotNullParameter(label, "catName");
                // The category route comes from buildCategoryFilterUrl and is navigated to with no
                // options or extras (null, null).
                String url = AppHelpersKt.buildCategoryFilterUrl("MOVIE", key, label);
                navController.navigate(url, null, null);
                break;
            }
            case 5: {
                String label = (String) second;
                Intrinsics.checkNotNullParameter(key, "url");
                Intrinsics.checkNotNullParameter(label, "title");
                AppHelpersKt.openPlayerRoute(navController.getContext(), key, label, "MOVIE");
                break;
            }
            case 6: {
                // Only kind 6 takes an Integer second argument. A null fails on unboxing, and any
                // other type fails the cast.
                int intValue = (Integer) second;
                Intrinsics.checkNotNullParameter(key, "type");
                // For example, type movie and 42 give the id movie-42 and the route
                // box-office/detail/movie-42.
                String id = key + "-" + intValue;
                Intrinsics.checkNotNullParameter(id, "id");
                String url = "box-office/detail/".concat(id);
                navController.navigate(url, null, null);
                break;
            }
            case 7: {
                String label = (String) second;
                Intrinsics.checkNotNullParameter(key, "catId");
                Intrinsics.checkNotNullParameter(label, "catName");
                AppHelpersKt.trackSearch(navController, "SERIES", key, label);
                break;
            }
            case 8: {
                String label = (String) second;
                Intrinsics.checkNotNullParameter(key, "catId");
                Intrinsics.checkNotNullParameter(label, "catName");
                String url = AppHelpersKt.buildCategoryFilterUrl("SERIES", key, label);
                navController.navigate(url, null, null);
                break;
            }
            case 9: {
                String label = (String) second;
                Intrinsics.checkNotNullParameter(key, "url");
                Intrinsics.checkNotNullParameter(label, "title");
                AppHelpersKt.openPlayerRoute(navController.getContext(), key, label, "EPISODE");
                break;
            }
            case 10: {
                String label = (String) second;
                Intrinsics.checkNotNullParameter(key, "url");
                Intrinsics.checkNotNullParameter(label, "title");
                AppHelpersKt.openPlayerRoute(navController.getContext(), key, label, "SEARCH");
                break;
            }
            case 11: {
                String label = (String) second;
                Intrinsics.checkNotNullParameter(key, "url");
                Intrinsics.checkNotNullParameter(label, "title");
                AppHelpersKt.openPlayerRoute(navController.getContext(), key, label, "REPLAY");
                break;
            }
            case 12: {
                String label = (String) second;
                Intrinsics.checkNotNullParameter(key, "url");
                Intrinsics.checkNotNullParameter(label, "title");
                AppHelpersKt.openPlayerRoute(navController.getContext(), key, label, "RECENT");
                break;
            }
            case 13: {
                String label = (String) second;
                Intrinsics.checkNotNullParameter(key, "url");
                Intrinsics.checkNotNullParameter(label, "title");
                // Kinds 13 and 14 both open the player with the FAVORITES tag.
                AppHelpersKt.openPlayerRoute(navController.getContext(), key, label, "FAVORITES");
                break;
            }
            case 14: {
                String label = (String) second;
                Intrinsics.checkNotNullParameter(key, "url");
                Intrinsics.checkNotNullParameter(label, "title");
                AppHelpersKt.openPlayerRoute(navController.getContext(), key, label, "FAVORITES");
                break;
            }
            // Any kind not listed, including negatives and values above 14, behaves like kind 11.
            default: {
                String label = (String) second;
                Intrinsics.checkNotNullParameter(key, "url");
                Intrinsics.checkNotNullParameter(label, "title");
                AppHelpersKt.openPlayerRoute(navController.getContext(), key, label, "REPLAY");
                break;
            }
        }
        // Every branch returns Unit, so the caller gets no signal of which branch ran.
        return Unit.INSTANCE;
    }
}
