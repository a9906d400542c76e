/*
 * Builds the body of a surface as a full-size box whose main child is the navigation section, laid
 * out by route and by the screen flags. A route that is missing or in the known list gets the
 * section alone. Any other route gets one of three column layouts, chosen first by showBottomBar
 * and then by isTablet. Each of these wraps the section in a padded box filled with the theme's
 * primary color. An overlay, an optional back button and, while showDialog holds true, a dialog
 * follow. Every node opened with startReusableNode is closed by endNode, and every replace group
 * is balanced, so the nesting must stay matched in each branch.
 */
package app.tasks;

import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.navigation.NavHostController;
import androidx.tv.material3.ColorScheme;
import androidx.tv.material3.ColorSchemeKt;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeRuntimeCompat;
import app.compat.tv.TvMaterialCompat;
import app.overlay.ScreenOverlay;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.actions.ActionSupplier;
import app.actions.StateActionLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import app.icon.BottomNavigationBar;
import app.icon.ComposableIcons;
import app.icon.IconSet;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import app.ui.AppHelpersKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The runtime calls it with the box scope, the composer and the changed mask. Every input it reads
 * comes from the final fields below, and the dialog visibility is read afresh from showDialog on
 * each pass.
 */
public final class MainScaffoldContent implements Function3 {
    public final String routeName;
    public final NavHostController navController;
    public final boolean showTopBar;
    public final boolean showBottomBar;
    public final boolean isTablet;
    public final boolean showNavigationRail;
    public final OnBackPressedDispatcherOwner onBack;
    /**
     * Shared by three readers: the remembered action given to the navigation section, the dialog's
     * dismiss action, and the check that decides whether the dialog is shown.
     */
    public final MutableState showDialog;


    /**
     * The bottomNav and showRail arguments are stored in showBottomBar and showNavigationRail.
     */
    public MainScaffoldContent(String routeName, NavHostController navController, boolean showTopBar, boolean bottomNav, boolean isTablet, boolean showRail, OnBackPressedDispatcherOwner onBack, MutableState showDialog) {
        this.routeName = routeName;
        this.navController = navController;
        this.showTopBar = showTopBar;
        this.showBottomBar = bottomNav;
        this.isTablet = isTablet;
        this.showNavigationRail = showRail;
        this.onBack = onBack;
        this.showDialog = showDialog;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        int intValue = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter((BoxScope) scope, "$this$Surface");
        Composer composer = (Composer) composerArg;
        // The body is skipped only when the mask has bit 4 set and bit 0 clear and the composer
        // allows skipping. For example, 16 and 48 can skip, while 17 gives 17 & 0x11 = 17 and
        // always runs the body.
        if ((intValue & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // One full-size modifier is reused for the outer box, for every column and row, and
            // for the content box in the tablet and plain layouts.
            Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1f);
            modifierCompanion.then(fill);
            Alignment.Companion.getClass();
            Alignment boxAlignment = Alignment.Companion.getTopStart();
            // Top-start alignment without propagating minimum constraints. The same alignment is
            // reused for each inner content box.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            long keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            // Folds the 64-bit key hash into an int by XOR of its high and low halves. For
            // example, 0x0000000100000002 becomes 1 ^ 2 = 3.
            int keyHashValue = (int) (keyHash ^ (keyHash >>> 32));
            CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            // Resolves any composed modifiers in the chain against this composer before they are
            // stored on the node.
            Modifier surfaceModifier = ComposedModifierKt.materializeModifier(composer, fill);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Opens the outer box node, which the final endNode of this branch closes. On the
            // first composition the factory creates the node; later passes reuse the node already
            // in the slot.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The setters are applied in a fixed order: measure policy, composition locals, key
            // hash, the deactivated-node check, then the modifier. Every node below repeats this
            // order with its own values.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntimeCompat.set(composer, boxPolicy, setMeasurePolicy);
            Function2 setLocalScope = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set(composer, localScope, setLocalScope);
            Integer boxedKeyHash = Integer.valueOf(keyHashValue);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.init(composer, boxedKeyHash, setKeyHash);
            Function1 keyHashBlock = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile(composer, keyHashBlock);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set(composer, surfaceModifier, setModifier);
            String route = routeName;
            // A missing route or one of the app's own routes shows the navigation section alone.
            int simpleLayout = route != null && !CollectionsKt.listOf(new String[]{"home", "playlists", "playlist-content/{providerId}/{playlistName}", "checking/{providerId}/{playlistName}", "analysis", "analysis/report", "settings", "settings-parental", "settings-vpn", "live", "analysis/live", "movies", "analysis/movies", "movies/{id}", "series", "analysis/series", "series/{id}", "analysis/series/{id}", "search?kind={kind}&categoryId={categoryId}&categoryName={categoryName}", "filter?kind={kind}&categoryId={categoryId}&categoryName={categoryName}", "favorites", "favorites?contentType={contentType}", "recent", "replays/{providerId}", "box-office", "box-office/list/{section}", "box-office/detail/{id}", "match-day", "player?url={url}&title={title}", "locked-channels"}).contains(route) ? 0 : 1;
            composer.startReplaceGroup(593146477);
            // This action is remembered without any key, so it is built once for this slot. It
            // keeps the showDialog state it was built with, even if a later call passes a
            // different one.
            Object rememberedDialogAction = composer.rememberedValue();
            Composer.Companion.getClass();
            MutableState dialogState = showDialog;
            Object emptySlot = Composer.Companion.getEmpty();
            // Composer.Companion.getEmpty() marks a slot that holds nothing yet. The same marker
            // is reused for the back and dismiss actions below.
            if (rememberedDialogAction == emptySlot) {
                rememberedDialogAction = new StateActionLambda(dialogState, 2);
                composer.updateRememberedValue(rememberedDialogAction);
            }
            Function0 action = (Function0) rememberedDialogAction;
            composer.endReplaceGroup();
            NavHostController navController = this.navController;
            boolean topBarVisible = this.showTopBar;
            // Each outcome runs in its own replace group with its own fixed key, so switching
            // outcomes replaces the previous group's nodes rather than reusing them.
            if (simpleLayout != 0) {
                composer.startReplaceGroup(1207732458);
                AppHelpersKt.NavigationSection(navController, topBarVisible, action, composer, 384);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1207857512);
                Alignment.Horizontal horizontal = Alignment.Companion.getStart();
                // showBottomBar is checked before isTablet, so when both are true the bottom-bar
                // layout is used.
                if (showBottomBar) {
                    composer.startReplaceGroup(593153189);
                    // A full-size column holding a weighted content box on top and the bottom
                    // navigation bar beneath it.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, composer, 0);
                    long columnKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                    int columnHash = (int) (columnKeyHash ^ (columnKeyHash >>> 32));
                    CompositionLocalMap columnScope = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fill);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntimeCompat.set(composer, columnPolicy, setMeasurePolicy);
                    ComposeRuntimeCompat.set(composer, columnScope, setLocalScope);
                    ComposeRuntimeCompat.init(composer, Integer.valueOf(columnHash), setKeyHash); ComposeRuntimeCompat.reconcile(composer, keyHashBlock);
                    ComposeRuntimeCompat.set(composer, columnModifier, setModifier);
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill true makes the content box take all the column height the
                    // bottom bar leaves. Its background is the current color scheme's primary
                    // color, drawn with a rectangle shape.
                    Modifier contentBackground = ComposeFoundationCompat.background(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), TvMaterialCompat.getPrimary(composer.consume(ColorSchemeKt.getLocalColorScheme())), RectangleShapeKt.getRectangleShape());
                    float verticalPadding = 8;
                    float horizontalPadding = 12;
                    // The padding is chained after the background, so the primary color also
                    // covers the padded margin around the section.
                    Modifier contentPadding = ComposeFoundationCompat.padding(contentBackground, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                    MeasurePolicy contentPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                    long contentKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                    int contentHash = (int) (contentKeyHash ^ (contentKeyHash >>> 32));
                    CompositionLocalMap contentScope = composer.getCurrentCompositionLocalMap();
                    Modifier contentModifier = ComposedModifierKt.materializeModifier(composer, contentPadding);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntimeCompat.set(composer, contentPolicy, setMeasurePolicy);
                    ComposeRuntimeCompat.set(composer, contentScope, setLocalScope);
                    ComposeRuntimeCompat.init(composer, Integer.valueOf(contentHash), setKeyHash); ComposeRuntimeCompat.reconcile(composer, keyHashBlock);
                    ComposeRuntimeCompat.set(composer, contentModifier, setModifier);
                    AppHelpersKt.NavigationSection(navController, topBarVisible, action, composer, 384);
                    // Closes the content box, so the bottom bar that follows becomes the column's
                    // second child.
                    composer.endNode();
                    BottomNavigationBar.Content(navController, composer, 0);
                    // Closes the column, then the next line closes this layout's replace group.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else if (isTablet) {
                    composer.startReplaceGroup(593169209);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, composer, 0);
                    long columnKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                    int columnHash = (int) (columnKeyHash ^ (columnKeyHash >>> 32));
                    CompositionLocalMap columnScope = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fill);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntimeCompat.set(composer, columnPolicy, setMeasurePolicy);
                    ComposeRuntimeCompat.set(composer, columnScope, setLocalScope);
                    ComposeRuntimeCompat.init(composer, Integer.valueOf(columnHash), setKeyHash); ComposeRuntimeCompat.reconcile(composer, keyHashBlock);
                    ComposeRuntimeCompat.set(composer, columnModifier, setModifier);
                    ComposableIcons.Icon(navController, composer, 0);
                    // Here the content box takes the full-size modifier instead of a weight. Its
                    // padding values 24 and 16 sit in the same argument positions as the
                    // bottom-bar layout's 12 and 8.
                    Modifier contentBackground = ComposeFoundationCompat.background(fill, TvMaterialCompat.getPrimary(composer.consume(ColorSchemeKt.getLocalColorScheme())), RectangleShapeKt.getRectangleShape());
                    float horizontalPadding = 24;
                    float verticalPadding = 16;
                    Modifier contentPadding = ComposeFoundationCompat.padding(contentBackground, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                    MeasurePolicy contentPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                    long contentKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                    int contentHash = (int) (contentKeyHash ^ (contentKeyHash >>> 32));
                    CompositionLocalMap contentScope = composer.getCurrentCompositionLocalMap();
                    Modifier contentModifier = ComposedModifierKt.materializeModifier(composer, contentPadding);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntimeCompat.set(composer, contentPolicy, setMeasurePolicy);
                    ComposeRuntimeCompat.set(composer, contentScope, setLocalScope);
                    ComposeRuntimeCompat.init(composer, Integer.valueOf(contentHash), setKeyHash); ComposeRuntimeCompat.reconcile(composer, keyHashBlock);
                    ComposeRuntimeCompat.set(composer, contentModifier, setModifier);
                    AppHelpersKt.NavigationSection(navController, topBarVisible, action, composer, 384);
                    // Closes the content box, then the column, then this replace group.
                    composer.endNode(); composer.endNode(); composer.endReplaceGroup();
                } else {
                    // Plain layout: a column holding a single row, in which the label composable
                    // comes before the padded content box.
                    composer.startReplaceGroup(593185798);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, composer, 0);
                    long columnKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                    int columnHash = (int) (columnKeyHash ^ (columnKeyHash >>> 32));
                    CompositionLocalMap columnScope = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fill);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntimeCompat.set(composer, columnPolicy, setMeasurePolicy);
                    ComposeRuntimeCompat.set(composer, columnScope, setLocalScope);
                    ComposeRuntimeCompat.init(composer, Integer.valueOf(columnHash), setKeyHash); ComposeRuntimeCompat.reconcile(composer, keyHashBlock);
                    ComposeRuntimeCompat.set(composer, columnModifier, setModifier);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                    long rowKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                    int rowHash = (int) (rowKeyHash ^ (rowKeyHash >>> 32));
                    CompositionLocalMap rowScope = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fill);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntimeCompat.set(composer, rowPolicy, setMeasurePolicy);
                    ComposeRuntimeCompat.set(composer, rowScope, setLocalScope);
                    ComposeRuntimeCompat.init(composer, Integer.valueOf(rowHash), setKeyHash); ComposeRuntimeCompat.reconcile(composer, keyHashBlock);
                    ComposeRuntimeCompat.set(composer, rowModifier, setModifier);
                    IconSet.Label(navController, composer, 0);
                    Modifier contentBackground = ComposeFoundationCompat.background(fill, TvMaterialCompat.getPrimary(composer.consume(ColorSchemeKt.getLocalColorScheme())), RectangleShapeKt.getRectangleShape());
                    float padding = 24;
                    // Unlike the other two layouts, this padding is not symmetric: the first
                    // argument is 12 and the other three are 24.
                    Modifier contentPadding = ComposeFoundationCompat.padding(contentBackground, 12, padding, padding, padding);
                    MeasurePolicy contentPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                    long contentKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                    int contentHash = (int) (contentKeyHash ^ (contentKeyHash >>> 32));
                    CompositionLocalMap contentScope = composer.getCurrentCompositionLocalMap();
                    Modifier contentModifier = ComposedModifierKt.materializeModifier(composer, contentPadding);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntimeCompat.set(composer, contentPolicy, setMeasurePolicy);
                    ComposeRuntimeCompat.set(composer, contentScope, setLocalScope);
                    ComposeRuntimeCompat.init(composer, Integer.valueOf(contentHash), setKeyHash); ComposeRuntimeCompat.reconcile(composer, keyHashBlock);
                    ComposeRuntimeCompat.set(composer, contentModifier, setModifier);
                    AppHelpersKt.NavigationSection(navController, topBarVisible, action, composer, 384);
                    // These three endNode calls close, in order, the content box, the row and the
                    // column.
                    composer.endNode();
                    composer.endNode();
                    composer.endNode();
                    composer.endReplaceGroup();
                }
                // Closes the group opened for the framed layouts, which wraps whichever of the
                // three inner groups ran.
                composer.endReplaceGroup();
            }

            // The back button is hidden on top-level destinations.
            int showBackButton = showNavigationRail && !CollectionsKt.listOf(new String[]{"home", "playlists", "match-day"}).contains(route) ? 1 : 0;
            // The overlay is a later child of the outer box than the content, so the box draws it
            // over the content.
            ScreenOverlay.render(0, composer);

            composer.startReplaceGroup(593211732);
            if (showBackButton != 0) {
                composer.startReplaceGroup(593214349);
                OnBackPressedDispatcherOwner backCallback = this.onBack;
                // Unlike the dialog action, this one is rebuilt whenever the composer reports that
                // onBack changed since the last pass. So it always wraps the current owner.
                boolean backChanged = composer.changed(backCallback);
                Object rememberedBackAction = composer.rememberedValue();
                if (backChanged || rememberedBackAction == emptySlot) {
                    rememberedBackAction = new ActionSupplier(1, backCallback);
                    composer.updateRememberedValue(rememberedBackAction);
                }
                Function0 backAction = (Function0) rememberedBackAction;
                composer.endReplaceGroup();
                // The button is padded 44 from the start and 12 from the bottom (mask 6: top and end 0),
                // so it sits in the bottom-start corner, clear of the screens' titles at the top.
                Alignment backAlignment = Alignment.Companion.getBottomStart();
                // align comes from the box scope, so the button is placed relative to the outer
                // box.
                Modifier alignedModifier = BoxScopeInstance.INSTANCE.align(modifierCompanion, backAlignment);
                AppHelpersKt.BackButtonBar(backAction, ComposeFoundationCompat.padding(alignedModifier, 44, 0.0F, 0.0F, 12, 6), composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(593221218);
            // Reading the state's value here ties this composition to it. Setting showDialog to
            // true or false therefore recomposes and adds or drops the dialog.
            if (((Boolean) dialogState.getValue()).booleanValue()) {
                composer.startReplaceGroup(593223342);
                // Like the open action, the dismiss action is remembered without a key. It is
                // built over the same state, but with 1 instead of 2.
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == emptySlot) {
                    rememberedDismiss = new StateActionLambda(dialogState, 1);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Function0 dismissAction = (Function0) rememberedDismiss;
                composer.endReplaceGroup();
                AppHelpersKt.MinimalDialogScreen(dismissAction, composer, 6);
            }
            composer.endReplaceGroup();
            // Closes the outer box opened at the start of the body.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
