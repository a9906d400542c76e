package app.tasks;

import androidx.navigation.r0;

import app.actions.TextBuilder;
import app.ui.AppHelpersKt;

import com.quavezo.player.data.db.ChannelEntity;

/**
 * Maps one value to a route, with routeKind choosing both the branch and the type the value must
 * have.
 */
public final class ContentRouteHandler implements fa.c_2 {
    public final int routeKind;
    public final r0 navController;

    public ContentRouteHandler(r0 navController, int kind) {
        routeKind = kind;
        this.navController = navController;
    }

    @Override
    public final Object h(Object value) {
        // Kinds 0 to 6 and 8 to 11 need a Long id, 7 needs a ChannelEntity and 12 and above a
        // String. Any other type throws ClassCastException. Kind 0 opens the series analysis
        // route, kinds 1, 3, 5, 8 and 10 open movies, and kinds 2, 4, 6, 9 and 11 open series.
        switch (routeKind) {
            case 0: {
                String path = TextBuilder.withPrefix((Long) value, "analysis/series/");
                androidx.navigation.a0_2.m(navController, path, null, 6);
                break;
            }
            case 1: {
                String path = TextBuilder.withPrefix((Long) value, "movies/");
                androidx.navigation.a0_2.m(navController, path, null, 6);
                break;
            }
            case 2: {
                String path = TextBuilder.withPrefix((Long) value, "series/");
                androidx.navigation.a0_2.m(navController, path, null, 6);
                break;
            }
            case 3: {
                String path = TextBuilder.withPrefix((Long) value, "movies/");
                androidx.navigation.a0_2.m(navController, path, null, 6);
                break;
            }
            case 4: {
                String path = TextBuilder.withPrefix((Long) value, "series/");
                androidx.navigation.a0_2.m(navController, path, null, 6);
                break;
            }
            case 5: {
                String path = TextBuilder.withPrefix((Long) value, "movies/");
                androidx.navigation.a0_2.m(navController, path, null, 6);
                break;
            }
            case 6: {
                String path = TextBuilder.withPrefix((Long) value, "series/");
                androidx.navigation.a0_2.m(navController, path, null, 6);
                break;
            }
            case 7: {
                ChannelEntity entity = (ChannelEntity) value;
                ga.m_2.f(entity, "ch");
                // The channel's stream URL and name are passed as url and title, tagged CONTENT.
                AppHelpersKt.openPlayerRoute(navController.a, entity.getStreamUrl(), entity.getName(), "CONTENT");
                break;
            }
            case 8: {
                String path = TextBuilder.withPrefix((Long) value, "movies/");
                androidx.navigation.a0_2.m(navController, path, null, 6);
                break;
            }
            case 9: {
                String path = TextBuilder.withPrefix((Long) value, "series/");
                androidx.navigation.a0_2.m(navController, path, null, 6);
                break;
            }
            case 10: {
                String path = TextBuilder.withPrefix((Long) value, "movies/");
                androidx.navigation.a0_2.m(navController, path, null, 6);
                break;
            }
            case 11: {
                String path = TextBuilder.withPrefix((Long) value, "series/");
                androidx.navigation.a0_2.m(navController, path, null, 6);
                break;
            }
            case 12: {
                String label = (String) value;
                ga.m_2.f(label, "it");
                // label must already be a joined id. For example, "movie-42" gives
                // "box-office/detail/movie-42", the form CatalogRouteHandler kind 6 builds.
                String path = "box-office/detail/".concat(label);
                androidx.navigation.a0_2.m(navController, path, null, 6);
                break;
            }
            // Kinds above 12 land here and open the same box-office detail route as kind 12.
            default: {
                String label = (String) value;
                ga.m_2.f(label, "it");
                String path = "box-office/detail/".concat(label);
                androidx.navigation.a0_2.m(navController, path, null, 6);
                break;
            }
        }
        return s9.g0_2.a;
    }
}
