/*
 * Implements one callback that does one of three jobs, chosen by the variant field. For variant 0
 * it takes a NavGraphBuilder and registers every screen route of the navigation host. Each route
 * gets a content renderer that shares this instance's controller, navigation flag and, for the
 * settings-style screens, the fallback action. For variant 1 or any other value it takes a Long id
 * and either navigates to the movie or series detail route, or runs the fallback action when
 * navigation is not allowed. The id routes it builds only resolve once the graph case has
 * registered the matching "movies/{id}" and "series/{id}" patterns on the same controller.
 */
package app.tasks;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import app.actions.ArgTypeProvider;
import app.compat.NavigationCompat;
import java.util.List;
import androidx.navigation.NamedNavArgument;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Uses the raw Function1 type so one class can act as the NavHost builder lambda or as an id
 * handler. The argument is cast without a check according to variant, so passing the wrong kind of
 * argument throws ClassCastException.
 */
public final class NavigationCallback implements Function1 {
    /**
     * Invoked instead of navigating when canNavigate is false, and also handed to the
     * SettingsRouteContent renderers. The id cases call it with no null check, so it must be
     * non-null whenever canNavigate can be false.
     */
    public final Function0 fallback;
    /**
     * Shared by every renderer registered in the graph case and used directly for navigation in
     * the id cases.
     */
    public final NavHostController navController;
    /**
     * Final and read on every call, so an instance keeps the same behaviour for its whole life; a
     * different flag needs a new instance.
     */
    public final boolean canNavigate;
    // 0 builds the navigation graph, 1 opens a movie, any other value opens a series.
    public final int variant;


    /**
     * Always sets variant to 0, so instances built this way only act as graph builders. The
     * parameter order differs from the four-argument constructor, which keeps the two overloads
     * apart at call sites.
     */
    public NavigationCallback(final boolean canNavigate, final Function0 action, final NavHostController navController) {
        this.variant = 0;
        this.canNavigate = canNavigate;
        this.fallback = action;
        this.navController = navController;
    }

    /**
     * Stores any variant as given. Only 0 and 1 are matched explicitly; every other value,
     * negative ones included, falls through to the series case.
     */
    public NavigationCallback(final NavHostController navController, final boolean canNavigate, final Function0 action, int variant) {
        this.variant = variant;
        this.navController = navController;
        this.canNavigate = canNavigate;
        this.fallback = action;
    }

    @Override
    public final Object invoke(Object p) {
        // Copies the fields into locals once, so each branch below reads the same values.
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Function0 action = this.fallback;
        boolean canNavigate = this.canNavigate;
        NavHostController navController = this.navController;
        switch (variant) {
            case 0:
                NavGraphBuilder builder = (NavGraphBuilder) p;
                // Throws NullPointerException if the builder is null, before any route is
                // registered, so a graph is never left half built.
                Intrinsics.checkNotNullParameter(builder, "$this$NavHost");

                // Home is the only settings-style route that uses the three-argument
                // SettingsRouteContent constructor. The playlists and settings routes below pass
                // explicit numbers 1 to 4.
                SettingsRouteContent homeContent = new SettingsRouteContent(canNavigate, action, navController);
                // Each route gets its own composableLambdaInstance key, and no two routes here
                // share one. A null argument list marks a route whose pattern has no placeholders.
                NavigationCompat.composable(builder, "home", null, ComposableLambdaKt.composableLambdaInstance(-1329572221, true, homeContent));

                SettingsRouteContent playlistsContent = new SettingsRouteContent(navController, canNavigate, action, 1);
                NavigationCompat.composable(builder, "playlists", null, ComposableLambdaKt.composableLambdaInstance(2059389178, true, playlistsContent));

                // Each route's argument list names every placeholder in its pattern. Here that is
                // providerId and playlistName, matching
                // "playlist-content/{providerId}/{playlistName}". Argument types come from
                // ArgTypeProvider instances with distinct numbers.
                List<NamedNavArgument> playlistContentArgs = CollectionsKt.listOf(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("providerId", new ArgTypeProvider(4)), NamedNavArgumentKt.navArgument("playlistName", new ArgTypeProvider(15))});
                // The third NavRouteContent argument selects the screen. Across this method the
                // numbers 0 to 20 are each used exactly once, and 18 is used here.
                NavRouteContent playlistContent = new NavRouteContent(canNavigate, navController, 18);
                NavigationCompat.composable(builder, "playlist-content/{providerId}/{playlistName}", playlistContentArgs, ComposableLambdaKt.composableLambdaInstance(-1071996933, true, playlistContent));

                // Same argument names as playlist-content, but with separate ArgTypeProvider
                // instances (16 and 17).
                List<NamedNavArgument> checkingArgs = CollectionsKt.listOf(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("providerId", new ArgTypeProvider(16)), NamedNavArgumentKt.navArgument("playlistName", new ArgTypeProvider(17))});
                NavRouteContent checkingContent = new NavRouteContent(canNavigate, navController, 19);
                NavigationCompat.composable(builder, "checking/{providerId}/{playlistName}", checkingArgs, ComposableLambdaKt.composableLambdaInstance(91584252, true, checkingContent));

                // The analysis routes that follow use plain path segments, so they need no
                // argument lists, except "analysis/series/{id}".
                NavRouteContent analysisContent = new NavRouteContent(canNavigate, navController, 20);
                NavigationCompat.composable(builder, "analysis", null, ComposableLambdaKt.composableLambdaInstance(1255165437, true, analysisContent));

                NavRouteContent analysisReportContent = new NavRouteContent(canNavigate, navController, 0);
                NavigationCompat.composable(builder, "analysis/report", null, ComposableLambdaKt.composableLambdaInstance(-1876220674, true, analysisReportContent));

                NavRouteContent analysisLiveContent = new NavRouteContent(canNavigate, navController, 1);
                NavigationCompat.composable(builder, "analysis/live", null, ComposableLambdaKt.composableLambdaInstance(-712639489, true, analysisLiveContent));

                NavRouteContent analysisMoviesContent = new NavRouteContent(canNavigate, navController, 2);
                NavigationCompat.composable(builder, "analysis/movies", null, ComposableLambdaKt.composableLambdaInstance(450941696, true, analysisMoviesContent));

                NavRouteContent analysisSeriesContent = new NavRouteContent(canNavigate, navController, 3);
                NavigationCompat.composable(builder, "analysis/series", null, ComposableLambdaKt.composableLambdaInstance(1614522881, true, analysisSeriesContent));

                // The single "id" argument matches the {id} segment of the analysis series detail
                // pattern.
                List<NamedNavArgument> analysisSeriesArgs = CollectionsKt.listOf(NamedNavArgumentKt.navArgument("id", new ArgTypeProvider(18)));
                NavRouteContent analysisSeriesDetailContent = new NavRouteContent(canNavigate, navController, 4);
                NavigationCompat.composable(builder, "analysis/series/{id}", analysisSeriesArgs, ComposableLambdaKt.composableLambdaInstance(-1516863230, true, analysisSeriesDetailContent));

                NavRouteContent liveContent = new NavRouteContent(canNavigate, navController, 5);
                NavigationCompat.composable(builder, "live", null, ComposableLambdaKt.composableLambdaInstance(-1292610322, true, liveContent));

                NavRouteContent moviesContent = new NavRouteContent(canNavigate, navController, 6);
                NavigationCompat.composable(builder, "movies", null, ComposableLambdaKt.composableLambdaInstance(-129029137, true, moviesContent));

                // Declares the {id} argument for "movies/{id}", the route that the case 1 branch
                // builds its strings against.
                List<NamedNavArgument> movieDetailArgs = CollectionsKt.listOf(NamedNavArgumentKt.navArgument("id", new ArgTypeProvider(19)));
                NavRouteContent movieDetailContent = new NavRouteContent(canNavigate, navController, 7);
                NavigationCompat.composable(builder, "movies/{id}", movieDetailArgs, ComposableLambdaKt.composableLambdaInstance(1034552048, true, movieDetailContent));

                NavRouteContent seriesContent = new NavRouteContent(canNavigate, navController, 8);
                NavigationCompat.composable(builder, "series", null, ComposableLambdaKt.composableLambdaInstance(-2096834063, true, seriesContent));

                // Declares the {id} argument for "series/{id}", the route that the default branch
                // builds its strings against.
                List<NamedNavArgument> seriesDetailArgs = CollectionsKt.listOf(NamedNavArgumentKt.navArgument("id", new ArgTypeProvider(20)));
                NavRouteContent seriesDetailContent = new NavRouteContent(canNavigate, navController, 9);
                NavigationCompat.composable(builder, "series/{id}", seriesDetailArgs, ComposableLambdaKt.composableLambdaInstance(-933252878, true, seriesDetailContent));

                // Search takes three query parameters, and the names in this list match the kind,
                // categoryId and categoryName placeholders in the route string.
                List<NamedNavArgument> searchArgs = CollectionsKt.listOf(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("kind", new ArgTypeProvider(21)), NamedNavArgumentKt.navArgument("categoryId", new ArgTypeProvider(22)), NamedNavArgumentKt.navArgument("categoryName", new ArgTypeProvider(23))});
                NavRouteContent searchContent = new NavRouteContent(canNavigate, navController, 10);
                NavigationCompat.composable(builder, "search?kind={kind}&categoryId={categoryId}&categoryName={categoryName}", searchArgs, ComposableLambdaKt.composableLambdaInstance(230328307, true, searchContent));

                // The filter route reuses the search route's parameter names but gets its own
                // ArgTypeProvider instances (6, 7, 8).
                List<NamedNavArgument> filterArgs = CollectionsKt.listOf(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("kind", new ArgTypeProvider(6)), NamedNavArgumentKt.navArgument("categoryId", new ArgTypeProvider(7)), NamedNavArgumentKt.navArgument("categoryName", new ArgTypeProvider(8))});
                NavRouteContent filterContent = new NavRouteContent(canNavigate, navController, 11);
                NavigationCompat.composable(builder, "filter?kind={kind}&categoryId={categoryId}&categoryName={categoryName}", filterArgs, ComposableLambdaKt.composableLambdaInstance(1393909492, true, filterContent));

                NavRouteContent guideContent = new NavRouteContent(canNavigate, navController, 12);
                NavigationCompat.composable(builder, "guide", null, ComposableLambdaKt.composableLambdaInstance(-1737476619, true, guideContent));

                // NavScreenContent gets only a number and the navigation flag, not the controller
                // or the fallback.
                NavScreenContent categoriesContent = new NavScreenContent(0, canNavigate);
                NavigationCompat.composable(builder, "categories", null, ComposableLambdaKt.composableLambdaInstance(-573895434, true, categoriesContent));

                NavScreenContent lockedChannelsContent = new NavScreenContent(1, canNavigate);
                NavigationCompat.composable(builder, "locked-channels", null, ComposableLambdaKt.composableLambdaInstance(589685751, true, lockedChannelsContent));

                NavRouteContent recordingsContent = new NavRouteContent(canNavigate, navController, 13);
                NavigationCompat.composable(builder, "recordings", null, ComposableLambdaKt.composableLambdaInstance(418668045, true, recordingsContent));

                NavRouteContent recentContent = new NavRouteContent(canNavigate, navController, 14);
                NavigationCompat.composable(builder, "recent", null, ComposableLambdaKt.composableLambdaInstance(1582249230, true, recentContent));

                NavRouteContent favoritesContent = new NavRouteContent(canNavigate, navController, 15);
                NavigationCompat.composable(builder, "favorites", null, ComposableLambdaKt.composableLambdaInstance(-1549136881, true, favoritesContent));

                // The query-form favorites route is registered next to the plain "favorites"
                // route, and the two patterns differ only by the contentType query.
                List<NamedNavArgument> favoritesArgs = CollectionsKt.listOf(NamedNavArgumentKt.navArgument("contentType", new ArgTypeProvider(9)));
                NavRouteContent favoritesByTypeContent = new NavRouteContent(canNavigate, navController, 16);
                NavigationCompat.composable(builder, "favorites?contentType={contentType}", favoritesArgs, ComposableLambdaKt.composableLambdaInstance(-385555696, true, favoritesByTypeContent));

                List<NamedNavArgument> replaysArgs = CollectionsKt.listOf(NamedNavArgumentKt.navArgument("providerId", new ArgTypeProvider(10)));
                NavRouteContent replaysContent = new NavRouteContent(canNavigate, navController, 17);
                NavigationCompat.composable(builder, "replays/{providerId}", replaysArgs, ComposableLambdaKt.composableLambdaInstance(778025489, true, replaysContent));

                SettingsRouteContent settingsContent = new SettingsRouteContent(navController, canNavigate, action, 2);
                NavigationCompat.composable(builder, "settings", null, ComposableLambdaKt.composableLambdaInstance(1941606674, true, settingsContent));

                SettingsRouteContent settingsVpnContent = new SettingsRouteContent(navController, canNavigate, action, 3);
                NavigationCompat.composable(builder, "settings-vpn", null, ComposableLambdaKt.composableLambdaInstance(-1189779437, true, settingsVpnContent));

                SettingsRouteContent settingsParentalContent = new SettingsRouteContent(navController, canNavigate, action, 4);
                NavigationCompat.composable(builder, "settings-parental", null, ComposableLambdaKt.composableLambdaInstance(-26198252, true, settingsParentalContent));

                // NavContentRenderer gets only a number and the controller, not the navigation
                // flag or the fallback. Numbers 0 to 4 cover the box-office, match-day and player
                // routes.
                NavContentRenderer boxOfficeContent = new NavContentRenderer(0, navController);
                NavigationCompat.composable(builder, "box-office", null, ComposableLambdaKt.composableLambdaInstance(1137382933, true, boxOfficeContent));

                NavContentRenderer matchDayContent = new NavContentRenderer(1, navController);
                NavigationCompat.composable(builder, "match-day", null, ComposableLambdaKt.composableLambdaInstance(-1994003178, true, matchDayContent));

                List<NamedNavArgument> boxOfficeListArgs = CollectionsKt.listOf(NamedNavArgumentKt.navArgument("section", new ArgTypeProvider(11)));
                NavContentRenderer boxOfficeListContent = new NavContentRenderer(2, navController);
                NavigationCompat.composable(builder, "box-office/list/{section}", boxOfficeListArgs, ComposableLambdaKt.composableLambdaInstance(2129946412, true, boxOfficeListContent));

                List<NamedNavArgument> boxOfficeDetailArgs = CollectionsKt.listOf(NamedNavArgumentKt.navArgument("id", new ArgTypeProvider(12)));
                NavContentRenderer boxOfficeDetailContent = new NavContentRenderer(3, navController);
                NavigationCompat.composable(builder, "box-office/detail/{id}", boxOfficeDetailArgs, ComposableLambdaKt.composableLambdaInstance(-1001439699, true, boxOfficeDetailContent));

                // The player route takes url and title as query placeholders, both declared in
                // this list.
                List<NamedNavArgument> playerArgs = CollectionsKt.listOf(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("url", new ArgTypeProvider(13)), NamedNavArgumentKt.navArgument("title", new ArgTypeProvider(14))});
                NavContentRenderer playerContent = new NavContentRenderer(4, navController);
                NavigationCompat.composable(builder, "player?url={url}&title={title}", playerArgs, ComposableLambdaKt.composableLambdaInstance(162141486, true, playerContent));

                // Unit is the result for every branch, because the callback is used only for its
                // effects.
                return unit;

            case 1:
                // Unboxes the argument, so a null Long throws NullPointerException and a non-Long
                // argument throws ClassCastException.
                long movieId = (Long) p;
                if (canNavigate) {
                    // Builds the route by appending the id. For example, id 42 gives "movies/42",
                    // which matches "movies/{id}". Navigation options and navigator extras are
                    // both null.
                    navController.navigate("movies/" + movieId, null, null);
                } else {
                    // When navigation is blocked, no route is opened and only the fallback runs.
                    action.invoke();
                }
                return unit;

            // Handles every variant other than 0 and 1, including values no constructor call in
            // this class passes.
            default:
                long seriesId = (Long) p;
                if (canNavigate) {
                    // For example, id 7 gives "series/7", which matches the "series/{id}" pattern
                    // registered in the graph case.
                    navController.navigate("series/" + seriesId, null, null);
                } else {
                    // As in the movie branch, the fallback replaces navigation entirely when
                    // canNavigate is false.
                    action.invoke();
                }
                return unit;
        }
    }
}
