/*
 * Draws a horizontally scrolling section bar and turns its clicks into navigation. The static
 * initializer fills BOTTOM_ITEMS with six tabs in a fixed order: home, live, movies, series,
 * search, settings. Content reads the current route from the controller's back stack as state and
 * lays out a Row. For each tab it emits a Button whose colors mark the selected tab and whose
 * click calls onItemSelected through a remembered BottomNavItemClick. onItemSelected drops taps on
 * the tab already shown and otherwise runs navigation, with search going through
 * SearchActivationMonitor first.
 */
package app.icon;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LiveTvKt;
import androidx.compose.material.icons.filled.MovieKt;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.material.icons.filled.TvKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostControllerKt;
import androidx.tv.material3.ButtonColors;
import androidx.tv.material3.ButtonDefaults;
import androidx.tv.material3.ButtonShape;
import androidx.tv.material3.MaterialTheme;

import app.compat.ComposeFoundationCompat;
import app.compat.ComposeRuntimeCompat;
import app.compat.ComposeUiCompat;
import app.compat.tv.TvMaterialCompat;
import app.i18n.AppStrings;
import app.i18n.AppStringsKt;
import app.search.feedback.AnalyticsCategory;
import app.search.feedback.SearchActivationMonitor;
import app.ui.callbacks.DispatchingCallback;
import app.shadow.SelectorHaloMode;
import app.shadow.ShadowModifier;
import app.sync2.ItemSelector;
import app.tasks.ActionThunk;
import app.tasks.SetupContent;
import app.work.Dimensions;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Abstract and holding only static members, so it acts as a holder and cannot be instantiated
 * directly.
 */
public abstract class BottomNavigationBar {
    /** The filled home icon, built on first use (the release build kept it in material-icons' own cache field). */
    private static ImageVector homeIconCache;

    /**
     * The order of this list is the order of the buttons in the Row, and both Content's selection
     * test and onItemSelected compare against these route strings.
     */
    public static final List BOTTOM_ITEMS;

    static {
        // Each tab's labelOf is an ItemSelector with its own variant number.
        ItemSelector itemSelector = new ItemSelector(6);
        ImageVector homeIcon = homeIconCache;
        if (homeIcon == null) {
            // Builds the filled home icon once and caches it.
            ImageVector.Builder imageVectorBuilder = ComposeUiCompat.Builder("Filled.Home", 24.0f, 24.0f, 24.0f, 24.0f);
            int fillType = VectorKt.getDefaultFillType();
            long color = ComposeUiCompat.getBlack();
            SolidColor fill = ComposeUiCompat.SolidColor(color);
            PathBuilder pathBuilder = new PathBuilder();
            // Outline of a house in the 24-unit viewport, with y growing downward. It starts at
            // the door's lower left (10,20) and goes up to (10,14), across to (14,14), down to
            // (14,20), right to (19,20), up to (19,12), out to (22,12), to the peak (12,3), to
            // (2,12), in to (5,12) and down to (5,20). Closing back to (10,20) leaves the door as
            // an unfilled notch.
            pathBuilder.moveTo(10.0f, 20.0f);
            pathBuilder.verticalLineToRelative(-6.0f);
            pathBuilder.horizontalLineToRelative(4.0f);
            pathBuilder.verticalLineToRelative(6.0f);
            pathBuilder.horizontalLineToRelative(5.0f);
            pathBuilder.verticalLineToRelative(-8.0f);
            pathBuilder.horizontalLineToRelative(3.0f);
            pathBuilder.lineTo(12.0f, 3.0f);
            pathBuilder.lineTo(2.0f, 12.0f);
            pathBuilder.horizontalLineToRelative(3.0f);
            pathBuilder.verticalLineToRelative(8.0f);
            pathBuilder.close();
            ComposeUiCompat.addPath(imageVectorBuilder, pathBuilder.getNodes(), 0, fill);
            homeIcon = imageVectorBuilder.build();
            homeIconCache = homeIcon;
        }
        // Only home uses a hand-built vector; the other five tabs take stock Icons.Filled vectors.
        BottomItem bottomItem = new BottomItem("home", itemSelector, homeIcon);
        ItemSelector itemSelector2 = new ItemSelector(8);
        ImageVector liveIcon = LiveTvKt.getLiveTv(Icons.Filled.INSTANCE);
        BottomItem bottomItem2 = new BottomItem("live", itemSelector2, liveIcon);
        ItemSelector itemSelector3 = new ItemSelector(9);
        ImageVector moviesIcon = MovieKt.getMovie(Icons.Filled.INSTANCE);
        BottomItem bottomItem3 = new BottomItem("movies", itemSelector3, moviesIcon);
        ItemSelector itemSelector4 = new ItemSelector(10);
        ImageVector seriesIcon = TvKt.getTv(Icons.Filled.INSTANCE);
        BottomItem bottomItem4 = new BottomItem("series", itemSelector4, seriesIcon);
        ItemSelector itemSelector5 = new ItemSelector(11);
        ImageVector searchIcon = SearchKt.getSearch(Icons.Filled.INSTANCE);
        BottomItem bottomItem5 = new BottomItem("search", itemSelector5, searchIcon);
        ItemSelector itemSelector6 = new ItemSelector(12);
        ImageVector settingsIcon = SettingsKt.getSettings(Icons.Filled.INSTANCE);
        BOTTOM_ITEMS = CollectionsKt.listOf(new BottomItem[]{bottomItem, bottomItem2, bottomItem3, bottomItem4, bottomItem5, new BottomItem("settings", itemSelector6, settingsIcon)});
    }

    /**
     * Composable entry point. i is the caller's changed bitmask, and navController supplies both
     * the highlighted route and the target of clicks.
     */
    public static final void Content(NavHostController navController, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        // Restart group: the scope returned by endRestartGroup at the end receives a
        // BottomNavHostContent, so the bar can rerun on its own.
        composer.startRestartGroup(33099358);
        // 4 marks a controller instance that differs from the last composition, and 2 marks the
        // same instance.
        int changed = composer.changedInstance(navController) ? 4 : 2;
        // The bar is skipped only when the low bits read 2 (unchanged) and the composer allows
        // skipping. A forced rerun with i = 1 gives (1|2)&3 = 3, so it redraws.
        if (((i | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reading back-stack state subscribes this scope, so each navigation recomposes the
            // bar with the new route.
            NavBackStackEntry navBackStackEntry = NavHostControllerKt.currentBackStackEntryAsState(navController, composer, 0).getValue();
            NavDestination destination = navBackStackEntry != null ? navBackStackEntry.getDestination() : null;
            String currentRoute = destination != null ? destination.getRoute() : null;
            // With no entry, destination or route, home is treated as current, so its tab lights
            // up.
            if (currentRoute == null) {
                currentRoute = "home";
            }
            AppStrings appStrings = composer.consume(AppStringsKt.getLocalAppStrings());
            // Full-width strip on the theme's surface color with a remembered horizontal scroll
            // state, so the scroll position survives recomposition.
            Modifier m = ScrollKt.horizontalScroll(ComposeFoundationCompat.background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), TvMaterialCompat.getSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), RectangleShapeKt.getRectangleShape()), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            // 6 serves as padding on every side of the strip and as the buttons' vertical content
            // padding.
            float f = 6;
            Modifier m2 = PaddingKt.padding(m, ComposeFoundationCompat.PaddingValues(f, f, f, f));
            Arrangement.HorizontalOrVertical arrangement = ComposeFoundationCompat.spacedBy(4);
            // Buttons sit 4 apart and are centered vertically.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getCenterVertically(), composer, 54);
            // Folds the composer's compound key into an int hash for the new node.
            long compoundKey = composer.getCompositeKeyHashCode();
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // The lines through endNode form an inline Row. A layout node is created only while
            // inserting and reused otherwise, and it then receives its measure policy, composition
            // locals, key hash and modifier.
            Modifier a2 = ComposedModifierKt.materializeModifier(composer, m2);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.init(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composer, a2, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(184060749);
            for (BottomItem bottomItem : (List<BottomItem>) BOTTOM_ITEMS) {
                // Example: currentRoute "movies/42?x=1" is cut at '?' to "movies/42", which equals
                // no route, but the movies/ prefix test selects the movies tab. Any route starting
                // with "player" selects live.
                String route = bottomItem.route;
                // Nested detail routes keep their section's tab highlighted.
                boolean selected = StringsKt.substringBefore(currentRoute, '?', currentRoute).equals(route)
                        || (route.equals("live") && StringsKt.startsWith(currentRoute, "player", false))
                        || (route.equals("movies") && StringsKt.startsWith(currentRoute, "movies/", false))
                        || (route.equals("series") && StringsKt.startsWith(currentRoute, "series/", false));
                Modifier.Companion modifierCompanion = Modifier.Companion;
                composer.startReplaceGroup(1664369782);
                // The non-short-circuit | runs all three changed() checks every time, since each
                // one reads a slot. The handler is rebuilt only when the route, the controller or
                // the item changed.
                boolean invalid = composer.changed(currentRoute) | composer.changedInstance(navController) | composer.changed(bottomItem);
                Object remembered = composer.rememberedValue();
                Object emptySlot = Composer.Companion.getEmpty();
                // Empty means nothing has been remembered yet, as on first composition.
                if (invalid || remembered == emptySlot) {
                    remembered = new BottomNavItemClick(bottomItem, currentRoute, navController, 0);
                    composer.updateRememberedValue(remembered);
                }
                Function0 action = (Function0) remembered;
                composer.endReplaceGroup();
                // This variant-0 handler feeds the clickable modifier. The Button below gets a
                // separate variant-1 handler, and both call onItemSelected.
                Modifier clickable = Dimensions.focusClickable(0, action, modifierCompanion, true, composer, 0);
                float f2 = 10;
                RoundedCornerShape borderShape = ComposeFoundationCompat.RoundedCornerShape(f2);
                // Only the search tab gets the SEARCH_ICON halo mode.
                SelectorHaloMode selectorHaloMode = route.equals("search") ? SelectorHaloMode.SEARCH_ICON : SelectorHaloMode.NONE;
                float borderWidth = 1;
                Intrinsics.checkNotNullParameter(clickable, "$this$orbitFocusBorder");
                // The focus border is a composed modifier made per element, given width 1, the
                // radius-10 shape, the halo mode and 1.1f.
                Modifier a3 = ComposedModifierKt.composed(clickable, InspectableValueKt.getNoInspectorInfo(), new ShadowModifier(borderWidth, selectorHaloMode, borderShape, 1.1f));
                Shape defaultShape = ButtonDefaults.INSTANCE.getContainerShape();
                // The same radius-10 shape goes to all five button states, so focus and press keep
                // the same corners.
                RoundedCornerShape buttonShape = ComposeFoundationCompat.RoundedCornerShape(f2); ButtonShape shape = ButtonDefaults.INSTANCE.shape(buttonShape, buttonShape, buttonShape, buttonShape, buttonShape);
                ButtonColors colors;
                // Each branch has its own replace group, so the two color calls keep separate
                // slots. The selected branch passes every color as 0L, while the unselected branch
                // supplies the surface-variant color first.
                if (selected) {
                    composer.startReplaceGroup(1664385744);
                    colors = TvMaterialCompat.colors(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 255, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1664387241);
                    colors = TvMaterialCompat.colors(TvMaterialCompat.getSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 254, composer, 0);
                    composer.endReplaceGroup();
                }
                // Content padding is 10 on the left and right and 6 on the top and bottom.
                PaddingValues paddingValues = ComposeFoundationCompat.PaddingValues(f2, f, f2, f);
                composer.startReplaceGroup(1664381174);
                boolean invalid2 = composer.changed(currentRoute) | composer.changedInstance(navController) | composer.changed(bottomItem);
                Object remembered2 = composer.rememberedValue();
                if (invalid2 || remembered2 == emptySlot) {
                    remembered2 = new BottomNavItemClick(bottomItem, currentRoute, navController, 1);
                    composer.updateRememberedValue(remembered2);
                }
                Function0 action2 = (Function0) remembered2;
                composer.endReplaceGroup();
                // The label is a remembered composable lambda built from SetupContent with the
                // item and the app strings, so it is not rebuilt on each recomposition.
                TvMaterialCompat.Button(action2, a3, null, false, null, null, shape, colors, 0.0F, null, paddingValues, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-2063789523, true, new SetupContent(bottomItem, 3, appStrings), composer, 54), 2876, composer, 0, 390);
            }
            composer.endReplaceGroup();
            // Closes the Row node opened by startReusableNode.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Rerun path: variant 0 calls Content again with the same controller.
            scope.updateScope(new BottomNavHostContent(navController, i, 0));
        }
    }

    /**
     * str is the route that was current when the handler was built, and it may carry a query.
     */
    public static final void onItemSelected(String str, NavHostController navController, BottomItem bottomItem) {
        // Example: str "search?q=a" cut at '?' is "search", so tapping the search tab does
        // nothing. From "movies/42" the movies tab still navigates, because only equality is
        // tested here.
        if (StringsKt.substringBefore(str, '?', str).equals(bottomItem.route)) {
            return;
        }
        // The thunk is built before the branch, so both paths run the same navigation.
        ActionThunk actionThunk = new ActionThunk(navController, 27, bottomItem);
        if (bottomItem.route.equals("search")) {
            Lazy monitorState = SearchActivationMonitor.mainHandler;
            // DispatchingCallback kind 1: the search is marked started, then the navigation runs.
            SearchActivationMonitor.begin("search-bottom", AnalyticsCategory.NAVIGATION, (kotlin.jvm.functions.Function1) new DispatchingCallback(1, actionThunk));
        } else {
            // Other tabs navigate immediately, on the calling thread.
            actionThunk.invoke();
        }
    }
}
