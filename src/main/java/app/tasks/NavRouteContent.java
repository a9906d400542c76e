/*
 * Supplies the composable bodies for a set of navigation destinations and for one lazy-list item,
 * all behind a single four-argument function object whose kind field picks the branch each time
 * invoke runs. For kinds 0 to 20 destination is read as a NavHostController. Each of those
 * branches reads its route arguments from the back stack entry, remembers callbacks keyed on that
 * controller, and hands them to one screen composable. When enabled is false those branches render
 * nothing. Kinds 17 to 20 delegate to private helpers of the same shape. Any other kind, including
 * the 21 set by the list constructor, lays out one cast member as a column with a picture or
 * initial above the name.
 */
package app.tasks;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import app.actions.ListActions;
import app.collections2.LiveScreenSupport;
import app.compat.CoilCompat;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeRuntimeCompat;
import app.compat.ComposeUiCompat;
import app.compat.tv.TvMaterialCompat;
import app.details.CastMember;
import app.diagnostics.DiagnosticsContentKt;
import app.filter.FilterScreenKt;
import app.guide.GuideScreenKt;
import app.home.ui.HomeScreenKt;
import app.movies.ui.MovieScreenComponents;
import app.search.SearchScreenKt;
import app.series.SeriesDetailScreenKt;
import app.series.SeriesScreenKt;
import app.shadow.QuavezoColors;
import app.theme.AppHelpers;
import app.ui.AppHelpersKt;
import app.util.BoundedBuffer;
import app.work.Dimensions;

import analysis.ui.SourceAnalysisScreenKt;

import favorites.FavoriteSection;

import java.util.List;
import java.util.Locale;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import m3.FavoritesUi;

/**
 * Content of the navigation destinations and of the cast member list items; {@code kind} selects what is rendered.
 */
public final class NavRouteContent implements Function4 {
    /**
     * Branch selector read by invoke. Values 0 to 20 choose a navigation screen, and every other
     * value falls through to the cast-member item branch. It is fixed at construction, so one
     * instance always renders the same destination or item type for its whole life.
     */
    public final int kind;
    /**
     * Holds a NavHostController for kinds 0 to 20 and a List of CastMember for the item branch.
     * invoke casts it without any type check, so the pairing set by the constructor is what keeps
     * each branch's cast valid.
     */
    public final Object destination;
    /**
     * Carries two meanings. In the navigation branches, false suppresses the screen entirely while
     * invoke still returns Unit. In the item branch it does not gate rendering at all; it only
     * chooses between the two size sets.
     */
    public final boolean enabled;

    /**
     * Builds the cast-member item renderer. Kind 21 lands in invoke's default branch, which
     * indexes this list by the lazy item index. The list must therefore hold at least as many
     * entries as the lazy list reports items, or get throws IndexOutOfBoundsException.
     */
    public NavRouteContent(List people, boolean enabled) {
        this.kind = 21;
        this.destination = people;
        this.enabled = enabled;
    }

    /**
     * Builds a navigation destination renderer from the controller and a kind. Nothing validates
     * kind here, so callers must pass 0 to 20. Any other value reaches the item branch, which
     * casts destination to List.
     */
    public NavRouteContent(boolean enabled, NavHostController navController, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.destination = navController;
    }

    /**
     * Kind 17: reads providerId from the entry and shows Dimensions.ProviderScreen with one
     * no-argument action and one two-argument callback, both bound to the controller. With no
     * arguments bundle the id is -1. With a bundle that lacks the key, BaseBundle.getLong returns
     * 0, so the screen can receive either value when the id is absent.
     */
    private final Object renderProviderScreen(Object $this$composable, Object it, Object $composer, Object $changed) {
        AnimatedContentScope composeScope = (AnimatedContentScope) $this$composable;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) it;
        Composer composer = (Composer) $composer;
        ((Number) $changed).intValue();
        NavHostController navController = (NavHostController) this.destination;
        Intrinsics.checkNotNullParameter(composeScope, "$this$composable");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "entry");
        // Tested before any remember group opens, so nothing is remembered while disabled.
        // Flipping enabled adds or removes the whole set of slots for this destination rather than
        // leaving stale callbacks behind.
        if (this.enabled) {
            BaseBundle arguments = navBackStackEntry.getArguments();
            long providerId = arguments != null ? arguments.getLong("providerId") : -1L;
            // Each remember sits in its own replace group with a fixed key. The key ties the slot
            // to this call site, so the slot lines up with the same callback on every
            // recomposition.
            composer.startReplaceGroup(327106363);
            // changedInstance compares by identity with the controller recorded at the previous
            // composition. A different controller object triggers a rebuild even if it would
            // compare equal.
            boolean changed = composer.changedInstance(navController);
            Object value = composer.rememberedValue();
            // The empty sentinel marks a slot that has never been written, which is how first
            // composition is told apart from a later pass. It is fetched once and reused for the
            // second remember group below.
            Object empty = Composer.Companion.getEmpty();
            // remembered callbacks are recreated when the controller changes
            if (changed || value == empty) {
                // The int passed with the controller is the only thing that distinguishes this
                // NavigationShortcutAction from the others built across the branches. Here
                // selector 19 is used; changing it changes which behaviour the provider screen's
                // action gets.
                value = new NavigationShortcutAction(navController, 19);
                composer.updateRememberedValue(value);
            }
            Function0 action = (Function0) value;
            composer.endReplaceGroup();
                    composer.startReplaceGroup(327107978);
                    boolean changed2 = composer.changedInstance(navController);
            Object value2 = composer.rememberedValue();
            if (changed2 || value2 == empty) {
                // The two-argument callback is a CatalogRouteHandler with selector 15. It is
                // stored in the second remember group so that it survives recompositions
                // independently of the first action.
                value2 = new CatalogRouteHandler(navController, 15);
                composer.updateRememberedValue(value2);
            }
            Function2 callback = (Function2) value2;
            composer.endReplaceGroup();
            // Both callbacks come from the remembered slots. A recomposition with the same
            // controller hands ProviderScreen the identical instances it received before, not
            // fresh lambdas.
            Dimensions.ProviderScreen(providerId, action, callback, null, composer, 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 18: reads providerId and playlistName, then builds six callbacks for
     * Dimensions.PlaylistScreen. Example: an entry whose bundle has providerId 7 and no
     * playlistName yields PlaylistScreen(7, "", ...). The providerId fallbacks are the same as in
     * kind 17: -1 with no bundle, 0 with a bundle missing the key.
     */
    private final Object renderPlaylistScreen(Object $this$composable, Object it, Object $composer, Object $changed) {
        AnimatedContentScope composeScope = (AnimatedContentScope) $this$composable;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) it;
        Composer composer = (Composer) $composer;
        ((Number) $changed).intValue();
        NavHostController navController = (NavHostController) this.destination;
        Intrinsics.checkNotNullParameter(composeScope, "$this$composable");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "entry");
        if (this.enabled) {
            BaseBundle arguments = navBackStackEntry.getArguments();
            long providerId = arguments != null ? arguments.getLong("providerId") : -1L;
            BaseBundle arguments2 = navBackStackEntry.getArguments();
            String playlistName;
            // The bundle is fetched a second time rather than reused, and both reads tolerate a
            // null bundle independently. Each argument therefore falls back on its own.
            if (arguments2 != null) {
                playlistName = arguments2.getString("playlistName");
            } else {
                playlistName = null;
            }
            // Absent and empty playlist names reach the screen identically, because null is
            // normalised here before the call.
            String name = playlistName == null ? "" : playlistName;
            composer.startReplaceGroup(326785339);
            boolean changed = composer.changedInstance(navController);
            Object value = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed || value == empty) {
                // The first three actions use NavigationShortcutAction selectors 27, 28 and 29,
                // and the fourth uses NavigationAction selector 0. All four are keyed only on the
                // controller.
                value = new NavigationShortcutAction(navController, 27);
                composer.updateRememberedValue(value);
            }
            Function0 action = (Function0) value;
            composer.endReplaceGroup();
                    composer.startReplaceGroup(326787069);
                    boolean changed2 = composer.changedInstance(navController);
            Object value2 = composer.rememberedValue();
            if (changed2 || value2 == empty) {
                value2 = new NavigationShortcutAction(navController, 28);
                composer.updateRememberedValue(value2);
            }
            Function0 action2 = (Function0) value2;
            composer.endReplaceGroup();
                    composer.startReplaceGroup(326789919);
                    boolean changed3 = composer.changedInstance(navController);
            Object value3 = composer.rememberedValue();
            if (changed3 || value3 == empty) {
                value3 = new NavigationShortcutAction(navController, 29);
                composer.updateRememberedValue(value3);
            }
            Function0 action3 = (Function0) value3;
            composer.endReplaceGroup();
                    composer.startReplaceGroup(326792831);
                    boolean changed4 = composer.changedInstance(navController);
            Object value4 = composer.rememberedValue();
            if (changed4 || value4 == empty) {
                value4 = new NavigationAction(navController, 0);
                composer.updateRememberedValue(value4);
            }
            Function0 action4 = (Function0) value4;
            composer.endReplaceGroup();
            composer.startReplaceGroup(326795828);
            // These two callbacks capture the back stack entry as well as the controller, so both
            // values are keys. A new entry for the same route rebuilds them, which does not happen
            // to the four controller-only callbacks above. The bitwise or evaluates both
            // changedInstance calls, so each comparison is recorded on every pass.
            boolean changed5 = composer.changedInstance(navBackStackEntry) | composer.changedInstance(navController);
            Object value5 = composer.rememberedValue();
            if (changed5 || value5 == empty) {
                // PlaylistCheckAction with selectors 0 and 1 supplies the last two callbacks. The
                // selector is the only difference between them, so swapping the values swaps their
                // behaviour on the screen.
                value5 = new PlaylistCheckAction(navBackStackEntry, navController, 0);
                composer.updateRememberedValue(value5);
            }
            Function0 action5 = (Function0) value5;
            composer.endReplaceGroup();
            composer.startReplaceGroup(326800683);
            boolean changed6 = composer.changedInstance(navBackStackEntry) | composer.changedInstance(navController);
            Object value6 = composer.rememberedValue();
            if (changed6 || value6 == empty) {
                value6 = new PlaylistCheckAction(navBackStackEntry, navController, 1);
                composer.updateRememberedValue(value6);
            }
            Function0 action6 = (Function0) value6;
            composer.endReplaceGroup();
            // Arguments follow creation order: the three shortcut actions, the NavigationAction,
            // then the two entry-bound checks. Reordering the remember groups above would not
            // change this, but reordering these arguments would.
            Dimensions.PlaylistScreen(providerId, name, action, action2, action3, action4, action5, action6, null, composer, 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 19: parses providerId and playlistName exactly as kind 18 does, but renders
     * DiagnosticsContentKt.PlaylistDiagnosticsScreen. Only one controller-bound NavigationAction,
     * with selector 1, is remembered and passed.
     */
    private final Object renderPlaylistHeader(Object $this$composable, Object it, Object $composer, Object $changed) {
        AnimatedContentScope composeScope = (AnimatedContentScope) $this$composable;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) it;
        Composer composer = (Composer) $composer;
        ((Number) $changed).intValue();
        NavHostController navController = (NavHostController) this.destination;
        Intrinsics.checkNotNullParameter(composeScope, "$this$composable");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "entry");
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
            composer.startReplaceGroup(326828283);
            boolean changed = composer.changedInstance(navController);
            Object value = composer.rememberedValue();
            // The empty sentinel is read inline because this method opens a single remember group.
            // There is no second comparison that would reuse it.
            if (changed || value == Composer.Companion.getEmpty()) {
                value = new NavigationAction(navController, 1);
                composer.updateRememberedValue(value);
            }
            Function0 action = (Function0) value;
            composer.endReplaceGroup();
            DiagnosticsContentKt.PlaylistDiagnosticsScreen(providerId, name, action, null, composer, 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 20: reads no route arguments. It remembers four NavigationAction callbacks with
     * selectors 2 to 5 and passes them in that order to AppHelpers.aiAnalysisScreen.
     */
    private final Object renderTabs(Object $this$composable, Object it, Object $composer, Object $changed) {
        AnimatedContentScope composeScope = (AnimatedContentScope) $this$composable;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) it;
        Composer composer = (Composer) $composer;
        ((Number) $changed).intValue();
        NavHostController navController = (NavHostController) this.destination;
        Intrinsics.checkNotNullParameter(composeScope, "$this$composable");
        // The string given to checkNotNullParameter only labels the exception message. Branches
        // that read route arguments use "entry", and the others use "it".
        Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
        if (this.enabled) {
            composer.startReplaceGroup(326834011);
            boolean changed = composer.changedInstance(navController);
            Object value = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed || value == empty) {
                value = new NavigationAction(navController, 2);
                composer.updateRememberedValue(value);
            }
            Function0 action = (Function0) value;
            composer.endReplaceGroup();
                    composer.startReplaceGroup(326835595);
                    boolean changed2 = composer.changedInstance(navController);
            Object value2 = composer.rememberedValue();
            if (changed2 || value2 == empty) {
                value2 = new NavigationAction(navController, 3);
                composer.updateRememberedValue(value2);
            }
            Function0 action2 = (Function0) value2;
            composer.endReplaceGroup();
                    composer.startReplaceGroup(326837709);
                    boolean changed3 = composer.changedInstance(navController);
            Object value3 = composer.rememberedValue();
            if (changed3 || value3 == empty) {
                value3 = new NavigationAction(navController, 4);
                composer.updateRememberedValue(value3);
            }
            Function0 action3 = (Function0) value3;
            composer.endReplaceGroup();
                    composer.startReplaceGroup(326839917);
                    boolean changed4 = composer.changedInstance(navController);
            Object value4 = composer.rememberedValue();
            if (changed4 || value4 == empty) {
                value4 = new NavigationAction(navController, 5);
                composer.updateRememberedValue(value4);
            }
            Function0 action4 = (Function0) value4;
            composer.endReplaceGroup();
            AppHelpers.aiAnalysisScreen(action, action2, action3, action4, composer, 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * Called by Compose with a scope, a back stack entry or item index, the composer and the
     * change flags. Kinds 0 to 16 are handled inline, 17 to 20 are forwarded unchanged to the
     * helpers, and the default branch reinterprets the four arguments as a lazy item call. Every
     * path returns Unit.
     */
    @Override
    public final Object invoke(Object $this$composable, Object it, Object $composer, Object $changed) {
        int kind = this.kind;
        // Fetched once before the switch so every inlined branch compares its remembered slots
        // against the same sentinel.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object destination = this.destination;
        boolean enabled = this.enabled;
        switch (kind) {
            // Kind 0: reads no route arguments. One controller-bound NavigationShortcutAction with
            // selector 4 is the whole input to SourceAnalysisScreen.
            case 0: {
                AnimatedContentScope composeScope = (AnimatedContentScope) $this$composable;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) it;
                Composer composer = (Composer) $composer;
                ((Number) $changed).intValue();
                NavHostController navController = (NavHostController) destination;
                Intrinsics.checkNotNullParameter(composeScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                if (enabled) {
                    composer.startReplaceGroup(326845275);
                    boolean changed = composer.changedInstance(navController);
                    Object value = composer.rememberedValue();
                    if (changed || value == empty) {
                        value = new NavigationShortcutAction(navController, 4);
                        composer.updateRememberedValue(value);
                    }
                    Function0 action = (Function0) value;
                    composer.endReplaceGroup();
                    SourceAnalysisScreenKt.SourceAnalysisScreen(action, null, composer, 0);
                }
                return unit;
            }
            // Kind 1: LiveScreen with the boolean set to true and an analysis callback. Compared
            // with kind 5, it differs in the first callback (unkeyed ListActions instead of a
            // controller-bound CatalogRouteHandler), in the shortcut selectors (5 to 7 instead of
            // 9 to 11) and in the boolean.
            case 1: {
                AnimatedContentScope composeScope = (AnimatedContentScope) $this$composable;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) it;
                Composer composer = (Composer) $composer;
                ((Number) $changed).intValue();
                NavHostController navController = (NavHostController) destination;
                Intrinsics.checkNotNullParameter(composeScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                if (enabled) {
                    composer.startReplaceGroup(326849776);
                    Object value = composer.rememberedValue();
                    // Only the empty sentinel triggers creation here, with no changedInstance
                    // check. ListActions is built from an int alone and captures no controller, so
                    // it is created once per slot and kept while the group lives.
                    if (value == empty) {
                        value = new ListActions(2);
                        composer.updateRememberedValue(value);
                    }
                    Function2 content = (Function2) value;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(326851067);
                    boolean changed = composer.changedInstance(navController);
                    Object value2 = composer.rememberedValue();
                    if (changed || value2 == empty) {
                        value2 = new NavigationShortcutAction(navController, 5);
                        composer.updateRememberedValue(value2);
                    }
                    Function0 action = (Function0) value2;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(326852635);
                    boolean changed2 = composer.changedInstance(navController);
                    Object value3 = composer.rememberedValue();
                    if (changed2 || value3 == empty) {
                        value3 = new NavigationShortcutAction(navController, 6);
                        composer.updateRememberedValue(value3);
                    }
                    Function0 action2 = (Function0) value3;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(326854735);
                    boolean changed3 = composer.changedInstance(navController);
                    Object value4 = composer.rememberedValue();
                    if (changed3 || value4 == empty) {
                        value4 = new NavigationShortcutAction(navController, 7);
                        composer.updateRememberedValue(value4);
                    }
                    Function0 action3 = (Function0) value4;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(326858195);
                    boolean changed4 = composer.changedInstance(navController);
                    Object value5 = composer.rememberedValue();
                    if (changed4 || value5 == empty) {
                        // OpenAnalysisFunction is held as a FunctionReference and passed on as a
                        // Function1. The cast at the call relies on the instance implementing both
                        // types.
                        value5 = new OpenAnalysisFunction(navController, 0);
                        composer.updateRememberedValue(value5);
                    }
                    FunctionReference reference = (FunctionReference) value5;
                    composer.endReplaceGroup();
                    // The trailing two integers are the Compose change and default masks handed to
                    // LiveScreen. They must stay consistent with which optional arguments, such as
                    // the null modifier slot, are left at their defaults.
                    LiveScreenSupport.LiveScreen(content, action, action2, action3, true, (Function1) reference, null, composer, 24582, 64);
                }
                return unit;
            }
            // Kind 2: MovieScreen with the boolean true and an analysis function reference. Its
            // first callback is a BoundedBuffer(16) remembered without a key and cast to
            // Function1, so it is created once for this slot.
            case 2: {
                AnimatedContentScope composeScope = (AnimatedContentScope) $this$composable;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) it;
                Composer composer = (Composer) $composer;
                ((Number) $changed).intValue();
                NavHostController navController = (NavHostController) destination;
                Intrinsics.checkNotNullParameter(composeScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                if (enabled) {
                    composer.startReplaceGroup(326863021);
                    Object value = composer.rememberedValue();
                    if (value == empty) {
                        value = new BoundedBuffer(16);
                        composer.updateRememberedValue(value);
                    }
                    Function1 callback = (Function1) value;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(326864254);
                    boolean changed = composer.changedInstance(navController);
                    Object value2 = composer.rememberedValue();
                    if (changed || value2 == empty) {
                        value2 = new CatalogRouteHandler(navController, 0);
                        composer.updateRememberedValue(value2);
                    }
                    Function2 callback2 = (Function2) value2;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(326867439);
                    boolean changed2 = composer.changedInstance(navController);
                    Object value3 = composer.rememberedValue();
                    if (changed2 || value3 == empty) {
                        value3 = new NavigationShortcutAction(navController, 8);
                        composer.updateRememberedValue(value3);
                    }
                    Function0 action = (Function0) value3;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(326870899);
                    boolean changed3 = composer.changedInstance(navController);
                    Object value4 = composer.rememberedValue();
                    if (changed3 || value4 == empty) {
                        value4 = new OpenAnalysisFunction(navController, 1);
                        composer.updateRememberedValue(value4);
                    }
                    FunctionReference reference = (FunctionReference) value4;
                    composer.endReplaceGroup();
                    // Compared with kind 6, this call passes null as the third callback and
                    // supplies true plus an OpenAnalysisFunction reference. Kind 6 instead passes
                    // a second CatalogRouteHandler, false and null.
                    MovieScreenComponents.MovieScreen(callback, callback2, null, action, true, (Function1) reference, null, composer, 24582, 68);
                }
                return unit;
            }
            // Kind 3: SeriesScreen with a ContentRouteHandler and a CatalogRouteHandler, both with
            // selector 0 or 1 and keyed on the controller. Its third callback slot stays null,
            // whereas kind 8 fills it.
            case 3: {
                AnimatedContentScope composeScope = (AnimatedContentScope) $this$composable;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) it;
                Composer composer = (Composer) $composer;
                ((Number) $changed).intValue();
                NavHostController navController = (NavHostController) destination;
                Intrinsics.checkNotNullParameter(composeScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                if (enabled) {
                    composer.startReplaceGroup(326875772);
                    boolean changed = composer.changedInstance(navController);
                    Object value = composer.rememberedValue();
                    if (changed || value == empty) {
                        value = new ContentRouteHandler(navController, 0);
                        composer.updateRememberedValue(value);
                    }
                    Function1 callback = (Function1) value;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(326878463);
                    boolean changed2 = composer.changedInstance(navController);
                    Object value2 = composer.rememberedValue();
                    if (changed2 || value2 == empty) {
                        value2 = new CatalogRouteHandler(navController, 1);
                        composer.updateRememberedValue(value2);
                    }
                    Function2 callback2 = (Function2) value2;
                    composer.endReplaceGroup();
                    SeriesScreenKt.SeriesScreen(callback, callback2, null, null, composer, 0, 12);
                }
                return unit;
            }
            // Kind 4: series detail for the route id. A missing bundle gives -1 and a bundle
            // without "id" gives 0. Compared with kind 9, it uses an unkeyed ListActions(3)
            // instead of CatalogRouteHandler 9 as the content callback, and true instead of false
            // for the boolean.
            case 4: {
                AnimatedContentScope composeScope = (AnimatedContentScope) $this$composable;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) it;
                Composer composer = (Composer) $composer;
                ((Number) $changed).intValue();
                NavHostController navController = (NavHostController) destination;
                Intrinsics.checkNotNullParameter(composeScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "entry");
                if (enabled) {
                    BaseBundle arguments = navBackStackEntry.getArguments();
                    long id = arguments != null ? arguments.getLong("id") : -1L;
                    composer.startReplaceGroup(326892688);
                    Object value = composer.rememberedValue();
                    // Unkeyed for the same reason as kind 1: ListActions takes only an int, so it
                    // never needs rebuilding when the controller changes.
                    if (value == empty) {
                        value = new ListActions(3);
                        composer.updateRememberedValue(value);
                    }
                    Function2 content = (Function2) value;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(326894131);
                    boolean changed = composer.changedInstance(navController);
                    Object value2 = composer.rememberedValue();
                    if (changed || value2 == empty) {
                        value2 = new OpenAnalysisFunction(navController, 2);
                        composer.updateRememberedValue(value2);
                    }
                    FunctionReference reference = (FunctionReference) value2;
                    composer.endReplaceGroup();
                    SeriesDetailScreenKt.SeriesDetailScreen(id, content, (Function1) reference, true, null, composer, 3120, 16);
                }
                return unit;
            }
            // Kind 5: the second LiveScreen variant, with false and a controller-bound first
            // callback. It uses shortcut selectors 9 to 11 and OpenAnalysisFunction 3.
            case 5: {
                AnimatedContentScope composeScope = (AnimatedContentScope) $this$composable;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) it;
                Composer composer = (Composer) $composer;
                ((Number) $changed).intValue();
                NavHostController navController = (NavHostController) destination;
                Intrinsics.checkNotNullParameter(composeScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                if (enabled) {
                    composer.startReplaceGroup(326900784);
                    boolean changed = composer.changedInstance(navController);
                    Object value = composer.rememberedValue();
                    if (changed || value == empty) {
                        value = new CatalogRouteHandler(navController, 2);
                        composer.updateRememberedValue(value);
                    }
                    Function2 callback = (Function2) value;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(326904059);
                    boolean changed2 = composer.changedInstance(navController);
                    Object value2 = composer.rememberedValue();
                    if (changed2 || value2 == empty) {
                        value2 = new NavigationShortcutAction(navController, 9);
                        composer.updateRememberedValue(value2);
                    }
                    Function0 action = (Function0) value2;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(326905627);
                    boolean changed3 = composer.changedInstance(navController);
                    Object value3 = composer.rememberedValue();
                    if (changed3 || value3 == empty) {
                        value3 = new NavigationShortcutAction(navController, 10);
                        composer.updateRememberedValue(value3);
                    }
                    Function0 action2 = (Function0) value3;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(326907727);
                    boolean changed4 = composer.changedInstance(navController);
                    Object value4 = composer.rememberedValue();
                    if (changed4 || value4 == empty) {
                        value4 = new NavigationShortcutAction(navController, 11);
                        composer.updateRememberedValue(value4);
                    }
                    Function0 action3 = (Function0) value4;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(326910003);
                    boolean changed5 = composer.changedInstance(navController);
                    Object value5 = composer.rememberedValue();
                    if (changed5 || value5 == empty) {
                        value5 = new OpenAnalysisFunction(navController, 3);
                        composer.updateRememberedValue(value5);
                    }
                    FunctionReference reference = (FunctionReference) value5;
                    composer.endReplaceGroup();
                    LiveScreenSupport.LiveScreen(callback, action, action2, action3, false, (Function1) reference, null, composer, 0, 80);
                }
                return unit;
            }
            // Kind 6: MovieScreen with two CatalogRouteHandlers (3 and 4), a ContentRouteHandler
            // (1) and one shortcut (12). It passes false and no analysis function, so the third
            // callback slot is filled where kind 2 leaves it null.
            case 6: {
                AnimatedContentScope composeScope = (AnimatedContentScope) $this$composable;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) it;
                Composer composer = (Composer) $composer;
                ((Number) $changed).intValue();
                NavHostController navController = (NavHostController) destination;
                Intrinsics.checkNotNullParameter(composeScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                if (enabled) {
                    composer.startReplaceGroup(326914579);
                    boolean changed = composer.changedInstance(navController);
                    Object value = composer.rememberedValue();
                    if (changed || value == empty) {
                        value = new ContentRouteHandler(navController, 1);
                        composer.updateRememberedValue(value);
                    }
                    Function1 callback = (Function1) value;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(326916990);
                    boolean changed2 = composer.changedInstance(navController);
                    Object value2 = composer.rememberedValue();
                    if (changed2 || value2 == empty) {
                        value2 = new CatalogRouteHandler(navController, 3);
                        composer.updateRememberedValue(value2);
                    }
                    Function2 callback2 = (Function2) value2;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(326919759);
                    boolean changed3 = composer.changedInstance(navController);
                    Object value3 = composer.rememberedValue();
                    if (changed3 || value3 == empty) {
                        value3 = new CatalogRouteHandler(navController, 4);
                        composer.updateRememberedValue(value3);
                    }
                    Function2 callback3 = (Function2) value3;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(326923471);
                    boolean changed4 = composer.changedInstance(navController);
                    Object value4 = composer.rememberedValue();
                    if (changed4 || value4 == empty) {
                        value4 = new NavigationShortcutAction(navController, 12);
                        composer.updateRememberedValue(value4);
                    }
                    Function0 action = (Function0) value4;
                    composer.endReplaceGroup();
                    MovieScreenComponents.MovieScreen(callback, callback2, callback3, action, false, null, null, composer, 0, 112);
                }
                return unit;
            }
            // Kind 7: movie detail for the route id, with a CatalogRouteHandler and an
            // OpenAnalysisFunction reference. The id falls back to -1 without a bundle and to 0
            // when the key is missing.
            case 7: {
                AnimatedContentScope composeScope = (AnimatedContentScope) $this$composable;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) it;
                Composer composer = (Composer) $composer;
                ((Number) $changed).intValue();
                NavHostController navController = (NavHostController) destination;
                Intrinsics.checkNotNullParameter(composeScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "entry");
                if (enabled) {
                    BaseBundle arguments = navBackStackEntry.getArguments();
                    long id = arguments != null ? arguments.getLong("id") : -1L;
                    composer.startReplaceGroup(326936649);
                    boolean changed = composer.changedInstance(navController);
                    Object value = composer.rememberedValue();
                    if (changed || value == empty) {
                        value = new CatalogRouteHandler(navController, 5);
                        composer.updateRememberedValue(value);
                    }
                    Function2 callback = (Function2) value;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(326939859);
                    boolean changed2 = composer.changedInstance(navController);
                    Object value2 = composer.rememberedValue();
                    if (changed2 || value2 == empty) {
                        value2 = new OpenAnalysisFunction(navController, 4);
                        composer.updateRememberedValue(value2);
                    }
                    FunctionReference reference = (FunctionReference) value2;
                    composer.endReplaceGroup();
                    LiveScreenSupport.MovieDetailScreen(id, callback, (Function1) reference, null, composer, 0);
                }
                return unit;
            }
            // Kind 8: SeriesScreen with all three callbacks filled: a ContentRouteHandler (2) and
            // CatalogRouteHandlers 7 and 8. It passes a different default mask from kind 3 because
            // only the modifier slot is left at its default.
            case 8: {
                AnimatedContentScope composeScope = (AnimatedContentScope) $this$composable;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) it;
                Composer composer = (Composer) $composer;
                ((Number) $changed).intValue();
                NavHostController navController = (NavHostController) destination;
                Intrinsics.checkNotNullParameter(composeScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                if (enabled) {
                    composer.startReplaceGroup(326945012);
                    boolean changed = composer.changedInstance(navController);
                    Object value = composer.rememberedValue();
                    if (changed || value == empty) {
                        value = new ContentRouteHandler(navController, 2);
                        composer.updateRememberedValue(value);
                    }
                    Function1 callback = (Function1) value;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(326947455);
                    boolean changed2 = composer.changedInstance(navController);
                    Object value2 = composer.rememberedValue();
                    if (changed2 || value2 == empty) {
                        value2 = new CatalogRouteHandler(navController, 7);
                        composer.updateRememberedValue(value2);
                    }
                    Function2 callback2 = (Function2) value2;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(326950256);
                    boolean changed3 = composer.changedInstance(navController);
                    Object value3 = composer.rememberedValue();
                    if (changed3 || value3 == empty) {
                        value3 = new CatalogRouteHandler(navController, 8);
                        composer.updateRememberedValue(value3);
                    }
                    Function2 callback3 = (Function2) value3;
                    composer.endReplaceGroup();
                    SeriesScreenKt.SeriesScreen(callback, callback2, callback3, null, composer, 0, 8);
                }
                return unit;
            }
            // Kind 9: SeriesDetailScreen with false, a controller-bound CatalogRouteHandler (9)
            // and OpenAnalysisFunction 5. It uses the same id parsing as kind 4.
            case 9: {
                AnimatedContentScope composeScope = (AnimatedContentScope) $this$composable;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) it;
                Composer composer = (Composer) $composer;
                ((Number) $changed).intValue();
                NavHostController navController = (NavHostController) destination;
                Intrinsics.checkNotNullParameter(composeScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "entry");
                if (enabled) {
                    BaseBundle arguments = navBackStackEntry.getArguments();
                    long id = arguments != null ? arguments.getLong("id") : -1L;
                    composer.startReplaceGroup(326964779);
                    boolean changed = composer.changedInstance(navController);
                    Object value = composer.rememberedValue();
                    if (changed || value == empty) {
                        value = new CatalogRouteHandler(navController, 9);
                        composer.updateRememberedValue(value);
                    }
                    Function2 callback = (Function2) value;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(326968051);
                    boolean changed2 = composer.changedInstance(navController);
                    Object value2 = composer.rememberedValue();
                    if (changed2 || value2 == empty) {
                        value2 = new OpenAnalysisFunction(navController, 5);
                        composer.updateRememberedValue(value2);
                    }
                    FunctionReference reference = (FunctionReference) value2;
                    composer.endReplaceGroup();
                    SeriesDetailScreenKt.SeriesDetailScreen(id, callback, (Function1) reference, false, null, composer, 0, 24);
                }
                return unit;
            }
            // Kind 10: search content scoped by three route strings. kind falls back to "ALL" when
            // the bundle or key is missing, while categoryId and categoryName fall back to empty
            // strings. Example: a bundle holding only categoryId "12" yields SearchContent("ALL",
            // "12", "", ...).
            case 10: {
                AnimatedContentScope composeScope = (AnimatedContentScope) $this$composable;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) it;
                Composer composer = (Composer) $composer;
                ((Number) $changed).intValue();
                NavHostController navController = (NavHostController) destination;
                Intrinsics.checkNotNullParameter(composeScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "entry");
                if (enabled) {
                    BaseBundle arguments = navBackStackEntry.getArguments();
                    String contentKind;
                    // The assignment inside the condition lets one test cover both a missing
                    // bundle and a missing key. Both cases end at the same default, and a present
                    // value is kept without a second lookup.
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
                    String id = categoryId == null ? "" : categoryId;
                    BaseBundle arguments3 = navBackStackEntry.getArguments();
                    String title = null;
                    if (arguments3 != null) {
                        title = arguments3.getString("categoryName");
                    }
                    String categoryName = title == null ? "" : title;
                    composer.startReplaceGroup(326992938);
                    boolean changed = composer.changedInstance(navController);
                    Object value = composer.rememberedValue();
                    if (changed || value == empty) {
                        value = new CatalogRouteHandler(navController, 10);
                        composer.updateRememberedValue(value);
                    }
                    Function2 callback = (Function2) value;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(326996147);
                    boolean changed2 = composer.changedInstance(navController);
                    Object value2 = composer.rememberedValue();
                    if (changed2 || value2 == empty) {
                        value2 = new ContentRouteHandler(navController, 3);
                        composer.updateRememberedValue(value2);
                    }
                    Function1 callback2 = (Function1) value2;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(326998676);
                    boolean changed3 = composer.changedInstance(navController);
                    Object value3 = composer.rememberedValue();
                    if (changed3 || value3 == empty) {
                        value3 = new ContentRouteHandler(navController, 4);
                        composer.updateRememberedValue(value3);
                    }
                    Function1 callback3 = (Function1) value3;
                    composer.endReplaceGroup();
                    // The CatalogRouteHandler with selector 10 is followed by ContentRouteHandlers
                    // 3 and 4. The argument order matches the remember order above.
                    SearchScreenKt.SearchContent(contentKind, id, categoryName, callback, callback2, callback3, null, composer, 0);
                }
                return unit;
            }
            // Kind 11: same three-string parsing as kind 10, except that kind falls back to
            // "MOVIE". The screen is ContentFilterScreen, which receives a leading shortcut action
            // (selector 18) before two ContentRouteHandlers (5 and 6).
            case 11: {
                AnimatedContentScope composeScope = (AnimatedContentScope) $this$composable;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) it;
                Composer composer = (Composer) $composer;
                ((Number) $changed).intValue();
                NavHostController navController = (NavHostController) destination;
                Intrinsics.checkNotNullParameter(composeScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "entry");
                if (enabled) {
                    BaseBundle arguments = navBackStackEntry.getArguments();
                    String contentKind;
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
                    composer.startReplaceGroup(327024091);
                    boolean changed = composer.changedInstance(navController);
                    Object value = composer.rememberedValue();
                    if (changed || value == empty) {
                        value = new NavigationShortcutAction(navController, 18);
                        composer.updateRememberedValue(value);
                    }
                    Function0 action = (Function0) value;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(327025843);
                    boolean changed2 = composer.changedInstance(navController);
                    Object value2 = composer.rememberedValue();
                    if (changed2 || value2 == empty) {
                        value2 = new ContentRouteHandler(navController, 5);
                        composer.updateRememberedValue(value2);
                    }
                    Function1 callback = (Function1) value2;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(327028372);
                    boolean changed3 = composer.changedInstance(navController);
                    Object value3 = composer.rememberedValue();
                    if (changed3 || value3 == empty) {
                        value3 = new ContentRouteHandler(navController, 6);
                        composer.updateRememberedValue(value3);
                    }
                    Function1 callback2 = (Function1) value3;
                    composer.endReplaceGroup();
                    FilterScreenKt.ContentFilterScreen(contentKind, id, categoryName, action, callback, callback2, null, composer, 0);
                }
                return unit;
            }
            // Kind 12: GuideScreen receives a single ContentRouteHandler with selector 7 and reads
            // no route arguments.
            case 12: {
                AnimatedContentScope composeScope = (AnimatedContentScope) $this$composable;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) it;
                Composer composer = (Composer) $composer;
                ((Number) $changed).intValue();
                NavHostController navController = (NavHostController) destination;
                Intrinsics.checkNotNullParameter(composeScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                if (enabled) {
                    composer.startReplaceGroup(327034275);
                    boolean changed = composer.changedInstance(navController);
                    Object value = composer.rememberedValue();
                    if (changed || value == empty) {
                        value = new ContentRouteHandler(navController, 7);
                        composer.updateRememberedValue(value);
                    }
                    Function1 callback = (Function1) value;
                    composer.endReplaceGroup();
                    GuideScreenKt.GuideScreen(callback, null, composer, 0);
                }
                return unit;
            }
            // Kind 13: RecordingsScreen receives a single CatalogRouteHandler with selector 11.
            case 13: {
                AnimatedContentScope composeScope = (AnimatedContentScope) $this$composable;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) it;
                Composer composer = (Composer) $composer;
                ((Number) $changed).intValue();
                NavHostController navController = (NavHostController) destination;
                Intrinsics.checkNotNullParameter(composeScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                if (enabled) {
                    composer.startReplaceGroup(327047690);
                    boolean changed = composer.changedInstance(navController);
                    Object value = composer.rememberedValue();
                    if (changed || value == empty) {
                        value = new CatalogRouteHandler(navController, 11);
                        composer.updateRememberedValue(value);
                    }
                    Function2 callback = (Function2) value;
                    composer.endReplaceGroup();
                    AppHelpersKt.RecordingsScreen(callback, null, composer, 0);
                }
                return unit;
            }
            // Kind 14: HomeScreen receives a single CatalogRouteHandler with selector 12.
            case 14: {
                AnimatedContentScope composeScope = (AnimatedContentScope) $this$composable;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) it;
                Composer composer = (Composer) $composer;
                ((Number) $changed).intValue();
                NavHostController navController = (NavHostController) destination;
                Intrinsics.checkNotNullParameter(composeScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                if (enabled) {
                    composer.startReplaceGroup(327054250);
                    boolean changed = composer.changedInstance(navController);
                    Object value = composer.rememberedValue();
                    if (changed || value == empty) {
                        value = new CatalogRouteHandler(navController, 12);
                        composer.updateRememberedValue(value);
                    }
                    Function2 callback = (Function2) value;
                    composer.endReplaceGroup();
                    HomeScreenKt.HomeScreen(callback, null, composer, 0);
                }
                return unit;
            }
            // Kind 15: favorites screen with ContentRouteHandlers 8 and 9 and CatalogRouteHandler
            // 13, and no section argument. Kind 16 renders the same screen plus a section taken
            // from the route.
            case 15: {
                AnimatedContentScope composeScope = (AnimatedContentScope) $this$composable;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) it;
                Composer composer = (Composer) $composer;
                ((Number) $changed).intValue();
                NavHostController navController = (NavHostController) destination;
                Intrinsics.checkNotNullParameter(composeScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                if (enabled) {
                    composer.startReplaceGroup(327060883);
                    boolean changed = composer.changedInstance(navController);
                    Object value = composer.rememberedValue();
                    if (changed || value == empty) {
                        value = new ContentRouteHandler(navController, 8);
                        composer.updateRememberedValue(value);
                    }
                    Function1 callback = (Function1) value;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(327063412);
                    boolean changed2 = composer.changedInstance(navController);
                    Object value2 = composer.rememberedValue();
                    if (changed2 || value2 == empty) {
                        value2 = new ContentRouteHandler(navController, 9);
                        composer.updateRememberedValue(value2);
                    }
                    Function1 callback2 = (Function1) value2;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(327066029);
                    boolean changed3 = composer.changedInstance(navController);
                    Object value3 = composer.rememberedValue();
                    if (changed3 || value3 == empty) {
                        value3 = new CatalogRouteHandler(navController, 13);
                        composer.updateRememberedValue(value3);
                    }
                    Function2 callback3 = (Function2) value3;
                    composer.endReplaceGroup();
                    FavoritesUi.favoritesScreen(callback, callback2, callback3, null, null, composer, 0, 56);
                }
                return unit;
            }
            // Kind 16: favorites screen whose initial section comes from the contentType route
            // argument. The callbacks use selectors 10, 11 and 14 instead of 8, 9 and 13.
            case 16: {
                AnimatedContentScope composeScope = (AnimatedContentScope) $this$composable;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) it;
                Composer composer = (Composer) $composer;
                ((Number) $changed).intValue();
                NavHostController navController = (NavHostController) destination;
                Intrinsics.checkNotNullParameter(composeScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "entry");
                if (enabled) {
                    BaseBundle arguments = navBackStackEntry.getArguments();
                    FavoriteSection favoriteSection = null;
                    if (arguments != null) {
                        String contentType = arguments.getString("contentType");
                        if (contentType != null) {
                            Object result;
                            try {
                                // valueOf matches the exact constant name, so a different spelling
                                // or letter case throws IllegalArgumentException. The exception is
                                // caught here and wrapped as a Kotlin Result failure instead of
                                // propagating out of composition.
                                result = FavoriteSection.valueOf(contentType);
                            } catch (Throwable error) {
                                result = ResultKt.createFailure(error);
                            }
                            // an unknown content type falls back to no preselected section
                            if (!(result instanceof Result.Failure)) {
                                // On success the Result holds the enum value itself, so it is cast
                                // directly. favoriteSection stays null when there is no bundle, no
                                // key, or no matching constant.
                                favoriteSection = (FavoriteSection) result;
                            }
                        }
                    }
                    composer.startReplaceGroup(327086739);
                    boolean changed = composer.changedInstance(navController);
                    Object value = composer.rememberedValue();
                    if (changed || value == empty) {
                        value = new ContentRouteHandler(navController, 10);
                        composer.updateRememberedValue(value);
                    }
                    Function1 callback = (Function1) value;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(327089396);
                    boolean changed2 = composer.changedInstance(navController);
                    Object value2 = composer.rememberedValue();
                    if (changed2 || value2 == empty) {
                        value2 = new ContentRouteHandler(navController, 11);
                        composer.updateRememberedValue(value2);
                    }
                    Function1 callback2 = (Function1) value2;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(327092141);
                    boolean changed3 = composer.changedInstance(navController);
                    Object value3 = composer.rememberedValue();
                    if (changed3 || value3 == empty) {
                        value3 = new CatalogRouteHandler(navController, 14);
                        composer.updateRememberedValue(value3);
                    }
                    Function2 callback3 = (Function2) value3;
                    composer.endReplaceGroup();
                    // This call differs from kind 15 in passing favoriteSection in place of null,
                    // along with a default mask that no longer marks that slot as defaulted.
                    FavoritesUi.favoritesScreen(callback, callback2, callback3, favoriteSection, null, composer, 0, 48);
                }
                return unit;
            }
            // The helpers take the same four arguments and return Unit, so these calls only
            // forward. Each helper does its own casts and null checks.
            case 17:
                return renderProviderScreen($this$composable, it, $composer, $changed);
            case 18:
                return renderPlaylistScreen($this$composable, it, $composer, $changed);
            case 19:
                return renderPlaylistHeader($this$composable, it, $composer, $changed);
            case 20:
                return renderTabs($this$composable, it, $composer, $changed);
            default: {
                // list item: portrait (or initial) of a cast member with the name below
                LazyItemScope receiver = (LazyItemScope) $this$composable;
                // Here the second argument is the lazy item index rather than a back stack entry.
                // It feeds both the change tracking below and the lookup of the CastMember.
                int index = ((Number) it).intValue();
                Composer composer = (Composer) $composer;
                int changedFlags = ((Number) $changed).intValue();
                int dirty;
                // When the caller left the receiver's change bits empty, the composer is asked
                // directly: 4 marks changed and 2 unchanged. Example: flags 0 with an unchanged
                // scope give dirty 2.
                if ((changedFlags & 6) == 0) {
                    dirty = changedFlags | (composer.changed(receiver) ? 4 : 2);
                } else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 0x30) == 0) {
                    // Does the same for the index in the next bit slot: 32 marks changed and 16
                    // unchanged. Example: dirty 2 with an unchanged index becomes 18.
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // The body may skip only when the masked bits equal 146: both slots unchanged (2
                // and 16), bit 128 set and bit 1 clear. Example: dirty 18 masks to 18, which is
                // not 146, so the body runs.
                boolean shouldExecute = (dirty & 0x93) != 146;
                // The lowest flag bit goes to shouldExecute alongside the boolean, and the
                // composer weighs both when choosing between running the body and skipping the
                // group.
                int skipBit = dirty & 1;
                if (composer.shouldExecute(shouldExecute, skipBit)) {
                    // destination is indexed directly. An index at or past the list size throws
                    // IndexOutOfBoundsException, so the list given to the constructor must match
                    // the lazy list's item count.
                    CastMember item = (CastMember) ((List) destination).get(index);
                    composer.startReplaceGroup(1181360266);
                    Modifier.Companion modifier = Modifier.Companion;
                    // enabled selects the compact size set for the whole item. Column width is 56
                    // or 76, picture 48x58 or 68x86, initial 17 or 22 sp, name 8 or 10 sp.
                    Modifier columnModifier = ComposeFoundationCompat.width(modifier, enabled ? 56 : 76);
                    // Children stack from the top and are centred horizontally, so the picture or
                    // placeholder and the name share one centre line within the column.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 48);
                    long token = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                    // The 64-bit key hash is folded to an int by xor with its own upper half; >>>
                    // binds tighter than ^. Example: a token of 0x0000000100000002 gives 2 ^ 1 =
                    // 3.
                    int compositeKeyHash = (int) (token ^ token >>> 32);
                    // Captured before the node is set up so the Column node resolves composition
                    // locals as they stand at this point in the tree.
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Emits the Column's layout node inline. A new node is created on first
                    // insertion and the existing one is reused on recomposition. The setters below
                    // run in both cases, and the node is closed by the endNode after the name
                    // text.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // The node is configured in a fixed order: measure policy, composition locals,
                    // key hash, the reconcile step, then the materialised modifier. The
                    // placeholder Box below repeats the same order with its own values.
                    ComposeRuntimeCompat.set(composer, measurePolicy, setMeasurePolicy);
                    Function2 setCompositionContext = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeRuntimeCompat.set(composer, localMap, setCompositionContext);
                    Integer keyHash = compositeKeyHash;
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeRuntimeCompat.init(composer, keyHash, setCompositeKeyHash);
                    Function1 setExtraCompositeKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    ComposeRuntimeCompat.reconcile(composer, setExtraCompositeKeyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeRuntimeCompat.set(composer, materialized, setModifier);
                    String image = item.image;
                    String name = item.name;
                    // The two branches use different replace-group keys. When image switches
                    // between null and non-null, one subtree is dropped and the other inserted,
                    // rather than slots being reused across unlike content.
                    if (image != null) {
                        composer.startReplaceGroup(-1981266132);
                        String model = item.image;
                        // Coil loads the picture from the string model, and the member's name
                        // serves as its content description. Crop fills the rounded frame and
                        // trims whichever dimension overflows its aspect ratio.
                        CoilCompat.AsyncImage(model, name,
                                ClipKt.clip(ComposeFoundationCompat.size(modifier, enabled ? 48f : 68f, enabled ? 58f : 86f), ComposeFoundationCompat.RoundedCornerShape(8)),
                                ContentScale.Companion.getCrop(), composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(767381004);
                        // The placeholder uses the same size and rounding as the picture, so the
                        // name below starts at the same offset in either branch. The background is
                        // a fixed colour literal drawn inside the clipped shape.
                        Modifier boxModifier = ComposeFoundationCompat.background(ClipKt.clip(ComposeFoundationCompat.size(modifier, enabled ? 48f : 68f, enabled ? 58f : 86f),
                                ComposeFoundationCompat.RoundedCornerShape(8)), ColorKt.Color(4279702041L), RectangleShapeKt.getRectangleShape());
                        // The Box policy centres its only child, the initial letter, inside the
                        // placeholder frame.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        long token2 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                        int compositeKeyHash2 = (int) (token2 ^ token2 >>> 32);
                        CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                        Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, boxModifier);
                        // Opens a nested node for the placeholder Box, built with the same
                        // constructor and setters as the Column. Its endNode must come before the
                        // Column's so the initial stays inside the Box.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeRuntimeCompat.set(composer, boxPolicy, setMeasurePolicy);
                        ComposeRuntimeCompat.set(composer, localMap2, setCompositionContext);
                        ComposeRuntimeCompat.init(composer, Integer.valueOf(compositeKeyHash2), setCompositeKeyHash); ComposeRuntimeCompat.reconcile(composer, setExtraCompositeKeyHash);
                        ComposeRuntimeCompat.set(composer, materialized2, setModifier);
                        // Takes the first character and upper-cases it with Locale.ROOT, so the
                        // result does not depend on the device locale. Example: "maria" yields
                        // "M", and an empty name yields an empty initial.
                        String initial = StringsKt.take(name, 1).toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(initial, "toUpperCase(...)");
                        // The initial is drawn in the focusRing colour from QuavezoColors, at the
                        // larger or compact size chosen by enabled.
                        TvMaterialCompat.Text(initial, null, QuavezoColors.focusRing, Dimensions.sp(enabled ? 17 : 22), 0, null, null, 0L, null, 0,
                                0L, 0, false, 0, 0, null, null, 131058, composer, 384, 0);
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    // Drawn after either branch, so the name always follows the picture or
                    // placeholder in the Column. It is white and uses the 8 or 10 size.
                    TvMaterialCompat.Text(name, null, ComposeUiCompat.getWhite(), enabled ? Dimensions.sp(8) : Dimensions.sp(10), 0, null, null, 0L, null, 0,
                            0L, 0, false, 2, 0, null, null, 122866, composer, 384, 3072);
                    // Closes the Column node. Both the picture branch and the placeholder branch
                    // finish their own groups and nodes before this, keeping every start paired
                    // with its end on each path.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // Reached only when shouldExecute declines. The composer jumps past this group
                    // and keeps the item emitted on the previous pass unchanged.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
