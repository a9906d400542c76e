package app.tasks;

import androidx.navigation.r0;

import app.ui.AppHelpersKt;

/**
 * Routes a pair of values to a screen. The routeKind passed to the constructor picks the branch,
 * so one instance always takes the same route.
 */
public final class CatalogRouteHandler implements fa.e_2 {
    public final int routeKind;
    public final r0 navController;

    public CatalogRouteHandler(r0 navController, int kind) {
        routeKind = kind;
        this.navController = navController;
    }

    /**
     * first is always cast to String. second is a String in every branch except 6, where it must
     * be an Integer. A value of another type throws ClassCastException before any navigation
     * happens.
     */
    @Override
    public final Object f(Object first, Object second) {
        int kind = this.routeKind;
        String key = (String) first;
        // Several kinds share a target: 0 and 3 open the movie search, 1 and 7 the series search,
        // and 13 and 14 the favorites player. 11 matches the default, so any kind outside 0 to 14
        // opens the player tagged REPLAY.
        switch (kind) {
            case 0: {
                String label = (String) second;
                ga.m_2.f(key, "catId");
                ga.m_2.f(label, "catName");
                AppHelpersKt.trackSearch(navController, "MOVIE", key, label);
                break;
            }
            case 1: {
                String label = (String) second;
                ga.m_2.f(key, "catId");
                ga.m_2.f(label, "catName");
                AppHelpersKt.trackSearch(navController, "SERIES", key, label);
                break;
            }
            case 2: {
                String label = (String) second;
                ga.m_2.f(key, "url");
                ga.m_2.f(label, "title");
                AppHelpersKt.openPlayerRoute(navController.a, key, label, "LIVE_BROWSER");
                break;
            }
            case 3: {
                String label = (String) second;
                ga.m_2.f(key, "catId");
                ga.m_2.f(label, "catName");
                AppHelpersKt.trackSearch(navController, "MOVIE", key, label);
                break;
            }
            case 4: {
                String label = (String) second;
                ga.m_2.f(key, "catId");
                ga.m_2.f(label, "catName");
                // Kinds 4 and 8 navigate to a URL built from the category instead of going through
                // trackSearch.
                String url = AppHelpersKt.buildCategoryFilterUrl("MOVIE", key, label);
                androidx.navigation.a0_2.m(navController, url, null, 6);
                break;
            }
            case 5: {
                String label = (String) second;
                ga.m_2.f(key, "url");
                ga.m_2.f(label, "title");
                AppHelpersKt.openPlayerRoute(navController.a, key, label, "MOVIE");
                break;
            }
            case 6: {
                // Unboxing a null second throws NullPointerException here.
                int intValue = (Integer) second;
                ga.m_2.f(key, "type");
                // The id joins type and number with a dash. For example, type "movie" and 42 give
                // "movie-42" and the route "box-office/detail/movie-42", the same form
                // ContentRouteHandler opens from an already joined id.
                String id = key + "-" + intValue;
                ga.m_2.f(id, "id");
                String url = "box-office/detail/".concat(id);
                androidx.navigation.a0_2.m(navController, url, null, 6);
                break;
            }
            case 7: {
                String label = (String) second;
                ga.m_2.f(key, "catId");
                ga.m_2.f(label, "catName");
                AppHelpersKt.trackSearch(navController, "SERIES", key, label);
                break;
            }
            case 8: {
                String label = (String) second;
                ga.m_2.f(key, "catId");
                ga.m_2.f(label, "catName");
                String url = AppHelpersKt.buildCategoryFilterUrl("SERIES", key, label);
                androidx.navigation.a0_2.m(navController, url, null, 6);
                break;
            }
            case 9: {
                String label = (String) second;
                ga.m_2.f(key, "url");
                ga.m_2.f(label, "title");
                AppHelpersKt.openPlayerRoute(navController.a, key, label, "EPISODE");
                break;
            }
            case 10: {
                String label = (String) second;
                ga.m_2.f(key, "url");
                ga.m_2.f(label, "title");
                AppHelpersKt.openPlayerRoute(navController.a, key, label, "SEARCH");
                break;
            }
            case 11: {
                String label = (String) second;
                ga.m_2.f(key, "url");
                ga.m_2.f(label, "title");
                AppHelpersKt.openPlayerRoute(navController.a, key, label, "REPLAY");
                break;
            }
            case 12: {
                String label = (String) second;
                ga.m_2.f(key, "url");
                ga.m_2.f(label, "title");
                AppHelpersKt.openPlayerRoute(navController.a, key, label, "RECENT");
                break;
            }
            case 13: {
                String label = (String) second;
                ga.m_2.f(key, "url");
                ga.m_2.f(label, "title");
                AppHelpersKt.openPlayerRoute(navController.a, key, label, "FAVORITES");
                break;
            }
            case 14: {
                String label = (String) second;
                ga.m_2.f(key, "url");
                ga.m_2.f(label, "title");
                AppHelpersKt.openPlayerRoute(navController.a, key, label, "FAVORITES");
                break;
            }
            default: {
                String label = (String) second;
                ga.m_2.f(key, "url");
                ga.m_2.f(label, "title");
                AppHelpersKt.openPlayerRoute(navController.a, key, label, "REPLAY");
                break;
            }
        }
        return s9.g0_2.a;
    }
}
