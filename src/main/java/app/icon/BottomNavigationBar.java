package app.icon;

import androidx.navigation.a0_2;
import androidx.navigation.k0_2;

import app.shadow.SelectorHaloMode;
import app.shadow.ShadowModifier;
import app.search.feedback.AnalyticsCategory;
import app.search.feedback.SearchActivationMonitor;
import app.strings.AppStrings;
import app.strings.StringsLocals;
import app.sync2.ItemSelector;
import app.tasks.ActionThunk;
import app.tasks.SetupContent;
import app.work.Dimensions;
import app.ui.callbacks.DispatchingCallback;

import app.sync.u2_2;

import java.util.List;

import l1.p_2;
import l1.s_2;

import l2.c0_2;

import app.theme.e0_2;
import app.theme.g0_2;
import app.theme.o0_2;
import app.theme.o_2;
import app.theme.u_2;

import app.text2.z_2;

import s1.b0_2;
import s1.t1_2;

import app.home.ui.i0_2;

import x0.d1_2;
import x0.r_2;
import x0.s1_2;
import x0.t_2;
import x0.x0_2;
import x0.y1_2;

import y.b1_2;
import y.f1_2;
import y.g1_2;
import y.j1_2;

import y1.h0_2;

/**
 * Holds the fixed tab list and the composable that draws it.
 */
public abstract class BottomNavigationBar {
    /**
     * List order is tab order: home, live, movies, series, search, settings. The routes are
     * matched against the current route in Content and onItemSelected.
     */
    public static final List BOTTOM_ITEMS;

    static {
        ItemSelector itemSelector = new ItemSelector(6);
        y1.g_2 homeIcon = u_2.e;
        if (homeIcon == null) {
            // Builds the filled home icon once and caches it.
            y1.e_2 imageVectorBuilder = new y1.e_2("Filled.Home", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = h0_2.a;
            long color = b0_2.b;
            t1_2 fill = new t1_2(color);
            u2_2 pathBuilder = new u2_2(3);
            // Path coordinates lie within the 24 by 24 viewport declared above.
            pathBuilder.o(10.0f, 20.0f);
            pathBuilder.v(-6.0f);
            pathBuilder.l(4.0f);
            pathBuilder.v(6.0f);
            pathBuilder.l(5.0f);
            pathBuilder.v(-8.0f);
            pathBuilder.l(3.0f);
            pathBuilder.m(12.0f, 3.0f);
            pathBuilder.m(2.0f, 12.0f);
            pathBuilder.l(3.0f);
            pathBuilder.v(8.0f);
            pathBuilder.g();
            y1.e_2.a(imageVectorBuilder, pathBuilder.a, 0, fill);
            homeIcon = imageVectorBuilder.b();
            u_2.e = homeIcon;
        }
        BottomItem bottomItem = new BottomItem("home", itemSelector, homeIcon);
        ItemSelector itemSelector2 = new ItemSelector(8);
        y1.g_2 liveIcon = o0_2.y();
        BottomItem bottomItem2 = new BottomItem("live", itemSelector2, liveIcon);
        ItemSelector itemSelector3 = new ItemSelector(9);
        y1.g_2 moviesIcon = m5.l_2.s();
        BottomItem bottomItem3 = new BottomItem("movies", itemSelector3, moviesIcon);
        ItemSelector itemSelector4 = new ItemSelector(10);
        y1.g_2 seriesIcon = o0_2.C();
        BottomItem bottomItem4 = new BottomItem("series", itemSelector4, seriesIcon);
        ItemSelector itemSelector5 = new ItemSelector(11);
        y1.g_2 searchIcon = m5.l_2.w();
        BottomItem bottomItem5 = new BottomItem("search", itemSelector5, searchIcon);
        ItemSelector itemSelector6 = new ItemSelector(12);
        y1.g_2 settingsIcon = m3.f_2.v();
        BOTTOM_ITEMS = t9.u_2.o0(new BottomItem[]{bottomItem, bottomItem2, bottomItem3, bottomItem4, bottomItem5, new BottomItem("settings", itemSelector6, settingsIcon)});
    }

    public static final void Content(a0_2 navController, x0.n_2 composer, int i) {
        ga.m_2.f(navController, "navController");
        r_2 composerImpl = (r_2) composer;
        composerImpl.h0(33099358);
        // 4 marks navController as changed and 2 as unchanged. Combined with the caller's bits, a
        // low value of 2 means nothing changed, so the body may be skipped.
        int changed = composerImpl.i(navController) ? 4 : 2;
        if (((i | changed) & 3) == 2 && composerImpl.H()) {
            composerImpl.Z();
        } else {
            d1_2 themeLocal = t_2.a;
            androidx.navigation.m_2 navBackStackEntry = (androidx.navigation.m_2) i0_2.i(navController, composerImpl).getValue();
            k0_2 destination = navBackStackEntry != null ? navBackStackEntry.g : null;
            String currentRoute = destination != null ? destination.l : null;
            // Before any back stack entry exists, the home tab counts as current.
            if (currentRoute == null) {
                currentRoute = "home";
            }
            AppStrings appStrings = (AppStrings) composerImpl.k(StringsLocals.localAppStrings);
            s_2 m = s.j_2.r(s.j_2.f(j1_2.e(s_2.Companion, 1.0f), ((e0_2) composerImpl.k(g0_2.a)).f(), s1.o0_2.b), s.j_2.q(composerImpl), false);
            // 6 is the outer padding on all sides and the smaller padding inside each item.
            float f = 6;
            s_2 m2 = y.c_2.m(m, new b1_2(f, f, f, f));
            y.f_2 arrangement = y.h_2.g(4);
            g1_2 rowMeasurePolicy = f1_2.a(arrangement, l1.c_2.l, composerImpl, 54);
            // Folds the composer's compound key into an int hash for the new node.
            long compoundKey = composerImpl.T;
            // For example, a key of 0x1_0000_0002 folds to 0x1 ^ 0x2 = 3.
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            s1_2 localMap = composerImpl.m();
            s_2 a2 = l1.a_2.c(m2, composerImpl);
            c0_2 nodeFactory = l2.f_2.b;
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(l2.f_2.e, rowMeasurePolicy, composerImpl);
            x0.s_2.H(l2.f_2.d, localMap, composerImpl);
            x0.s_2.x(composerImpl, keyHash, l2.f_2.f);
            x0.s_2.D(l2.f_2.g, composerImpl);
            x0.s_2.H(l2.f_2.c, a2, composerImpl);
            composerImpl.f0(184060749);
            for (BottomItem bottomItem : (List<BottomItem>) BOTTOM_ITEMS) {
                String route = bottomItem.route;
                // Nested detail routes keep their section's tab highlighted.
                boolean selected = oa.s_2.F0(currentRoute, '?').equals(route)
                        || (route.equals("live") && z_2.X(currentRoute, "player", false))
                        || (route.equals("movies") && z_2.X(currentRoute, "movies/", false))
                        || (route.equals("series") && z_2.X(currentRoute, "series/", false));
                p_2 modifierCompanion = s_2.Companion;
                composerImpl.f0(1664369782);
                // The click lambda is rebuilt only when currentRoute, navController or the item
                // changes, or when the slot is still empty. Otherwise the remembered one is
                // reused.
                boolean invalid = composerImpl.g(currentRoute) | composerImpl.i(navController) | composerImpl.g(bottomItem);
                Object remembered = composerImpl.T();
                x0_2 emptySlot = x0.m_2.b;
                if (invalid || remembered == emptySlot) {
                    // Capturing currentRoute lets onItemSelected ignore a tap on the tab already
                    // shown.
                    remembered = new BottomNavItemClick(bottomItem, currentRoute, navController, 0);
                    composerImpl.q0(remembered);
                }
                fa.a_2 action = (fa.a_2) remembered;
                composerImpl.q(false);
                s_2 clickable = Dimensions.focusClickable(0, action, modifierCompanion, composerImpl, true);
                float f2 = 10;
                e0.e_2 borderShape = e0.f_2.b(f2);
                // Only the search tab gets a halo.
                SelectorHaloMode selectorHaloMode = route.equals("search") ? SelectorHaloMode.SEARCH_ICON : SelectorHaloMode.NONE;
                float borderWidth = 1;
                ga.m_2.f(clickable, "$this$orbitFocusBorder");
                s_2 a3 = l1.a_2.a(clickable, new ShadowModifier(borderWidth, selectorHaloMode, borderShape, 1.1f));
                e0.e_2 defaultShape = m5.g_2.a;
                o_2 shape = m5.g_2.c(e0.f_2.b(f2), 30);
                m5.f_2 colors;
                // Selected tabs use the default colors. Unselected tabs pass a theme color as the
                // first argument.
                if (selected) {
                    composerImpl.f0(1664385744);
                    colors = m5.g_2.a(0L, 0L, 0L, 0L, composerImpl, 255);
                    composerImpl.q(false);
                } else {
                    composerImpl.f0(1664387241);
                    d1_2 themeLocal2 = t_2.a;
                    colors = m5.g_2.a(((e0_2) composerImpl.k(g0_2.a)).g(), 0L, 0L, 0L, composerImpl, 254);
                    composerImpl.q(false);
                }
                b1_2 paddingValues = new b1_2(f2, f, f2, f);
                composerImpl.f0(1664381174);
                boolean invalid2 = composerImpl.g(currentRoute) | composerImpl.i(navController) | composerImpl.g(bottomItem);
                Object remembered2 = composerImpl.T();
                if (invalid2 || remembered2 == emptySlot) {
                    // This instance behaves like the first click lambda but is kept in its own
                    // remembered slot.
                    remembered2 = new BottomNavItemClick(bottomItem, currentRoute, navController, 1);
                    composerImpl.q0(remembered2);
                }
                fa.a_2 action2 = (fa.a_2) remembered2;
                composerImpl.q(false);
                m5.l_2.a(action2, a3, false, null, shape, colors, paddingValues, f1.g_2.e(-2063789523, new SetupContent(bottomItem, 3, appStrings), composerImpl), composerImpl, 0, 390, 2876);
            }
            composerImpl.q(false);
            composerImpl.q(true);
            d1_2 themeLocal3 = t_2.a;
        }
        // With a restart scope, this stores a BottomNavHostContent of variant 0, which calls
        // Content again with the same navController.
        y1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new BottomNavHostContent(navController, i, 0);
        }
    }

    /**
     * Returns at once when the current route already matches the item, so re-tapping the shown tab
     * does nothing.
     */
    public static final void onItemSelected(String str, a0_2 navController, BottomItem bottomItem) {
        if (oa.s_2.F0(str, '?').equals(bottomItem.route)) {
            return;
        }
        ActionThunk actionThunk = new ActionThunk(navController, 27, bottomItem);
        // Search navigation is deferred through SearchActivationMonitor under the tag
        // "search-bottom". Every other tab navigates immediately.
        if (bottomItem.route.equals("search")) {
            s9.r_2 monitorState = SearchActivationMonitor.mainHandler;
            SearchActivationMonitor.activate("search-bottom", AnalyticsCategory.NAVIGATION, new DispatchingCallback(1, actionThunk));
        } else {
            actionThunk.a();
        }
    }
}
