package app.tasks;

import app.actions.ArgTypeProvider;
import app.actions.TextBuilder;
import java.util.List;

/**
 * One callback class serves three jobs chosen by variant: building the navigation graph, or
 * opening a movie or series by id when navigation is allowed.
 */
public final class HttpStatusException implements fa.c_2 {
    public final fa.a_2 fallback;
    public final androidx.navigation.r0 navController;
    public final boolean canNavigate;
    // 0 builds the navigation graph, 1 opens a movie, any other value opens a series.
    public final int variant;


    /**
     * Always sets variant 0, so an instance built here only accepts a graph builder in h.
     */
    public HttpStatusException(final boolean canNavigate, final fa.a_2 action, final androidx.navigation.r0 navController) {
        this.variant = 0;
        this.canNavigate = canNavigate;
        this.fallback = action;
        this.navController = navController;
    }

    /**
     * Callers must pass 0, 1 or anything else to match the argument type h will receive. A builder
     * goes with 0; a Long goes with any other value.
     */
    public HttpStatusException(final androidx.navigation.r0 navController, final boolean canNavigate, final fa.a_2 action, int variant) {
        this.variant = variant;
        this.navController = navController;
        this.canNavigate = canNavigate;
        this.fallback = action;
    }

    /**
     * The type of p depends on variant. A value of the wrong type fails with ClassCastException,
     * and a null id fails when unboxed to long. The result is always unit.
     */
    @Override
    public final Object h(Object p) {
        int variant = this.variant;
        s9.g0_2 unit = s9.g0_2.a;
        fa.a_2 action = this.fallback;
        boolean canNavigate = this.canNavigate;
        androidx.navigation.r0 navController = this.navController;
        switch (variant) {
            case 0:
                // The graph-building branch is only valid when p is the builder handed to the
                // NavHost block.
                androidx.navigation.p0_2 builder = (androidx.navigation.p0_2) p;
                ga.m_2.f(builder, "$this$NavHost");

                SettingsRouteContent homeContent = new SettingsRouteContent(canNavigate, action, navController);
                // Routes with no arguments pass null and 254. Routes with an argument list pass
                // 252. Keep this pairing when adding a route.
                t9.t_2.K(builder, "home", null, new f1.f_2(homeContent, true, -1329572221), 254);

                SettingsRouteContent playlistsContent = new SettingsRouteContent(navController, canNavigate, action, 1);
                t9.t_2.K(builder, "playlists", null, new f1.f_2(playlistsContent, true, 2059389178), 254);

                // The names in each argument list must match the {placeholders} in the route
                // string they are registered with, or the argument will not be bound.
                List<androidx.navigation.f_2> playlistContentArgs = t9.u_2.o0(new androidx.navigation.f_2[]{ia.a_2.E("providerId", new ArgTypeProvider(4)), ia.a_2.E("playlistName", new ArgTypeProvider(15))});
                NavRouteContent playlistContent = new NavRouteContent(canNavigate, navController, 18);
                t9.t_2.K(builder, "playlist-content/{providerId}/{playlistName}", playlistContentArgs, new f1.f_2(playlistContent, true, -1071996933), 252);

                List<androidx.navigation.f_2> checkingArgs = t9.u_2.o0(new androidx.navigation.f_2[]{ia.a_2.E("providerId", new ArgTypeProvider(16)), ia.a_2.E("playlistName", new ArgTypeProvider(17))});
                NavRouteContent checkingContent = new NavRouteContent(canNavigate, navController, 19);
                // This uses the same argument names as playlist-content, but each route has its
                // own argument instances.
                t9.t_2.K(builder, "checking/{providerId}/{playlistName}", checkingArgs, new f1.f_2(checkingContent, true, 91584252), 252);

                NavRouteContent analysisContent = new NavRouteContent(canNavigate, navController, 20);
                t9.t_2.K(builder, "analysis", null, new f1.f_2(analysisContent, true, 1255165437), 254);

                // The analysis sub-routes are separate literal paths, not children of "analysis".
                // Each one is registered on its own.
                NavRouteContent analysisReportContent = new NavRouteContent(canNavigate, navController, 0);
                t9.t_2.K(builder, "analysis/report", null, new f1.f_2(analysisReportContent, true, -1876220674), 254);

                NavRouteContent analysisLiveContent = new NavRouteContent(canNavigate, navController, 1);
                t9.t_2.K(builder, "analysis/live", null, new f1.f_2(analysisLiveContent, true, -712639489), 254);

                NavRouteContent analysisMoviesContent = new NavRouteContent(canNavigate, navController, 2);
                t9.t_2.K(builder, "analysis/movies", null, new f1.f_2(analysisMoviesContent, true, 450941696), 254);

                NavRouteContent analysisSeriesContent = new NavRouteContent(canNavigate, navController, 3);
                t9.t_2.K(builder, "analysis/series", null, new f1.f_2(analysisSeriesContent, true, 1614522881), 254);

                List<androidx.navigation.f_2> analysisSeriesArgs = t9.t_2.Y(ia.a_2.E("id", new ArgTypeProvider(18)));
                NavRouteContent analysisSeriesDetailContent = new NavRouteContent(canNavigate, navController, 4);
                t9.t_2.K(builder, "analysis/series/{id}", analysisSeriesArgs, new f1.f_2(analysisSeriesDetailContent, true, -1516863230), 252);

                NavRouteContent liveContent = new NavRouteContent(canNavigate, navController, 5);
                t9.t_2.K(builder, "live", null, new f1.f_2(liveContent, true, -1292610322), 254);

                NavRouteContent moviesContent = new NavRouteContent(canNavigate, navController, 6);
                t9.t_2.K(builder, "movies", null, new f1.f_2(moviesContent, true, -129029137), 254);

                List<androidx.navigation.f_2> movieDetailArgs = t9.t_2.Y(ia.a_2.E("id", new ArgTypeProvider(19)));
                NavRouteContent movieDetailContent = new NavRouteContent(canNavigate, navController, 7);
                // The movie branch of h builds paths with the "movies/" prefix, so renaming this
                // route means changing that prefix too.
                t9.t_2.K(builder, "movies/{id}", movieDetailArgs, new f1.f_2(movieDetailContent, true, 1034552048), 252);

                NavRouteContent seriesContent = new NavRouteContent(canNavigate, navController, 8);
                t9.t_2.K(builder, "series", null, new f1.f_2(seriesContent, true, -2096834063), 254);

                List<androidx.navigation.f_2> seriesDetailArgs = t9.t_2.Y(ia.a_2.E("id", new ArgTypeProvider(20)));
                NavRouteContent seriesDetailContent = new NavRouteContent(canNavigate, navController, 9);
                // The series branch of h relies on this "series/" prefix in the same way.
                t9.t_2.K(builder, "series/{id}", seriesDetailArgs, new f1.f_2(seriesDetailContent, true, -933252878), 252);

                List<androidx.navigation.f_2> searchArgs = t9.u_2.o0(new androidx.navigation.f_2[]{ia.a_2.E("kind", new ArgTypeProvider(21)), ia.a_2.E("categoryId", new ArgTypeProvider(22)), ia.a_2.E("categoryName", new ArgTypeProvider(23))});
                NavRouteContent searchContent = new NavRouteContent(canNavigate, navController, 10);
                // Query-style arguments let one route take several optional filters. The filter
                // route below uses the same three names.
                t9.t_2.K(builder, "search?kind={kind}&categoryId={categoryId}&categoryName={categoryName}", searchArgs, new f1.f_2(searchContent, true, 230328307), 252);

                List<androidx.navigation.f_2> filterArgs = t9.u_2.o0(new androidx.navigation.f_2[]{ia.a_2.E("kind", new ArgTypeProvider(6)), ia.a_2.E("categoryId", new ArgTypeProvider(7)), ia.a_2.E("categoryName", new ArgTypeProvider(8))});
                NavRouteContent filterContent = new NavRouteContent(canNavigate, navController, 11);
                t9.t_2.K(builder, "filter?kind={kind}&categoryId={categoryId}&categoryName={categoryName}", filterArgs, new f1.f_2(filterContent, true, 1393909492), 252);

                NavRouteContent guideContent = new NavRouteContent(canNavigate, navController, 12);
                t9.t_2.K(builder, "guide", null, new f1.f_2(guideContent, true, -1737476619), 254);

                // These screens get only canNavigate, with no controller or fallback action.
                NavScreenContent categoriesContent = new NavScreenContent(0, canNavigate);
                t9.t_2.K(builder, "categories", null, new f1.f_2(categoriesContent, true, -573895434), 254);

                NavScreenContent lockedChannelsContent = new NavScreenContent(1, canNavigate);
                t9.t_2.K(builder, "locked-channels", null, new f1.f_2(lockedChannelsContent, true, 589685751), 254);

                NavRouteContent recordingsContent = new NavRouteContent(canNavigate, navController, 13);
                t9.t_2.K(builder, "recordings", null, new f1.f_2(recordingsContent, true, 418668045), 254);

                NavRouteContent recentContent = new NavRouteContent(canNavigate, navController, 14);
                t9.t_2.K(builder, "recent", null, new f1.f_2(recentContent, true, 1582249230), 254);

                NavRouteContent favoritesContent = new NavRouteContent(canNavigate, navController, 15);
                // "favorites" and "favorites?contentType={contentType}" are registered as two
                // distinct routes with different content.
                t9.t_2.K(builder, "favorites", null, new f1.f_2(favoritesContent, true, -1549136881), 254);

                List<androidx.navigation.f_2> favoritesArgs = t9.t_2.Y(ia.a_2.E("contentType", new ArgTypeProvider(9)));
                NavRouteContent favoritesByTypeContent = new NavRouteContent(canNavigate, navController, 16);
                t9.t_2.K(builder, "favorites?contentType={contentType}", favoritesArgs, new f1.f_2(favoritesByTypeContent, true, -385555696), 252);

                List<androidx.navigation.f_2> replaysArgs = t9.t_2.Y(ia.a_2.E("providerId", new ArgTypeProvider(10)));
                NavRouteContent replaysContent = new NavRouteContent(canNavigate, navController, 17);
                t9.t_2.K(builder, "replays/{providerId}", replaysArgs, new f1.f_2(replaysContent, true, 778025489), 252);

                // Home uses the three-argument constructor. The other settings screens pass
                // variants 1 to 4 explicitly.
                SettingsRouteContent settingsContent = new SettingsRouteContent(navController, canNavigate, action, 2);
                t9.t_2.K(builder, "settings", null, new f1.f_2(settingsContent, true, 1941606674), 254);

                SettingsRouteContent settingsVpnContent = new SettingsRouteContent(navController, canNavigate, action, 3);
                t9.t_2.K(builder, "settings-vpn", null, new f1.f_2(settingsVpnContent, true, -1189779437), 254);

                SettingsRouteContent settingsParentalContent = new SettingsRouteContent(navController, canNavigate, action, 4);
                t9.t_2.K(builder, "settings-parental", null, new f1.f_2(settingsParentalContent, true, -26198252), 254);

                // These screens get only the controller, so canNavigate and the fallback action do
                // not reach them.
                NavContentRenderer boxOfficeContent = new NavContentRenderer(0, navController);
                t9.t_2.K(builder, "box-office", null, new f1.f_2(boxOfficeContent, true, 1137382933), 254);

                NavContentRenderer matchDayContent = new NavContentRenderer(1, navController);
                t9.t_2.K(builder, "match-day", null, new f1.f_2(matchDayContent, true, -1994003178), 254);

                List<androidx.navigation.f_2> boxOfficeListArgs = t9.t_2.Y(ia.a_2.E("section", new ArgTypeProvider(11)));
                NavContentRenderer boxOfficeListContent = new NavContentRenderer(2, navController);
                t9.t_2.K(builder, "box-office/list/{section}", boxOfficeListArgs, new f1.f_2(boxOfficeListContent, true, 2129946412), 252);

                List<androidx.navigation.f_2> boxOfficeDetailArgs = t9.t_2.Y(ia.a_2.E("id", new ArgTypeProvider(12)));
                NavContentRenderer boxOfficeDetailContent = new NavContentRenderer(3, navController);
                t9.t_2.K(builder, "box-office/detail/{id}", boxOfficeDetailArgs, new f1.f_2(boxOfficeDetailContent, true, -1001439699), 252);

                List<androidx.navigation.f_2> playerArgs = t9.u_2.o0(new androidx.navigation.f_2[]{ia.a_2.E("url", new ArgTypeProvider(13)), ia.a_2.E("title", new ArgTypeProvider(14))});
                NavContentRenderer playerContent = new NavContentRenderer(4, navController);
                // The player route carries the stream url and title as query arguments.
                t9.t_2.K(builder, "player?url={url}&title={title}", playerArgs, new f1.f_2(playerContent, true, 162141486), 252);

                return unit;

            case 1:
                long movieId = (Long) p;
                if (canNavigate) {
                    // The path is built from "movies/" and the id, and it has to match the
                    // "movies/{id}" route registered in variant 0.
                    androidx.navigation.a0_2.m(navController, TextBuilder.prefixedPath(movieId, "movies/"), null, 6);
                } else {
                    // When navigation is not allowed, the fallback action runs instead and nothing
                    // is pushed.
                    action.a();
                }
                return unit;

            // Every variant other than 0 and 1, including negative ones, opens a series.
            default:
                long seriesId = (Long) p;
                if (canNavigate) {
                    androidx.navigation.a0_2.m(navController, TextBuilder.prefixedPath(seriesId, "series/"), null, 6);
                } else {
                    action.a();
                }
                return unit;
        }
    }
}
