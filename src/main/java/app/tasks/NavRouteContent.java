package app.tasks;

import android.os.BaseBundle;

import androidx.navigation.NavBackStackEntry;

import app.actions.ComposerGroups;
import app.actions.FocusPair;
import app.actions.ListActions;

import app.animation.AnimationSpec;

import app.checks.FunctionReference;
import app.checks.Intrinsics;

import app.collections2.LiveScreenSupport;

import app.compose.ComposeScope;
import app.compose.NodeUpdaters;

import app.compose.core.ContentScaleCompanion;
import app.compose.core.MeasurePolicy;

import app.compose.layout.Arrangement;
import app.compose.layout.BoxLayoutHelper;
import app.compose.layout.ColumnLayouts;
import app.compose.layout.ColumnMeasurePolicy;
import app.compose.layout.SizeModifiers;

import app.compose.node.ComposeFactory;
import app.compose.node.ComposeNodeSetters;
import app.compose.node.NodeBlock;
import app.compose.node.NodeSetter;

import app.compose.runtime.Composables;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposerCompanion;
import app.compose.runtime.ComposerImpl;
import app.compose.runtime.CompositionContext;
import app.compose.runtime.CompositionLocal;
import app.compose.runtime.CompositionLocals;

import app.compose.style.ColorDefaults;

import app.compose.ui.Alignment;
import app.compose.ui.ComposedModifier;
import app.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;

import app.details.CastMember;

import app.diagnostics.DiagnosticsContentKt;

import m3.FavoritesUi;

import app.filter.FilterScreenKt;

import app.functions.Action;
import app.functions.Callback0;
import app.functions.Function1;
import app.functions.Function2;

import app.guide.GuideScreenKt;

import app.home.ui.Failure;
import app.home.ui.HomeScreenKt;
import app.home.ui.Unit;

import app.movies.ui.MovieScreenComponents;

import app.search.SearchScreenKt;

import app.series.SeriesDetailScreenKt;
import app.series.SeriesScreenKt;

import app.shadow.AppColors;

import app.text2.StringUtils;

import app.theme.AppHelpers;
import app.theme.TextComponent;

import app.ui.AppHelpersKt;
import app.ui.node.Padding;

import app.util.BoundedBuffer;

import app.work.Dimensions;

import analysis.ui.SourceAnalysisScreenKt;

import favorites.FavoriteSection;

import graphics.color.Color;
import graphics.color.ColorCompanion;

import java.util.List;
import java.util.Locale;

import ui.painter.AsyncImage;

/**
 * Content of the navigation destinations and of the cast member list items; {@code kind} selects what is rendered.
 */
public final class NavRouteContent implements Callback0 {
    /**
     * 0 source analysis; 1 and 5 LiveScreen (true and false); 2 and 6 MovieScreen; 3 and 8
     * SeriesScreen; 4 and 9 a_2.R with the "id" argument; 7 movie detail; 10 search; 11 filter; 12
     * guide; 13 navigation; 14 home; 15 and 16 favorites (16 with a preselected section); 17
     * provider; 18 playlist; 19 playlist diagnostics; 20 category tabs. Every other value renders
     * one cast member list item.
     */
    public final int kind;
    /**
     * Holds the navController for kinds 0 to 20 and the List of CastMember for the list item. Each
     * branch casts it to the type it expects without checking.
     */
    public final Object destination;
    /**
     * For destinations, false composes nothing and only Unit is returned. For the list item, true
     * selects the smaller size set.
     */
    public final boolean enabled;

    /**
     * kind is always 21 here. No case matches 21, so these instances always render the list item.
     */
    public NavRouteContent(List people, boolean enabled) {
        this.kind = 21;
        this.destination = people;
        this.enabled = enabled;
    }

    /**
     * Parameter order differs from the list constructor. kind must be 0 to 20 here. Any other
     * value reaches the list-item branch, which casts the navController to List and throws
     * ClassCastException.
     */
    public NavRouteContent(boolean enabled, androidx.navigation.r0 navController, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.destination = navController;
    }

    /**
     * Renders ProviderScreen for the "providerId" argument with two callbacks, each rebuilt when
     * navController changes.
     */
    private final Object renderProviderScreen(Object $this$composable, Object it, Object $composer, Object $changed) {
        ComposeScope composeScope = (ComposeScope) $this$composable;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) it;
        Composer composer = (Composer) $composer;
        ((Number) $changed).intValue();
        androidx.navigation.r0 navController = (androidx.navigation.r0) this.destination;
        Intrinsics.checkNotNullParameter(composeScope, "$this$composable");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "entry");
        CompositionLocal current = CompositionLocals.current;
        // When enabled is false the entry arguments are never read and nothing is composed.
        if (this.enabled) {
            BaseBundle arguments = navBackStackEntry.getArguments();
            // Bundle.getLong returns 0 for a missing key. So -1 appears only when the entry has no
            // argument bundle at all, and a bundle without "providerId" yields 0.
            long providerId = arguments != null ? arguments.getLong("providerId") : -1L;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.f0(327106363);
            boolean changed = composerImpl.i(navController);
            Object value = composerImpl.T();
            Object empty = ComposerCompanion.empty;
            // remembered callbacks are recreated when the controller changes
            if (changed || value == empty) {
                value = new NavigationShortcutAction(navController, 19);
                composerImpl.q0(value);
            }
            Action action = (Action) value;
            // Same rebuild rule as the first callback, checked through
            // ComposerGroups.changedInNextGroup with the next group key.
            boolean changed2 = ComposerGroups.changedInNextGroup(composerImpl, false, 327107978, navController);
            Object value2 = composerImpl.T();
            if (changed2 || value2 == empty) {
                value2 = new NavigationPairAction(navController, 15);
                composerImpl.q0(value2);
            }
            Function2 callback = (Function2) value2;
            composerImpl.q(false);
            Dimensions.ProviderScreen(providerId, action, callback, null, composerImpl, 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders PlaylistScreen for providerId and playlistName. The first four actions depend on
     * navController only; the last two depend on both the entry and navController.
     */
    private final Object renderPlaylistScreen(Object $this$composable, Object it, Object $composer, Object $changed) {
        ComposeScope composeScope = (ComposeScope) $this$composable;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) it;
        Composer composer = (Composer) $composer;
        ((Number) $changed).intValue();
        androidx.navigation.r0 navController = (androidx.navigation.r0) this.destination;
        Intrinsics.checkNotNullParameter(composeScope, "$this$composable");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "entry");
        CompositionLocal current = CompositionLocals.current;
        if (this.enabled) {
            BaseBundle arguments = navBackStackEntry.getArguments();
            long providerId = arguments != null ? arguments.getLong("providerId") : -1L;
            BaseBundle arguments2 = navBackStackEntry.getArguments();
            String playlistName;
            if (arguments2 != null) {
                playlistName = arguments2.getString("playlistName");
            } else {
                playlistName = null;
            }
            // getString gives null both for a missing bundle and for a missing key. Either case
            // becomes "", so PlaylistScreen never receives null.
            String name = playlistName == null ? "" : playlistName;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.f0(326785339);
            boolean changed = composerImpl.i(navController);
            Object value = composerImpl.T();
            Object empty = ComposerCompanion.empty;
            if (changed || value == empty) {
                value = new NavigationShortcutAction(navController, 27);
                composerImpl.q0(value);
            }
            Action action = (Action) value;
            boolean changed2 = ComposerGroups.changedInNextGroup(composerImpl, false, 326787069, navController);
            Object value2 = composerImpl.T();
            if (changed2 || value2 == empty) {
                value2 = new NavigationShortcutAction(navController, 28);
                composerImpl.q0(value2);
            }
            Action action2 = (Action) value2;
            boolean changed3 = ComposerGroups.changedInNextGroup(composerImpl, false, 326789919, navController);
            Object value3 = composerImpl.T();
            if (changed3 || value3 == empty) {
                value3 = new NavigationShortcutAction(navController, 29);
                composerImpl.q0(value3);
            }
            Action action3 = (Action) value3;
            boolean changed4 = ComposerGroups.changedInNextGroup(composerImpl, false, 326792831, navController);
            Object value4 = composerImpl.T();
            if (changed4 || value4 == empty) {
                value4 = new NavigationRouteAction(navController, 0);
                composerImpl.q0(value4);
            }
            Action action4 = (Action) value4;
            composerImpl.q(false);
            composerImpl.f0(326795828);
            // The single | runs both i() calls on every pass, even when the first is already true.
            // So the number of calls does not depend on which input changed. The action is rebuilt
            // when either the entry or the controller differs.
            boolean changed5 = composerImpl.i(navBackStackEntry) | composerImpl.i(navController);
            Object value5 = composerImpl.T();
            if (changed5 || value5 == empty) {
                // Unlike the four actions above, this one and the next also capture the back-stack
                // entry. Each sits in its own group and is rebuilt when either input changes.
                value5 = new EntryNavigationAction(navBackStackEntry, navController, 0);
                composerImpl.q0(value5);
            }
            Action action5 = (Action) value5;
            composerImpl.q(false);
            composerImpl.f0(326800683);
            boolean changed6 = composerImpl.i(navBackStackEntry) | composerImpl.i(navController);
            Object value6 = composerImpl.T();
            if (changed6 || value6 == empty) {
                value6 = new EntryNavigationAction(navBackStackEntry, navController, 1);
                composerImpl.q0(value6);
            }
            Action action6 = (Action) value6;
            composerImpl.q(false);
            Dimensions.PlaylistScreen(providerId, name, action, action2, action3, action4, action5, action6, null, composerImpl, 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * Despite the name, this renders PlaylistDiagnosticsScreen with the same providerId and
     * playlistName rules as the playlist route.
     */
    private final Object renderPlaylistHeader(Object $this$composable, Object it, Object $composer, Object $changed) {
        ComposeScope composeScope = (ComposeScope) $this$composable;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) it;
        Composer composer = (Composer) $composer;
        ((Number) $changed).intValue();
        androidx.navigation.r0 navController = (androidx.navigation.r0) this.destination;
        Intrinsics.checkNotNullParameter(composeScope, "$this$composable");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "entry");
        CompositionLocal current = CompositionLocals.current;
        if (this.enabled) {
            BaseBundle arguments = navBackStackEntry.getArguments();
            long providerId = arguments != null ? arguments.getLong("providerId") : -1L;
            BaseBundle arguments2 = navBackStackEntry.getArguments();
            String playlistName;
            if (arguments2 != null) {
                playlistName = arguments2.getString("playlistName");
            } else {
                playlistName = null;
            }
            String name = playlistName == null ? "" : playlistName;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.f0(326828283);
            boolean changed = composerImpl.i(navController);
            Object value = composerImpl.T();
            if (changed || value == ComposerCompanion.empty) {
                value = new NavigationRouteAction(navController, 1);
                composerImpl.q0(value);
            }
            Action action = (Action) value;
            composerImpl.q(false);
            DiagnosticsContentKt.PlaylistDiagnosticsScreen(providerId, name, action, null, composerImpl, 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders CategoryTabs with NavigationRouteAction variants 2 to 5. Each variant is checked
     * against navController, so all four are rebuilt when it changes.
     */
    private final Object renderTabs(Object $this$composable, Object it, Object $composer, Object $changed) {
        ComposeScope composeScope = (ComposeScope) $this$composable;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) it;
        Composer composer = (Composer) $composer;
        ((Number) $changed).intValue();
        androidx.navigation.r0 navController = (androidx.navigation.r0) this.destination;
        Intrinsics.checkNotNullParameter(composeScope, "$this$composable");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
        CompositionLocal current = CompositionLocals.current;
        if (this.enabled) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.f0(326834011);
            boolean changed = composerImpl.i(navController);
            Object value = composerImpl.T();
            Object empty = ComposerCompanion.empty;
            if (changed || value == empty) {
                value = new NavigationRouteAction(navController, 2);
                composerImpl.q0(value);
            }
            Action action = (Action) value;
            boolean changed2 = ComposerGroups.changedInNextGroup(composerImpl, false, 326835595, navController);
            Object value2 = composerImpl.T();
            if (changed2 || value2 == empty) {
                value2 = new NavigationRouteAction(navController, 3);
                composerImpl.q0(value2);
            }
            Action action2 = (Action) value2;
            boolean changed3 = ComposerGroups.changedInNextGroup(composerImpl, false, 326837709, navController);
            Object value3 = composerImpl.T();
            if (changed3 || value3 == empty) {
                value3 = new NavigationRouteAction(navController, 4);
                composerImpl.q0(value3);
            }
            Action action3 = (Action) value3;
            boolean changed4 = ComposerGroups.changedInNextGroup(composerImpl, false, 326839917, navController);
            Object value4 = composerImpl.T();
            if (changed4 || value4 == empty) {
                value4 = new NavigationRouteAction(navController, 5);
                composerImpl.q0(value4);
            }
            Action action4 = (Action) value4;
            composerImpl.q(false);
            AppHelpers.CategoryTabs(action, action2, action3, action4, composerImpl, 0);
        }
        return Unit.INSTANCE;
    }

    @Override // app.functions.Callback0
    public final Object invoke(Object $this$composable, Object it, Object $composer, Object $changed) {
        int kind = this.kind;
        Object empty = ComposerCompanion.empty;
        Unit unit = Unit.INSTANCE;
        Object destination = this.destination;
        boolean enabled = this.enabled;
        switch (kind) {
            case 0: {
                ComposeScope composeScope = (ComposeScope) $this$composable;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) it;
                Composer composer = (Composer) $composer;
                ((Number) $changed).intValue();
                androidx.navigation.r0 navController = (androidx.navigation.r0) destination;
                Intrinsics.checkNotNullParameter(composeScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                CompositionLocal current = CompositionLocals.current;
                if (enabled) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.f0(326845275);
                    boolean changed = composerImpl.i(navController);
                    Object value = composerImpl.T();
                    if (changed || value == empty) {
                        value = new NavigationShortcutAction(navController, 4);
                        composerImpl.q0(value);
                    }
                    Action action = (Action) value;
                    composerImpl.q(false);
                    SourceAnalysisScreenKt.SourceAnalysisScreen(action, null, composerImpl, 0);
                }
                return unit;
            }
            case 1: {
                ComposeScope composeScope = (ComposeScope) $this$composable;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) it;
                Composer composer = (Composer) $composer;
                ((Number) $changed).intValue();
                androidx.navigation.r0 navController = (androidx.navigation.r0) destination;
                Intrinsics.checkNotNullParameter(composeScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                CompositionLocal current = CompositionLocals.current;
                if (enabled) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.f0(326849776);
                    Object value = composerImpl.T();
                    // No change check here. ListActions(2) is built only when T() returns the
                    // empty marker, and is then reused even after navController changes, since it
                    // takes nothing from this call.
                    if (value == empty) {
                        value = new ListActions(2);
                        composerImpl.q0(value);
                    }
                    Function2 content = (Function2) value;
                    boolean changed = ComposerGroups.changedInNextGroup(composerImpl, false, 326851067, navController);
                    Object value2 = composerImpl.T();
                    if (changed || value2 == empty) {
                        value2 = new NavigationShortcutAction(navController, 5);
                        composerImpl.q0(value2);
                    }
                    Action action = (Action) value2;
                    boolean changed2 = ComposerGroups.changedInNextGroup(composerImpl, false, 326852635, navController);
                    Object value3 = composerImpl.T();
                    if (changed2 || value3 == empty) {
                        value3 = new NavigationShortcutAction(navController, 6);
                        composerImpl.q0(value3);
                    }
                    Action action2 = (Action) value3;
                    boolean changed3 = ComposerGroups.changedInNextGroup(composerImpl, false, 326854735, navController);
                    Object value4 = composerImpl.T();
                    if (changed3 || value4 == empty) {
                        value4 = new NavigationShortcutAction(navController, 7);
                        composerImpl.q0(value4);
                    }
                    Action action3 = (Action) value4;
                    boolean changed4 = ComposerGroups.changedInNextGroup(composerImpl, false, 326858195, navController);
                    Object value5 = composerImpl.T();
                    if (changed4 || value5 == empty) {
                        value5 = new NavigationReference(navController, 0);
                        composerImpl.q0(value5);
                    }
                    FunctionReference reference = (FunctionReference) value5;
                    composerImpl.q(false);
                    // Same screen as kind 5, but with true and the remembered ListActions content
                    // instead of a navController-bound callback.
                    LiveScreenSupport.LiveScreen(content, action, action2, action3, true, (Function1) reference, null, composerImpl, 24582, 64);
                }
                return unit;
            }
            case 2: {
                ComposeScope composeScope = (ComposeScope) $this$composable;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) it;
                Composer composer = (Composer) $composer;
                ((Number) $changed).intValue();
                androidx.navigation.r0 navController = (androidx.navigation.r0) destination;
                Intrinsics.checkNotNullParameter(composeScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                CompositionLocal current = CompositionLocals.current;
                if (enabled) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.f0(326863021);
                    Object value = composerImpl.T();
                    if (value == empty) {
                        // Same rule as the content above. BoundedBuffer(16) is built once and
                        // reused as the Function1 callback regardless of navController.
                        value = new BoundedBuffer(16);
                        composerImpl.q0(value);
                    }
                    Function1 callback = (Function1) value;
                    boolean changed = ComposerGroups.changedInNextGroup(composerImpl, false, 326864254, navController);
                    Object value2 = composerImpl.T();
                    if (changed || value2 == empty) {
                        value2 = new NavigationPairAction(navController, 0);
                        composerImpl.q0(value2);
                    }
                    Function2 callback2 = (Function2) value2;
                    boolean changed2 = ComposerGroups.changedInNextGroup(composerImpl, false, 326867439, navController);
                    Object value3 = composerImpl.T();
                    if (changed2 || value3 == empty) {
                        value3 = new NavigationShortcutAction(navController, 8);
                        composerImpl.q0(value3);
                    }
                    Action action = (Action) value3;
                    boolean changed3 = ComposerGroups.changedInNextGroup(composerImpl, false, 326870899, navController);
                    Object value4 = composerImpl.T();
                    if (changed3 || value4 == empty) {
                        value4 = new NavigationReference(navController, 1);
                        composerImpl.q0(value4);
                    }
                    FunctionReference reference = (FunctionReference) value4;
                    composerImpl.q(false);
                    // The third callback is null here. Kind 6 passes three callbacks and false to
                    // the same screen.
                    MovieScreenComponents.MovieScreen(callback, callback2, null, action, true, (Function1) reference, null, composerImpl, 24582, 68);
                }
                return unit;
            }
            case 3: {
                ComposeScope composeScope = (ComposeScope) $this$composable;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) it;
                Composer composer = (Composer) $composer;
                ((Number) $changed).intValue();
                androidx.navigation.r0 navController = (androidx.navigation.r0) destination;
                Intrinsics.checkNotNullParameter(composeScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                CompositionLocal current = CompositionLocals.current;
                if (enabled) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.f0(326875772);
                    boolean changed = composerImpl.i(navController);
                    Object value = composerImpl.T();
                    if (changed || value == empty) {
                        value = new NavigationIdAction(navController, 0);
                        composerImpl.q0(value);
                    }
                    Function1 callback = (Function1) value;
                    boolean changed2 = ComposerGroups.changedInNextGroup(composerImpl, false, 326878463, navController);
                    Object value2 = composerImpl.T();
                    if (changed2 || value2 == empty) {
                        value2 = new NavigationPairAction(navController, 1);
                        composerImpl.q0(value2);
                    }
                    Function2 callback2 = (Function2) value2;
                    composerImpl.q(false);
                    // Passes null for the third callback. Kind 8 supplies one to the same screen.
                    SeriesScreenKt.SeriesScreen(callback, callback2, null, null, composerImpl, 0, 12);
                }
                return unit;
            }
            case 4: {
                ComposeScope composeScope = (ComposeScope) $this$composable;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) it;
                Composer composer = (Composer) $composer;
                ((Number) $changed).intValue();
                androidx.navigation.r0 navController = (androidx.navigation.r0) destination;
                Intrinsics.checkNotNullParameter(composeScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "entry");
                CompositionLocal current = CompositionLocals.current;
                if (enabled) {
                    BaseBundle arguments = navBackStackEntry.getArguments();
                    // -1 only without a bundle; a bundle lacking "id" gives 0.
                    long id = arguments != null ? arguments.getLong("id") : -1L;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.f0(326892688);
                    Object value = composerImpl.T();
                    // Built without a change check, like the other ListActions content, so a new
                    // navController does not replace it.
                    if (value == empty) {
                        value = new ListActions(3);
                        composerImpl.q0(value);
                    }
                    Function2 content = (Function2) value;
                    boolean changed = ComposerGroups.changedInNextGroup(composerImpl, false, 326894131, navController);
                    Object value2 = composerImpl.T();
                    if (changed || value2 == empty) {
                        value2 = new NavigationReference(navController, 2);
                        composerImpl.q0(value2);
                    }
                    FunctionReference reference = (FunctionReference) value2;
                    composerImpl.q(false);
                    // Gets the "id" argument, the remembered ListActions(3) content and true. Kind
                    // 9 gives a navController-bound callback and false instead.
                    SeriesDetailScreenKt.SeriesDetailScreen(id, content, (Function1) reference, true, null, composerImpl, 3120, 16);
                }
                return unit;
            }
            case 5: {
                ComposeScope composeScope = (ComposeScope) $this$composable;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) it;
                Composer composer = (Composer) $composer;
                ((Number) $changed).intValue();
                androidx.navigation.r0 navController = (androidx.navigation.r0) destination;
                Intrinsics.checkNotNullParameter(composeScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                CompositionLocal current = CompositionLocals.current;
                if (enabled) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.f0(326900784);
                    boolean changed = composerImpl.i(navController);
                    Object value = composerImpl.T();
                    if (changed || value == empty) {
                        value = new NavigationPairAction(navController, 2);
                        composerImpl.q0(value);
                    }
                    Function2 callback = (Function2) value;
                    boolean changed2 = ComposerGroups.changedInNextGroup(composerImpl, false, 326904059, navController);
                    Object value2 = composerImpl.T();
                    if (changed2 || value2 == empty) {
                        value2 = new NavigationShortcutAction(navController, 9);
                        composerImpl.q0(value2);
                    }
                    Action action = (Action) value2;
                    boolean changed3 = ComposerGroups.changedInNextGroup(composerImpl, false, 326905627, navController);
                    Object value3 = composerImpl.T();
                    if (changed3 || value3 == empty) {
                        value3 = new NavigationShortcutAction(navController, 10);
                        composerImpl.q0(value3);
                    }
                    Action action2 = (Action) value3;
                    boolean changed4 = ComposerGroups.changedInNextGroup(composerImpl, false, 326907727, navController);
                    Object value4 = composerImpl.T();
                    if (changed4 || value4 == empty) {
                        value4 = new NavigationShortcutAction(navController, 11);
                        composerImpl.q0(value4);
                    }
                    Action action3 = (Action) value4;
                    boolean changed5 = ComposerGroups.changedInNextGroup(composerImpl, false, 326910003, navController);
                    Object value5 = composerImpl.T();
                    if (changed5 || value5 == empty) {
                        value5 = new NavigationReference(navController, 3);
                        composerImpl.q0(value5);
                    }
                    FunctionReference reference = (FunctionReference) value5;
                    composerImpl.q(false);
                    // Same screen as kind 1, but with false and a navController-bound pair
                    // callback as content.
                    LiveScreenSupport.LiveScreen(callback, action, action2, action3, false, (Function1) reference, null, composerImpl, 0, 80);
                }
                return unit;
            }
            case 6: {
                ComposeScope composeScope = (ComposeScope) $this$composable;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) it;
                Composer composer = (Composer) $composer;
                ((Number) $changed).intValue();
                androidx.navigation.r0 navController = (androidx.navigation.r0) destination;
                Intrinsics.checkNotNullParameter(composeScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                CompositionLocal current = CompositionLocals.current;
                if (enabled) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.f0(326914579);
                    boolean changed = composerImpl.i(navController);
                    Object value = composerImpl.T();
                    if (changed || value == empty) {
                        value = new NavigationIdAction(navController, 1);
                        composerImpl.q0(value);
                    }
                    Function1 callback = (Function1) value;
                    boolean changed2 = ComposerGroups.changedInNextGroup(composerImpl, false, 326916990, navController);
                    Object value2 = composerImpl.T();
                    if (changed2 || value2 == empty) {
                        value2 = new NavigationPairAction(navController, 3);
                        composerImpl.q0(value2);
                    }
                    Function2 callback2 = (Function2) value2;
                    boolean changed3 = ComposerGroups.changedInNextGroup(composerImpl, false, 326919759, navController);
                    Object value3 = composerImpl.T();
                    if (changed3 || value3 == empty) {
                        value3 = new NavigationPairAction(navController, 4);
                        composerImpl.q0(value3);
                    }
                    Function2 callback3 = (Function2) value3;
                    boolean changed4 = ComposerGroups.changedInNextGroup(composerImpl, false, 326923471, navController);
                    Object value4 = composerImpl.T();
                    if (changed4 || value4 == empty) {
                        value4 = new NavigationShortcutAction(navController, 12);
                        composerImpl.q0(value4);
                    }
                    Action action = (Action) value4;
                    composerImpl.q(false);
                    MovieScreenComponents.MovieScreen(callback, callback2, callback3, action, false, null, null, composerImpl, 0, 112);
                }
                return unit;
            }
            case 7: {
                ComposeScope composeScope = (ComposeScope) $this$composable;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) it;
                Composer composer = (Composer) $composer;
                ((Number) $changed).intValue();
                androidx.navigation.r0 navController = (androidx.navigation.r0) destination;
                Intrinsics.checkNotNullParameter(composeScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "entry");
                CompositionLocal current = CompositionLocals.current;
                if (enabled) {
                    BaseBundle arguments = navBackStackEntry.getArguments();
                    // -1 only without a bundle; a bundle lacking "id" gives 0.
                    long id = arguments != null ? arguments.getLong("id") : -1L;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.f0(326936649);
                    boolean changed = composerImpl.i(navController);
                    Object value = composerImpl.T();
                    if (changed || value == empty) {
                        value = new NavigationPairAction(navController, 5);
                        composerImpl.q0(value);
                    }
                    Function2 callback = (Function2) value;
                    boolean changed2 = ComposerGroups.changedInNextGroup(composerImpl, false, 326939859, navController);
                    Object value2 = composerImpl.T();
                    if (changed2 || value2 == empty) {
                        value2 = new NavigationReference(navController, 4);
                        composerImpl.q0(value2);
                    }
                    FunctionReference reference = (FunctionReference) value2;
                    composerImpl.q(false);
                    LiveScreenSupport.MovieDetailScreen(id, callback, (Function1) reference, null, composerImpl, 0);
                }
                return unit;
            }
            case 8: {
                ComposeScope composeScope = (ComposeScope) $this$composable;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) it;
                Composer composer = (Composer) $composer;
                ((Number) $changed).intValue();
                androidx.navigation.r0 navController = (androidx.navigation.r0) destination;
                Intrinsics.checkNotNullParameter(composeScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                CompositionLocal current = CompositionLocals.current;
                if (enabled) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.f0(326945012);
                    boolean changed = composerImpl.i(navController);
                    Object value = composerImpl.T();
                    if (changed || value == empty) {
                        value = new NavigationIdAction(navController, 2);
                        composerImpl.q0(value);
                    }
                    Function1 callback = (Function1) value;
                    boolean changed2 = ComposerGroups.changedInNextGroup(composerImpl, false, 326947455, navController);
                    Object value2 = composerImpl.T();
                    if (changed2 || value2 == empty) {
                        value2 = new NavigationPairAction(navController, 7);
                        composerImpl.q0(value2);
                    }
                    Function2 callback2 = (Function2) value2;
                    boolean changed3 = ComposerGroups.changedInNextGroup(composerImpl, false, 326950256, navController);
                    Object value3 = composerImpl.T();
                    if (changed3 || value3 == empty) {
                        value3 = new NavigationPairAction(navController, 8);
                        composerImpl.q0(value3);
                    }
                    Function2 callback3 = (Function2) value3;
                    composerImpl.q(false);
                    SeriesScreenKt.SeriesScreen(callback, callback2, callback3, null, composerImpl, 0, 8);
                }
                return unit;
            }
            case 9: {
                ComposeScope composeScope = (ComposeScope) $this$composable;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) it;
                Composer composer = (Composer) $composer;
                ((Number) $changed).intValue();
                androidx.navigation.r0 navController = (androidx.navigation.r0) destination;
                Intrinsics.checkNotNullParameter(composeScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "entry");
                CompositionLocal current = CompositionLocals.current;
                if (enabled) {
                    BaseBundle arguments = navBackStackEntry.getArguments();
                    // -1 only without a bundle; a bundle lacking "id" gives 0.
                    long id = arguments != null ? arguments.getLong("id") : -1L;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.f0(326964779);
                    boolean changed = composerImpl.i(navController);
                    Object value = composerImpl.T();
                    if (changed || value == empty) {
                        value = new NavigationPairAction(navController, 9);
                        composerImpl.q0(value);
                    }
                    Function2 callback = (Function2) value;
                    boolean changed2 = ComposerGroups.changedInNextGroup(composerImpl, false, 326968051, navController);
                    Object value2 = composerImpl.T();
                    if (changed2 || value2 == empty) {
                        value2 = new NavigationReference(navController, 5);
                        composerImpl.q0(value2);
                    }
                    FunctionReference reference = (FunctionReference) value2;
                    composerImpl.q(false);
                    SeriesDetailScreenKt.SeriesDetailScreen(id, callback, (Function1) reference, false, null, composerImpl, 0, 24);
                }
                return unit;
            }
            case 10: {
                ComposeScope composeScope = (ComposeScope) $this$composable;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) it;
                Composer composer = (Composer) $composer;
                ((Number) $changed).intValue();
                androidx.navigation.r0 navController = (androidx.navigation.r0) destination;
                Intrinsics.checkNotNullParameter(composeScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "entry");
                CompositionLocal current = CompositionLocals.current;
                if (enabled) {
                    BaseBundle arguments = navBackStackEntry.getArguments();
                    String contentKind;
                    // Falls back to "ALL" both when there is no bundle and when "kind" is absent.
                    // A stored empty string is kept as is.
                    if (arguments == null || (contentKind = arguments.getString("kind")) == null) {
                        contentKind = "ALL";
                    }
                    BaseBundle arguments2 = navBackStackEntry.getArguments();
                    String categoryId;
                    if (arguments2 != null) {
                        categoryId = arguments2.getString("categoryId");
                    } else {
                        categoryId = null;
                    }
                    // A missing bundle or categoryId becomes "", and categoryName below follows
                    // the same rule.
                    String id = categoryId == null ? "" : categoryId;
                    BaseBundle arguments3 = navBackStackEntry.getArguments();
                    String title = null;
                    if (arguments3 != null) {
                        title = arguments3.getString("categoryName");
                    }
                    String categoryName = title == null ? "" : title;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.f0(326992938);
                    boolean changed = composerImpl.i(navController);
                    Object value = composerImpl.T();
                    if (changed || value == empty) {
                        value = new NavigationPairAction(navController, 10);
                        composerImpl.q0(value);
                    }
                    Function2 callback = (Function2) value;
                    boolean changed2 = ComposerGroups.changedInNextGroup(composerImpl, false, 326996147, navController);
                    Object value2 = composerImpl.T();
                    if (changed2 || value2 == empty) {
                        value2 = new NavigationIdAction(navController, 3);
                        composerImpl.q0(value2);
                    }
                    Function1 callback2 = (Function1) value2;
                    boolean changed3 = ComposerGroups.changedInNextGroup(composerImpl, false, 326998676, navController);
                    Object value3 = composerImpl.T();
                    if (changed3 || value3 == empty) {
                        value3 = new NavigationIdAction(navController, 4);
                        composerImpl.q0(value3);
                    }
                    Function1 callback3 = (Function1) value3;
                    composerImpl.q(false);
                    SearchScreenKt.SearchContent(contentKind, id, categoryName, callback, callback2, callback3, null, composerImpl, 0);
                }
                return unit;
            }
            case 11: {
                ComposeScope composeScope = (ComposeScope) $this$composable;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) it;
                Composer composer = (Composer) $composer;
                ((Number) $changed).intValue();
                androidx.navigation.r0 navController = (androidx.navigation.r0) destination;
                Intrinsics.checkNotNullParameter(composeScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "entry");
                CompositionLocal current = CompositionLocals.current;
                if (enabled) {
                    BaseBundle arguments = navBackStackEntry.getArguments();
                    String contentKind;
                    // The fallback here is "MOVIE", unlike the search route, which uses "ALL".
                    if (arguments == null || (contentKind = arguments.getString("kind")) == null) {
                        contentKind = "MOVIE";
                    }
                    BaseBundle arguments2 = navBackStackEntry.getArguments();
                    String categoryId;
                    if (arguments2 != null) {
                        categoryId = arguments2.getString("categoryId");
                    } else {
                        categoryId = null;
                    }
                    String id = categoryId == null ? "" : categoryId;
                    BaseBundle arguments3 = navBackStackEntry.getArguments();
                    String title = null;
                    if (arguments3 != null) {
                        title = arguments3.getString("categoryName");
                    }
                    String categoryName = title == null ? "" : title;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.f0(327024091);
                    boolean changed = composerImpl.i(navController);
                    Object value = composerImpl.T();
                    if (changed || value == empty) {
                        value = new NavigationShortcutAction(navController, 18);
                        composerImpl.q0(value);
                    }
                    Action action = (Action) value;
                    boolean changed2 = ComposerGroups.changedInNextGroup(composerImpl, false, 327025843, navController);
                    Object value2 = composerImpl.T();
                    if (changed2 || value2 == empty) {
                        value2 = new NavigationIdAction(navController, 5);
                        composerImpl.q0(value2);
                    }
                    Function1 callback = (Function1) value2;
                    boolean changed3 = ComposerGroups.changedInNextGroup(composerImpl, false, 327028372, navController);
                    Object value3 = composerImpl.T();
                    if (changed3 || value3 == empty) {
                        value3 = new NavigationIdAction(navController, 6);
                        composerImpl.q0(value3);
                    }
                    Function1 callback2 = (Function1) value3;
                    composerImpl.q(false);
                    FilterScreenKt.ContentFilterScreen(contentKind, id, categoryName, action, callback, callback2, null, composerImpl, 0);
                }
                return unit;
            }
            case 12: {
                ComposeScope composeScope = (ComposeScope) $this$composable;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) it;
                Composer composer = (Composer) $composer;
                ((Number) $changed).intValue();
                androidx.navigation.r0 navController = (androidx.navigation.r0) destination;
                Intrinsics.checkNotNullParameter(composeScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                CompositionLocal current = CompositionLocals.current;
                if (enabled) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.f0(327034275);
                    boolean changed = composerImpl.i(navController);
                    Object value = composerImpl.T();
                    if (changed || value == empty) {
                        value = new NavigationIdAction(navController, 7);
                        composerImpl.q0(value);
                    }
                    Function1 callback = (Function1) value;
                    composerImpl.q(false);
                    GuideScreenKt.GuideScreen(callback, null, composerImpl, 0);
                }
                return unit;
            }
            case 13: {
                ComposeScope composeScope = (ComposeScope) $this$composable;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) it;
                Composer composer = (Composer) $composer;
                ((Number) $changed).intValue();
                androidx.navigation.r0 navController = (androidx.navigation.r0) destination;
                Intrinsics.checkNotNullParameter(composeScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                CompositionLocal current = CompositionLocals.current;
                if (enabled) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.f0(327047690);
                    boolean changed = composerImpl.i(navController);
                    Object value = composerImpl.T();
                    if (changed || value == empty) {
                        value = new NavigationPairAction(navController, 11);
                        composerImpl.q0(value);
                    }
                    Function2 callback = (Function2) value;
                    composerImpl.q(false);
                    AppHelpersKt.NavigationScreen(callback, null, composerImpl, 0);
                }
                return unit;
            }
            case 14: {
                ComposeScope composeScope = (ComposeScope) $this$composable;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) it;
                Composer composer = (Composer) $composer;
                ((Number) $changed).intValue();
                androidx.navigation.r0 navController = (androidx.navigation.r0) destination;
                Intrinsics.checkNotNullParameter(composeScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                CompositionLocal current = CompositionLocals.current;
                if (enabled) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.f0(327054250);
                    boolean changed = composerImpl.i(navController);
                    Object value = composerImpl.T();
                    if (changed || value == empty) {
                        value = new NavigationPairAction(navController, 12);
                        composerImpl.q0(value);
                    }
                    Function2 callback = (Function2) value;
                    composerImpl.q(false);
                    HomeScreenKt.HomeScreen(callback, null, composerImpl, 0);
                }
                return unit;
            }
            case 15: {
                ComposeScope composeScope = (ComposeScope) $this$composable;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) it;
                Composer composer = (Composer) $composer;
                ((Number) $changed).intValue();
                androidx.navigation.r0 navController = (androidx.navigation.r0) destination;
                Intrinsics.checkNotNullParameter(composeScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                CompositionLocal current = CompositionLocals.current;
                if (enabled) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.f0(327060883);
                    boolean changed = composerImpl.i(navController);
                    Object value = composerImpl.T();
                    if (changed || value == empty) {
                        value = new NavigationIdAction(navController, 8);
                        composerImpl.q0(value);
                    }
                    Function1 callback = (Function1) value;
                    boolean changed2 = ComposerGroups.changedInNextGroup(composerImpl, false, 327063412, navController);
                    Object value2 = composerImpl.T();
                    if (changed2 || value2 == empty) {
                        value2 = new NavigationIdAction(navController, 9);
                        composerImpl.q0(value2);
                    }
                    Function1 callback2 = (Function1) value2;
                    boolean changed3 = ComposerGroups.changedInNextGroup(composerImpl, false, 327066029, navController);
                    Object value3 = composerImpl.T();
                    if (changed3 || value3 == empty) {
                        value3 = new NavigationPairAction(navController, 13);
                        composerImpl.q0(value3);
                    }
                    Function2 callback3 = (Function2) value3;
                    composerImpl.q(false);
                    // No preselected section. Kind 16 passes the one parsed from "contentType".
                    FavoritesUi.FavoritesScreen(callback, callback2, callback3, null, null, composerImpl, 0, 56);
                }
                return unit;
            }
            case 16: {
                ComposeScope composeScope = (ComposeScope) $this$composable;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) it;
                Composer composer = (Composer) $composer;
                ((Number) $changed).intValue();
                androidx.navigation.r0 navController = (androidx.navigation.r0) destination;
                Intrinsics.checkNotNullParameter(composeScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "entry");
                CompositionLocal current = CompositionLocals.current;
                if (enabled) {
                    BaseBundle arguments = navBackStackEntry.getArguments();
                    // Stays null when the entry has no bundle, no contentType, or a name that is
                    // not a constant. FavoritesScreen then receives null, as kind 15 always
                    // passes.
                    FavoriteSection favoriteSection = null;
                    if (arguments != null) {
                        String contentType = arguments.getString("contentType");
                        if (contentType != null) {
                            Object result;
                            try {
                                // valueOf matches only the exact constant name, case included. Any
                                // other string throws; the Throwable becomes a Failure and
                                // favoriteSection stays null.
                                result = FavoriteSection.valueOf(contentType);
                            } catch (Throwable error) {
                                result = AppHelpers.createFailure(error);
                            }
                            // an unknown content type falls back to no preselected section
                            if (!(result instanceof Failure)) {
                                favoriteSection = (FavoriteSection) result;
                            }
                        }
                    }
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.f0(327086739);
                    boolean changed = composerImpl.i(navController);
                    Object value = composerImpl.T();
                    if (changed || value == empty) {
                        value = new NavigationIdAction(navController, 10);
                        composerImpl.q0(value);
                    }
                    Function1 callback = (Function1) value;
                    boolean changed2 = ComposerGroups.changedInNextGroup(composerImpl, false, 327089396, navController);
                    Object value2 = composerImpl.T();
                    if (changed2 || value2 == empty) {
                        value2 = new NavigationIdAction(navController, 11);
                        composerImpl.q0(value2);
                    }
                    Function1 callback2 = (Function1) value2;
                    boolean changed3 = ComposerGroups.changedInNextGroup(composerImpl, false, 327092141, navController);
                    Object value3 = composerImpl.T();
                    if (changed3 || value3 == empty) {
                        value3 = new NavigationPairAction(navController, 14);
                        composerImpl.q0(value3);
                    }
                    Function2 callback3 = (Function2) value3;
                    composerImpl.q(false);
                    FavoritesUi.FavoritesScreen(callback, callback2, callback3, favoriteSection, null, composerImpl, 0, 48);
                }
                CompositionLocal currentAfter = CompositionLocals.current;
                return unit;
            }
            case 17:
                // Kinds 17 to 20 are handled in separate methods with the same argument casts as
                // the inline cases.
                return renderProviderScreen($this$composable, it, $composer, $changed);
            case 18:
                return renderPlaylistScreen($this$composable, it, $composer, $changed);
            case 19:
                return renderPlaylistHeader($this$composable, it, $composer, $changed);
            case 20:
                return renderTabs($this$composable, it, $composer, $changed);
            default: {
                // list item: portrait (or initial) of a cast member with the name below
                FocusPair receiver = (FocusPair) $this$composable;
                int index = ((Number) it).intValue();
                Composer composer = (Composer) $composer;
                int changedFlags = ((Number) $changed).intValue();
                int dirty;
                // Bits 1 and 2 (mask 6) hold the receiver's flag. Only when the caller left them
                // clear is 4 added for a true g(receiver) or 2 otherwise, so a flag the caller
                // already supplied is never overwritten.
                if ((changedFlags & 6) == 0) {
                    dirty = changedFlags | (((ComposerImpl) composer).g(receiver) ? 4 : 2);
                } else {
                    dirty = changedFlags;
                }
                // Same scheme for index in bits 4 and 5 (mask 0x30): 32 when e(index) is true, 16
                // otherwise. dirty already holds the receiver bits from above, so they are kept.
                if ((changedFlags & 0x30) == 0) {
                    dirty |= ((ComposerImpl) composer).e(index) ? 32 : 16;
                }
                // 0x93 selects bits 0, 1, 4 and 7, and 146 is bits 1, 4 and 7. shouldExecute is
                // false only when bits 1, 4 and 7 are set and bit 0 is clear. Example: a caller
                // value of 0 with both queries false gives dirty = 2 | 16 = 18, and 18 & 0x93 =
                // 18, so shouldExecute is true. Only dirty 146 (18 plus the caller's 0x80) makes
                // it false.
                boolean shouldExecute = (dirty & 0x93) != 146;
                int skipBit = dirty & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.W(skipBit, shouldExecute)) {
                    CompositionLocal current = CompositionLocals.current;
                    // Here destination must be the cast member List and index must lie in
                    // 0..size-1. List.get throws IndexOutOfBoundsException outside that range. A
                    // navController from the other constructor fails this cast with
                    // ClassCastException.
                    CastMember item = (CastMember) ((List) destination).get(index);
                    composerImpl.f0(1181360266);
                    ModifierCompanion modifier = Modifier.Companion;
                    // enabled selects the compact size set for the whole item. Column height is 56
                    // or 76, picture 48x58 or 68x86, initial 17 or 22 sp, name 8 or 10 sp.
                    Modifier columnModifier = SizeModifiers.height(modifier, enabled ? 56 : 76);
                    ColumnMeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(Arrangement.top, Alignment.centerHorizontally, composerImpl, 48);
                    long token = composerImpl.T;
                    // The shift binds tighter than the XOR, so this is token ^ (token >>> 32): the
                    // upper 32 bits are folded into the lower 32 before the cast to int. For token
                    // 0x0000000100000002, token >>> 32 is 1, the XOR gives 0x0000000100000003, and
                    // the int cast keeps 3.
                    int compositeKeyHash = (int) (token ^ token >>> 32);
                    CompositionContext localMap = composerImpl.m();
                    Modifier materialized = ComposedModifier.materialize(columnModifier, composerImpl);
                    ComposeFactory constructor = ComposeNodeSetters.constructor;
                    composerImpl.j0();
                    if (composerImpl.S) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.t0();
                    }
                    NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
                    Composables.set(setMeasurePolicy, measurePolicy, composerImpl);
                    NodeSetter setCompositionContext = ComposeNodeSetters.setCompositionContext;
                    Composables.set(setCompositionContext, localMap, composerImpl);
                    Integer keyHash = compositeKeyHash;
                    NodeSetter setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                    Composables.setCompositeKeyHash(composerImpl, keyHash, setCompositeKeyHash);
                    NodeBlock setExtraCompositeKeyHash = ComposeNodeSetters.setExtraCompositeKeyHash;
                    Composables.init(setExtraCompositeKeyHash, composerImpl);
                    NodeSetter setModifier = ComposeNodeSetters.setModifier;
                    Composables.set(setModifier, materialized, composerImpl);
                    String image = item.image;
                    String name = item.name;
                    // With an image, AsyncImage shows it cropped into the rounded rectangle.
                    // Without one, a filled box of the same size and clip shows the first letter
                    // of the name.
                    if (image != null) {
                        composerImpl.f0(-1981266132);
                        String model = item.image;
                        AsyncImage.show(model, name,
                                Padding.clip(SizeModifiers.size(modifier, enabled ? 48f : 68f, enabled ? 58f : 86f), ColorDefaults.roundedCorner(8)),
                                ContentScaleCompanion.crop, composerImpl, 1572864, 4024);
                        composerImpl.q(false);
                    } else {
                        composerImpl.f0(767381004);
                        // Same size and 8-corner clip as the image branch, so both branches occupy
                        // the same area above the name.
                        Modifier boxModifier = AnimationSpec.background(Padding.clip(SizeModifiers.size(modifier, enabled ? 48f : 68f, enabled ? 58f : 86f),
                                ColorDefaults.roundedCorner(8)), Color.fromArgb(4279702041L), Color.defaultShape);
                        MeasurePolicy boxPolicy = BoxLayoutHelper.boxMeasurePolicy(Alignment.center, false);
                        long token2 = composerImpl.T;
                        int compositeKeyHash2 = (int) (token2 ^ token2 >>> 32);
                        CompositionContext localMap2 = composerImpl.m();
                        Modifier materialized2 = ComposedModifier.materialize(boxModifier, composerImpl);
                        composerImpl.j0();
                        if (composerImpl.S) {
                            composerImpl.l(constructor);
                        } else {
                            composerImpl.t0();
                        }
                        Composables.set(setMeasurePolicy, boxPolicy, composerImpl);
                        Composables.set(setCompositionContext, localMap2, composerImpl);
                        NodeUpdaters.updateCompositeKeyHash(compositeKeyHash2, composerImpl, setCompositeKeyHash, composerImpl, setExtraCompositeKeyHash);
                        Composables.set(setModifier, materialized2, composerImpl);
                        // Locale.ROOT makes the upper-casing independent of the device language.
                        // For example, "i" still becomes "I" under a Turkish locale.
                        String initial = StringUtils.takeFirst(1, name).toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(initial, "toUpperCase(...)");
                        TextComponent.Text(initial, null, AppColors.focusRing, Dimensions.sp(enabled ? 17 : 22), null, null, 0L, null, 0L, 0, false, 0,
                                0, null, null, composerImpl, 384, 0, 131058);
                        // The box branch closes with q(true) then q(false), the same pair that
                        // ends the outer column below. The image branch adds no node and ends with
                        // a single q(false).
                        composerImpl.q(true);
                        composerImpl.q(false);
                    }
                    // Drawn in both branches, below the picture or the initial.
                    TextComponent.Text(name, null, ColorCompanion.white, enabled ? Dimensions.sp(8) : Dimensions.sp(10), null, null, 0L, null, 0L, 0,
                            false, 2, 0, null, null, composerImpl, 384, 3072, 122866);
                    composerImpl.q(true);
                    composerImpl.q(false);
                } else {
                    // Reached only when W returns false. Nothing is drawn and Unit is still
                    // returned.
                    composerImpl.Z();
                }
                return unit;
            }
        }
    }
}
