package app.tasks;

import androidx.navigation.r0;
import app.actions.ActionSupplier;
import app.actions.StateActionLambda;
import app.actions.TextBuilder;
import app.animation.AnimationSpec;
import app.callbacks.NavigationCallback;
import app.checks.Intrinsics;
import app.collections2.CollectionUtils;
import app.collections2.ListUtils;
import app.functions.Action;
import app.functions.ContentLambda;
import app.graphics.BlendMode;
import app.home.ui.Unit;
import app.icon.BottomNavigationBar;
import app.icon.ComposableIcons;
import app.icon.IconSet;
import app.layout.Arrangement;
import app.layout.BoxLayout;
import app.layout.BoxLayoutHelper;
import app.layout.BoxScopeContent;
import app.layout.ColumnLayouts;
import app.layout.ColumnMeasurePolicy;
import app.layout.FillModifier;
import app.layout.PaddingValues;
import app.layout.RowLayoutHelper;
import app.layout.RowMeasurePolicy;
import app.layout.SizeModifiers;
import app.layout.TextLayout;
import app.layout.WeightModifier;
import app.log.LogFormat;
import app.measure.MeasurePolicy;
import app.modifier.Alignment;
import app.modifier.AlignmentCompanion;
import app.modifier.ArrangementVertical;
import app.modifier.ComposedModifier;
import app.modifier.HorizontalAlignment;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.node.ComposeFactory;
import app.node.ComposeNodeCompanion;
import app.node.ComposeNodeSetters;
import app.node.NodeBlock;
import app.node.NodeSetter;
import app.overlay.ScreenOverlay;
import app.runtime.ComposeCompanion;
import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.runtime.ComposerSlotKey;
import app.runtime.Composables;
import app.runtime.CompositionContext;
import app.runtime.CompositionLocal;
import app.runtime.CompositionLocals;
import app.runtime.MutableState;
import app.theme.AppColors;
import app.theme.AppThemeLocals;
import app.ui.AppHelpersKt;
import app.util.Preconditions;

public final class MainScaffoldContent implements ContentLambda {
    public final String routeName;
    public final r0 navController;
    public final boolean showTopBar;
    public final boolean showBottomBar;
    public final boolean isTablet;
    public final boolean showNavigationRail;
    public final NavigationCallback onBack;
    public final MutableState showDialog;


    public MainScaffoldContent(String routeName, r0 navController, boolean showTopBar, boolean bottomNav, boolean isTablet, boolean showRail, NavigationCallback onBack, MutableState showDialog) {
        this.routeName = routeName;
        this.navController = navController;
        this.showTopBar = showTopBar;
        this.showBottomBar = bottomNav;
        this.isTablet = isTablet;
        this.showNavigationRail = showRail;
        this.onBack = onBack;
        this.showDialog = showDialog;
    }

    /**
     * Composable body of the main surface. It picks a layout for the route and form factor, then
     * adds the overlay, an optional back button and an optional dialog. Every startNode or
     * startReplaceableGroup below must be closed by an endGroup in the same nesting order, or the
     * composer's slot table goes out of step.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        int intValue = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter((BoxScopeContent) scope, "$this$Surface");
        Composer composer = (Composer) composerArg;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When the changed flags report nothing new (bits 0x11 equal 0x10) and the composer may
        // skip, the earlier output is kept and nothing below runs.
        if ((intValue & 0x11) == 16 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            CompositionLocal defaultLocal = CompositionLocals.LocalDefault;
            ModifierCompanion modifierCompanion = Modifier.Companion;
            FillModifier fill = SizeModifiers.fill;
            modifierCompanion.applyScope(fill);
            Alignment.Companion.getClass();
            ArrangementVertical boxAlignment = AlignmentCompanion.boxDefault;
            // This box measure policy and alignment are reused for the inner content box in every
            // branch.
            MeasurePolicy boxPolicy = BoxLayoutHelper.createMeasurePolicy(boxAlignment, false);
            long keyHash = Composables.currentCompositeKeyHash(composer);
            // Folds the 64-bit key hash into an int by XOR of its two halves. For example,
            // 0x0000000100000002 gives 1 ^ 2 = 3. Every node below folds its hash the same way.
            int keyHashValue = (int) (keyHash ^ (keyHash >>> 32));
            CompositionContext localScope = composerImpl.currentCompositionLocalScope();
            Modifier surfaceModifier = ComposedModifier.composed(fill, composer);
            ComposeNodeCompanion.Companion.getClass();
            ComposeFactory factory = ComposeNodeSetters.factory;
            // On first composition a node is created from the factory. On recomposition the
            // existing node is reused and only its values are written again.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            Composables.setNodeValue(setMeasurePolicy, boxPolicy, composer);
            NodeSetter setLocalScope = ComposeNodeSetters.setLocalScope;
            Composables.setNodeValue(setLocalScope, localScope, composer);
            Integer boxedKeyHash = Integer.valueOf(keyHashValue);
            NodeSetter setKeyHash = ComposeNodeSetters.setKeyHash;
            Composables.setInt(composer, boxedKeyHash, setKeyHash);
            NodeBlock keyHashBlock = ComposeNodeSetters.keyHashBlock;
            Composables.runNodeBlock(keyHashBlock, composer);
            NodeSetter setModifier = ComposeNodeSetters.setModifier;
            Composables.setNodeValue(setModifier, surfaceModifier, composer);
            String route = routeName;
            // A missing route or one of the app's own routes shows the navigation section alone.
            int simpleLayout = route != null && !ListUtils.listOf(new String[]{"home", "playlists", "playlist-content/{providerId}/{playlistName}", "checking/{providerId}/{playlistName}", "analysis", "analysis/report", "settings", "settings-parental", "settings-vpn", "live", "analysis/live", "movies", "analysis/movies", "movies/{id}", "series", "analysis/series", "series/{id}", "analysis/series/{id}", "search?kind={kind}&categoryId={categoryId}&categoryName={categoryName}", "filter?kind={kind}&categoryId={categoryId}&categoryName={categoryName}", "favorites", "favorites?contentType={contentType}", "recent", "replays/{providerId}", "box-office", "box-office/list/{section}", "box-office/detail/{id}", "match-day", "player?url={url}&title={title}", "locked-channels"}).contains(route) ? 0 : 1;
            // The open-dialog action is built only when this slot is still empty, then reused on
            // every recomposition. It is not rebuilt if a different showDialog state is passed
            // later.
            composerImpl.startReplaceableGroup(593146477);
            Object rememberedDialogAction = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            MutableState dialogState = showDialog;
            ComposerSlotKey emptySlot = ComposeCompanion.empty;
            if (rememberedDialogAction == emptySlot) {
                rememberedDialogAction = new StateActionLambda(dialogState, 2);
                composerImpl.updateRememberedValue(rememberedDialogAction);
            }
            Action action = (Action) rememberedDialogAction;
            composerImpl.endGroup(false);
            r0 navController = this.navController;
            boolean topBarVisible = this.showTopBar;
            // In the simple layout NavigationSection is the whole content. Each branch has its own
            // group key, so a route change that switches layout replaces the subtree instead of
            // reusing mismatched slots.
            if (simpleLayout != 0) {
                composerImpl.startReplaceableGroup(1207732458);
                AppHelpersKt.NavigationSection(navController, topBarVisible, action, composer, 384);
                composerImpl.endGroup(false);
            } else {
                // Otherwise the content sits in a primary-coloured padded box arranged for the
                // form factor. showBottomBar is checked before isTablet, so it wins when both are
                // set.
                composerImpl.startReplaceableGroup(1207857512);
                HorizontalAlignment horizontal = AlignmentCompanion.columnHorizontal;
                // Column holding the content box, weighted to take the height left over, followed
                // by the bottom navigation bar.
                if (showBottomBar) {
                    composerImpl.startReplaceableGroup(593153189);
                    ColumnMeasurePolicy columnPolicy = ColumnLayouts.create(Arrangement.columnDefault, horizontal, composer, 0);
                    long columnKeyHash = Composables.currentCompositeKeyHash(composer);
                    int columnHash = (int) (columnKeyHash ^ (columnKeyHash >>> 32));
                    CompositionContext columnScope = composerImpl.currentCompositionLocalScope();
                    Modifier columnModifier = ComposedModifier.composed(fill, composer);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    Composables.setNodeValue(setMeasurePolicy, columnPolicy, composer);
                    Composables.setNodeValue(setLocalScope, columnScope, composer);
                    TextBuilder.applyKeyHash(columnHash, composer, setKeyHash, composer, keyHashBlock);
                    Composables.setNodeValue(setModifier, columnModifier, composer);
                    if (!(1.0F > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero");
                    }
                    Modifier contentBackground = AnimationSpec.background(new WeightModifier(1.0f, true), ((AppColors) composerImpl.consume(AppThemeLocals.localColors)).primary(), BlendMode.backgroundShape);
                    // Padding is 12 on the sides and 8 at top and bottom; the horizontal value
                    // goes first and third.
                    float verticalPadding = 8;
                    float horizontalPadding = 12;
                    Modifier contentPadding = BoxLayout.padding(contentBackground, new PaddingValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding));
                    MeasurePolicy contentPolicy = BoxLayoutHelper.createMeasurePolicy(boxAlignment, false);
                    long contentKeyHash = Composables.currentCompositeKeyHash(composer);
                    int contentHash = (int) (contentKeyHash ^ (contentKeyHash >>> 32));
                    CompositionContext contentScope = composerImpl.currentCompositionLocalScope();
                    Modifier contentModifier = ComposedModifier.composed(contentPadding, composer);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    Composables.setNodeValue(setMeasurePolicy, contentPolicy, composer);
                    Composables.setNodeValue(setLocalScope, contentScope, composer);
                    TextBuilder.applyKeyHash(contentHash, composer, setKeyHash, composer, keyHashBlock);
                    Composables.setNodeValue(setModifier, contentModifier, composer);
                    AppHelpersKt.NavigationSection(navController, topBarVisible, action, composer, 384);
                    // Closes the content box first, so the bottom bar becomes the column's next
                    // child rather than part of the box.
                    composerImpl.endGroup(true);
                    BottomNavigationBar.Content(navController, composer, 0);
                    // Closes the column node, then this branch's replaceable group.
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(false);
                } else if (isTablet) {
                    composerImpl.startReplaceableGroup(593169209);
                    ColumnMeasurePolicy columnPolicy = ColumnLayouts.create(Arrangement.columnDefault, horizontal, composer, 0);
                    long columnKeyHash = Composables.currentCompositeKeyHash(composer);
                    int columnHash = (int) (columnKeyHash ^ (columnKeyHash >>> 32));
                    CompositionContext columnScope = composerImpl.currentCompositionLocalScope();
                    Modifier columnModifier = ComposedModifier.composed(fill, composer);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    Composables.setNodeValue(setMeasurePolicy, columnPolicy, composer);
                    Composables.setNodeValue(setLocalScope, columnScope, composer);
                    TextBuilder.applyKeyHash(columnHash, composer, setKeyHash, composer, keyHashBlock);
                    Composables.setNodeValue(setModifier, columnModifier, composer);
                    ComposableIcons.Icon(navController, composer, 0);
                    Modifier contentBackground = AnimationSpec.background(fill, ((AppColors) composerImpl.consume(AppThemeLocals.localColors)).primary(), BlendMode.backgroundShape);
                    float horizontalPadding = 24;
                    float verticalPadding = 16;
                    Modifier contentPadding = BoxLayout.padding(contentBackground, new PaddingValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding));
                    MeasurePolicy contentPolicy = BoxLayoutHelper.createMeasurePolicy(boxAlignment, false);
                    long contentKeyHash = Composables.currentCompositeKeyHash(composer);
                    int contentHash = (int) (contentKeyHash ^ (contentKeyHash >>> 32));
                    CompositionContext contentScope = composerImpl.currentCompositionLocalScope();
                    Modifier contentModifier = ComposedModifier.composed(contentPadding, composer);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    Composables.setNodeValue(setMeasurePolicy, contentPolicy, composer);
                    Composables.setNodeValue(setLocalScope, contentScope, composer);
                    TextBuilder.applyKeyHash(contentHash, composer, setKeyHash, composer, keyHashBlock);
                    Composables.setNodeValue(setModifier, contentModifier, composer);
                    AppHelpersKt.NavigationSection(navController, topBarVisible, action, composer, 384);
                    LogFormat.endSection(composerImpl, true, true, false);
                } else {
                    composerImpl.startReplaceableGroup(593185798);
                    ColumnMeasurePolicy columnPolicy = ColumnLayouts.create(Arrangement.columnDefault, horizontal, composer, 0);
                    long columnKeyHash = Composables.currentCompositeKeyHash(composer);
                    int columnHash = (int) (columnKeyHash ^ (columnKeyHash >>> 32));
                    CompositionContext columnScope = composerImpl.currentCompositionLocalScope();
                    Modifier columnModifier = ComposedModifier.composed(fill, composer);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    Composables.setNodeValue(setMeasurePolicy, columnPolicy, composer);
                    Composables.setNodeValue(setLocalScope, columnScope, composer);
                    TextBuilder.applyKeyHash(columnHash, composer, setKeyHash, composer, keyHashBlock);
                    Composables.setNodeValue(setModifier, columnModifier, composer);
                    // A row inside the column: the label comes first, then the content box.
                    RowMeasurePolicy rowPolicy = RowLayoutHelper.create(Arrangement.rowDefault, AlignmentCompanion.rowVertical, composer, 0);
                    long rowKeyHash = Composables.currentCompositeKeyHash(composer);
                    int rowHash = (int) (rowKeyHash ^ (rowKeyHash >>> 32));
                    CompositionContext rowScope = composerImpl.currentCompositionLocalScope();
                    Modifier rowModifier = ComposedModifier.composed(fill, composer);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    Composables.setNodeValue(setMeasurePolicy, rowPolicy, composer);
                    Composables.setNodeValue(setLocalScope, rowScope, composer);
                    TextBuilder.applyKeyHash(rowHash, composer, setKeyHash, composer, keyHashBlock);
                    Composables.setNodeValue(setModifier, rowModifier, composer);
                    IconSet.Label(navController, composer, 0);
                    Modifier contentBackground = AnimationSpec.background(fill, ((AppColors) composerImpl.consume(AppThemeLocals.localColors)).primary(), BlendMode.backgroundShape);
                    float padding = 24;
                    // 12 in the first padding position, 24 in the other three.
                    Modifier contentPadding = BoxLayout.padding(contentBackground, new PaddingValues(12, padding, padding, padding));
                    MeasurePolicy contentPolicy = BoxLayoutHelper.createMeasurePolicy(boxAlignment, false);
                    long contentKeyHash = Composables.currentCompositeKeyHash(composer);
                    int contentHash = (int) (contentKeyHash ^ (contentKeyHash >>> 32));
                    CompositionContext contentScope = composerImpl.currentCompositionLocalScope();
                    Modifier contentModifier = ComposedModifier.composed(contentPadding, composer);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    Composables.setNodeValue(setMeasurePolicy, contentPolicy, composer);
                    Composables.setNodeValue(setLocalScope, contentScope, composer);
                    TextBuilder.applyKeyHash(contentHash, composer, setKeyHash, composer, keyHashBlock);
                    Composables.setNodeValue(setModifier, contentModifier, composer);
                    AppHelpersKt.NavigationSection(navController, topBarVisible, action, composer, 384);
                    // Closes, in order, the content box, the row, the column and this branch's
                    // replaceable group.
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(false);
                }
                // Closes the group holding whichever form-factor layout was chosen.
                composerImpl.endGroup(false);
            }

            // The back button is hidden on top-level destinations.
            int showBackButton = showNavigationRail && !CollectionUtils.containsItem(ListUtils.listOf(new String[]{"home", "playlists", "match-day"}), route) ? 1 : 0;
            // Added after the layout, so it follows the content in the outer box, as do the back
            // button and the dialog.
            ScreenOverlay.render(0, composer);

            // The back button and the dialog each sit in a fixed group, so slot positions stay the
            // same whether they are shown or not.
            composerImpl.startReplaceableGroup(593211732);
            if (showBackButton != 0) {
                composerImpl.startReplaceableGroup(593214349);
                NavigationCallback backCallback = this.onBack;
                // Unlike the dialog actions, the back action is rebuilt whenever onBack changes,
                // so it always wraps the current callback.
                boolean backChanged = composerImpl.changed(backCallback);
                Object rememberedBackAction = composerImpl.rememberedValue();
                if (backChanged || rememberedBackAction == emptySlot) {
                    rememberedBackAction = new ActionSupplier(1, backCallback);
                    composerImpl.updateRememberedValue(rememberedBackAction);
                }
                Action backAction = (Action) rememberedBackAction;
                composerImpl.endGroup(false);
                ArrangementVertical backAlignment = AlignmentCompanion.overlayAlignment;
                Modifier alignedModifier = TextLayout.Companion.align(modifierCompanion, backAlignment);
                AppHelpersKt.BackButtonBar(backAction, BoxLayout.place(alignedModifier, 44, 0.0F, 0.0F, 12, 6), composer, 0);
            }
            composerImpl.endGroup(false);
            composerImpl.startReplaceableGroup(593221218);
            // The dialog is composed only while the shared state is true.
            if (((Boolean) dialogState.getValue()).booleanValue()) {
                composerImpl.startReplaceableGroup(593223342);
                Object rememberedDismiss = composerImpl.rememberedValue();
                // The dismiss action is built once and reused, like the open action above.
                if (rememberedDismiss == emptySlot) {
                    rememberedDismiss = new StateActionLambda(dialogState, 1);
                    composerImpl.updateRememberedValue(rememberedDismiss);
                }
                Action dismissAction = (Action) rememberedDismiss;
                composerImpl.endGroup(false);
                AppHelpersKt.MinimalDialogScreen(dismissAction, composer, 6);
            }
            composerImpl.endGroup(false);
            // Closes the outer surface box node.
            composerImpl.endGroup(true);
        }
        return Unit.UNIT;
    }
}
