/*
 * Draws the search screen into a BoxWithConstraints scope. It first turns the available width and
 * height into PaneMetrics, and every size and spacing below is picked from them. It then emits a
 * Row holding three things: a left panel with the title, optional folder-mode buttons, the query
 * field, an on-screen keyboard and the space/delete/clear/OK keys; a thin divider; and a results
 * column with loading, refresh, error, hint or summary text and a lazy grid. A progress dialog may
 * follow the Row. The screen state comes in as State holders and is read only during invoke. Each
 * callback is remembered in its own replace group, and each layout node follows one fixed start,
 * set, children and endNode sequence whose end calls must mirror the nesting.
 */
package app.search;


import com.quavezo.player.feature.search.SearchViewModel;

import androidx.compose.ui.layout.MeasurePolicy;

import java.util.List;
import java.util.Map;

import browser.pane.PaneMetrics;

import app.compat.tv.TvMaterialCompat;


import app.ui.AppHelpersKt;

import app.search.feedback.SearchFeedbackState;

import app.theme.Palette;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.runtime.Applier;

/**
 * A composable body taking (scope, composer, changed flags). It holds everything captured from the
 * enclosing screen so that invoke can read the current state values at composition time.
 */
public final class SearchScreenContent implements kotlin.jvm.functions.Function3 {
    /**
     * Chooses two things: how the left panel width is computed, and whether the result grid uses
     * adaptive or fixed columns.
     */
    public final boolean wide;
    public final SearchViewModel viewModel;
    public final SearchFormState item;
    public final SearchLabels strings;
    /**
     * When false, the folder-mode row and the spacer above it are left out entirely.
     */
    public final boolean $showFolderModes;
    public final State $searchMode;
    public final State $query;
    /**
     * An index into SearchScreenKt.keyboardLayouts, read as a Number. It must stay within
     * 0..size-1, or List.get throws while the keyboard label is built.
     */
    public final MutableState $selectedIndex;
    /**
     * The loaded result list. Its size drives the summary count and the "none" message, and the
     * list is handed to the grid builder.
     */
    public final List folders;
    public final LazyGridState listState;
    public final Map folderIndexMap;
    /**
     * This and the two callbacks below are passed unchanged into SearchKeyboardBuilder to build
     * the grid content.
     */
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final kotlin.jvm.functions.Function1 onItemLongClick;
    public final kotlin.jvm.functions.Function2 onSelectedChange;
    /**
     * The loading and feedback states decide whether the "Searching…" row appears. The progress
     * state, together with the refreshing flag, chooses between the inline refresh line and the
     * dialog.
     */
    public final State $isLoading;
    public final State $uiState;
    public final State $progressStats;
    public final State $isRefreshing;
    public final State $errorMessage;

    /**
     * Stores references only. No State value is read here, so each invoke sees whatever the
     * holders contain at that moment.
     */
    public SearchScreenContent(boolean wide, SearchViewModel viewModel, SearchFormState item, SearchLabels strings,
            boolean $showFolderModes, State $searchMode, State $query, MutableState $selectedIndex, List folders,
            LazyGridState listState, Map folderIndexMap, kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function1 onItemLongClick,
            kotlin.jvm.functions.Function2 onSelectedChange, State $isLoading, State $uiState, State $progressStats, State $isRefreshing,
            State $errorMessage) {
        this.wide = wide;
        this.viewModel = viewModel;
        this.item = item;
        this.strings = strings;
        this.$showFolderModes = $showFolderModes;
        this.$searchMode = $searchMode;
        this.$query = $query;
        this.$selectedIndex = $selectedIndex;
        this.folders = folders;
        this.listState = listState;
        this.folderIndexMap = folderIndexMap;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onSelectedChange = onSelectedChange;
        this.$isLoading = $isLoading;
        this.$uiState = $uiState;
        this.$progressStats = $progressStats;
        this.$isRefreshing = $isRefreshing;
        this.$errorMessage = $errorMessage;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // The three Function3 arguments arrive untyped and are cast to their real types: the
        // constraints scope, the composer and the changed bit flags.
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) o;
        Composer composer = (Composer) o1;
        int changed = ((Number) o2).intValue();
        Composer skipping;
        // Skip recomposition when the scope is unchanged
        if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x13) == 18
                && (skipping = composer).getSkipping()) {
            // Skipping keeps the nodes emitted last time. Nothing below runs, so no state is read
            // and no callback is rebuilt.
            skipping.skipToGroupEnd();
        } else {
            // Both limits come from the scope's constraints and feed computeLayoutMetrics. The
            // metrics supply compactTouch, searchLeftFraction, horizontalPaddingDp and
            // searchResultMinCellDp.
            float maxWidth = app.compat.ComposeFoundationCompat.getMaxWidth(scope);
            float maxHeight = app.compat.ComposeFoundationCompat.getMaxHeight(scope);
            boolean wide = this.wide;
            PaneMetrics breakpoint = AppHelpersKt.computeLayoutMetrics(maxWidth, maxHeight, wide);
            boolean compact = breakpoint.compactTouch;
            float panelWidth;
            // The wide panel width is a fraction of the width, clamped to 280..440. With a
            // fraction of 0.3: a width of 1200 gives 360, which is kept; 800 gives 240, raised to
            // 280; 2000 gives 600, cut to 440. Non-wide layouts always use 420.
            if (wide) {
                float width = app.compat.ComposeFoundationCompat.getMaxWidth(scope);
                panelWidth = RangesKt.coerceIn(breakpoint.searchLeftFraction * width, 280.0F, 440.0F);
            } else {
                panelWidth = 420;
            }
            float horizontalPadding = breakpoint.horizontalPaddingDp;
            // Each compact value is a smaller twin of the normal one: vertical padding 6 vs 28,
            // key height 32 vs 40, key spacing 3 vs 5. keyHeight and keySpacing reach the key rows
            // and KeyboardLayoutContent.
            float verticalPadding = compact ? (float) 6 : 28;
            float keyHeight = compact ? (float) 32 : 40;
            float keySpacing = compact ? (float) 3 : 5;
            Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // The root Row fills the whole scope. verticalPadding is applied through the compat
            // padding helper.
            androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            androidx.compose.ui.Modifier rootModifier = app.compat.ComposeFoundationCompat.padding(fillMaxSize, 0.0F, verticalPadding, 0.0F, 0.0F, 13);
            Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
            Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
            MeasurePolicy rootPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 0);
            // The 64-bit composite key is folded into an int by XOR-ing its high and low halves.
            // This is the same value Long.hashCode gives in the later nodes.
            long rootHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            int rootKey = (int) (rootHash ^ rootHash >>> 32);
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rootMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rootModifier);
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Starts the root Row node. On first insertion a new layout node is built; on later
            // passes the existing node is reused. The matching endNode comes after the results
            // column.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The setter functions fetched here are reused by the panel, modes, query and keyboard
            // nodes. Only the later nodes fetch them again inline.
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each node is configured in the same order: measure policy, resolved composition
            // locals, composite key, the deactivated-node check, then the materialized modifier.
            app.compat.ComposeRuntimeCompat.set(composer, rootPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.compat.ComposeRuntimeCompat.set(composer, rootLocals, setLocals);
            Integer rootKeyValue = rootKey;
            kotlin.jvm.functions.Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            app.compat.ComposeRuntimeCompat.init(composer, rootKeyValue, setCompositeKey);
            kotlin.jvm.functions.Function1 applyCompositeKey = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            app.compat.ComposeRuntimeCompat.reconcile(composer, applyCompositeKey);
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            app.compat.ComposeRuntimeCompat.set(composer, rootMaterialized, setModifier);
            // The left panel is panelWidth wide, fills the full height and carries the metrics'
            // horizontal padding.
            androidx.compose.ui.Modifier panelModifier = app.compat.ComposeFoundationCompat.padding(SizeKt.fillMaxHeight(app.compat.ComposeFoundationCompat.width(modifier, panelWidth), 1.0F), horizontalPadding, 0.0F, 2);
            composer.startReplaceGroup(1629675089);
            SearchFormState item = this.item;
            boolean itemChanged = composer.changedInstance(item);
            // rememberedValue returns Composer's empty marker when nothing is stored yet. The
            // handler is therefore built on the first pass and rebuilt only when the item instance
            // changes.
            Object keyHandler = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (itemChanged || keyHandler == empty) {
                keyHandler = new app.actions.LambdaDispatcher(23, item);
                composer.updateRememberedValue(keyHandler);
            }
            kotlin.jvm.functions.Function1 onKey = (kotlin.jvm.functions.Function1) keyHandler;
            composer.endReplaceGroup();
            // Focus changes anywhere in the panel are reported to the remembered dispatcher built
            // over item.
            androidx.compose.ui.Modifier keyModifier = FocusChangedModifierKt.onFocusChanged(panelModifier, onKey);
            Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
            // The panel is a top-aligned, start-aligned Column. Its node is started next and
            // closed only after the keyboard column ends.
            androidx.compose.ui.layout.MeasurePolicy panelPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 6);
            long panelHash = composer.getCompositeKeyHashCode();
            int panelKey = (int) (panelHash ^ panelHash >>> 32);
            CompositionLocalMap panelLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier panelMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, keyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            app.compat.ComposeRuntimeCompat.set(composer, panelPolicy, setMeasurePolicy);
            app.compat.ComposeRuntimeCompat.set(composer, panelLocals, setLocals);
            app.compat.ComposeRuntimeCompat.init(composer, panelKey, setCompositeKey); app.compat.ComposeRuntimeCompat.reconcile(composer, applyCompositeKey);
            app.compat.ComposeRuntimeCompat.set(composer, panelMaterialized, setModifier);
            SearchLabels strings = this.strings;
            // The heading is bold and sized 14 sp when compact, 18 sp otherwise.
            String title = strings.heading;
            float panelSpacing = Palette.panelSpacing;
            long titleColor = Palette.titleColor;
            long titleSize = compact ? TextUnitKt.getSp(14) : TextUnitKt.getSp(18);
            TvMaterialCompat.Text(title, null, titleColor, titleSize, 0, FontWeight.Companion.getBold(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026,
                    composer, 196992, 0);
            // The replace group wraps the optional modes row. Toggling showFolderModes then swaps
            // that whole group without shifting the slots of the query field and keyboard after
            // it.
            composer.startReplaceGroup(-802643281);
            SearchViewModel viewModel = this.viewModel;
            boolean showFolderModes = this.$showFolderModes;
            State searchMode = this.$searchMode;
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            if (showFolderModes) {
                float modesGap;
                if (compact) {
                    modesGap = 5;
                } else {
                    modesGap = 10;
                }
                // The gap above the mode buttons is 5 dp when compact, 10 dp otherwise. The
                // buttons themselves sit 5 or 8 dp apart.
                SpacerKt.Spacer(app.compat.ComposeFoundationCompat.height(modifier, modesGap), composer, 0);
                androidx.compose.ui.Modifier modesModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                float modeSpacing;
                if (compact) {
                    modeSpacing = 5;
                } else {
                    modeSpacing = 8;
                }
                MeasurePolicy modesPolicy = RowKt.rowMeasurePolicy(app.compat.ComposeFoundationCompat.spacedBy(modeSpacing), rowAlignment, composer, 0);
                long modesHash = composer.getCompositeKeyHashCode();
                int modesKey = (int) (modesHash ^ modesHash >>> 32);
                CompositionLocalMap modesLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier modesMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modesModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                app.compat.ComposeRuntimeCompat.set(composer, modesPolicy, setMeasurePolicy);
                app.compat.ComposeRuntimeCompat.set(composer, modesLocals, setLocals);
                app.compat.ComposeRuntimeCompat.init(composer, modesKey, setCompositeKey); app.compat.ComposeRuntimeCompat.reconcile(composer, applyCompositeKey);
                app.compat.ComposeRuntimeCompat.set(composer, modesMaterialized, setModifier);
                // Both buttons compare the same searchMode value with different constants, so at
                // most one shows as selected.
                boolean currentSelected = (SearchMode) searchMode.getValue() == SearchMode.CURRENT_FOLDER;
                // Giving each button weight 1 with fill splits the row width equally between them.
                androidx.compose.ui.Modifier currentModifier = rowScope.weight(modifier, 1.0F, true);
                composer.startReplaceGroup(1379205541);
                // Each button's callback sits in its own replace group and slot. It is rebuilt
                // when either the item or the view model instance changes. Kind 4 serves the
                // current-folder button and kind 5 the all-folders button.
                boolean currentChanged = composer.changedInstance(item) | composer.changedInstance(viewModel);
                Object currentAction = composer.rememberedValue();
                if (currentChanged || currentAction == empty) {
                    currentAction = new SearchActionCallback(item, viewModel, 4);
                    composer.updateRememberedValue(currentAction);
                }
                kotlin.jvm.functions.Function0 onCurrentFolder = (kotlin.jvm.functions.Function0) currentAction;
                composer.endReplaceGroup();
                SearchScreenKt.SearchResultRow("mode-current-folder", "Search in this folder", currentSelected, compact,
                        currentModifier, onCurrentFolder, composer, 54);
                boolean allSelected = (SearchMode) searchMode.getValue() == SearchMode.ALL_FOLDERS;
                androidx.compose.ui.Modifier allModifier = rowScope.weight(modifier, 1.0F, true);
                composer.startReplaceGroup(1379219330);
                boolean allChanged = composer.changedInstance(item) | composer.changedInstance(viewModel);
                Object allAction = composer.rememberedValue();
                if (allChanged || allAction == empty) {
                    allAction = new SearchActionCallback(item, viewModel, 5);
                    composer.updateRememberedValue(allAction);
                }
                kotlin.jvm.functions.Function0 onAllFolders = (kotlin.jvm.functions.Function0) allAction;
                composer.endReplaceGroup();
                SearchScreenKt.SearchResultRow("mode-all-folders", "Search all folders", allSelected, compact, allModifier,
                        onAllFolders, composer, 54);
                // Closes the modes Row before the enclosing replace group ends.
                composer.endNode();
            }
            composer.endReplaceGroup();
            SpacerKt.Spacer(app.compat.ComposeFoundationCompat.height(modifier, compact ? (float) 5 : 10), composer, 0);
            // The query field fills the width and is clipped to rounded corners: 9 dp when
            // compact, 12 dp otherwise.
            androidx.compose.ui.Modifier queryShape = ClipKt.clip(SizeKt.fillMaxWidth(modifier, 1.0F), app.compat.ComposeFoundationCompat.RoundedCornerShape(compact ? (float) 9 : 12));
            long fieldColor = Palette.fieldColor;
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            // The clipped box is filled with fieldColor and padded by 9 or 16 dp. The text
            // therefore sits inside the coloured area.
            androidx.compose.ui.Modifier queryModifier = app.compat.ComposeFoundationCompat.padding(app.compat.ComposeFoundationCompat.background(queryShape, fieldColor, rectangle), compact ? (float) 9 : 16);
            MeasurePolicy queryPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long queryHash = composer.getCompositeKeyHashCode();
            int queryKey = (int) (queryHash ^ queryHash >>> 32);
            CompositionLocalMap queryLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier queryMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, queryModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            app.compat.ComposeRuntimeCompat.set(composer, queryPolicy, setMeasurePolicy);
            app.compat.ComposeRuntimeCompat.set(composer, queryLocals, setLocals);
            app.compat.ComposeRuntimeCompat.init(composer, queryKey, setCompositeKey); app.compat.ComposeRuntimeCompat.reconcile(composer, applyCompositeKey);
            app.compat.ComposeRuntimeCompat.set(composer, queryMaterialized, setModifier);
            State query = this.$query;
            String queryText;
            // An empty query shows strings.placeholder, and the colour check below switches
            // to hintColor on the same condition.
            if (((String) query.getValue()).length() == 0) {
                queryText = strings.placeholder;
            } else {
                queryText = (String) query.getValue();
            }
            // The colour test repeats the emptiness check above. An empty query is drawn in
            // hintColor; any typed text, even a single space, uses textColor.
            TvMaterialCompat.Text(queryText, null, ((String) query.getValue()).length() == 0 ? Palette.hintColor : Palette.textColor,
                    compact ? TextUnitKt.getSp(15) : TextUnitKt.getSp(20), 0, null, null, 0L, null, 0, 0L, 0, false, compact ? 1 : 2, 0, null,
                    null, 122866, composer, 0, 0);
            // Closes the query Box. Its only child is the text.
            composer.endNode();
            float keyboardGap;
            if (compact) {
                keyboardGap = 6;
            } else {
                keyboardGap = 12;
            }
            SpacerKt.Spacer(app.compat.ComposeFoundationCompat.height(modifier, keyboardGap), composer, 0);
            // The keyboard area fills the width. It has corners of 10 or 14 dp, a fixed background
            // colour, and inner padding of 7 or 12 dp.
            androidx.compose.ui.Modifier keyboardBox = SizeKt.fillMaxWidth(modifier, 1.0F);
            int keyboardCorner;
            if (compact) {
                keyboardCorner = 10;
            } else {
                keyboardCorner = 14;
            }
            androidx.compose.ui.Modifier keyboardModifier = app.compat.ComposeFoundationCompat.padding(app.compat.ComposeFoundationCompat.background(ClipKt.clip(keyboardBox, app.compat.ComposeFoundationCompat.RoundedCornerShape(keyboardCorner)), ColorKt.Color(1140850688), rectangle), compact ? (float) 7 : 12);
            // The keyboard rows are stacked with 3 dp gaps when compact, 6 dp otherwise.
            androidx.compose.ui.layout.MeasurePolicy keyboardPolicy = ColumnKt.columnMeasurePolicy(app.compat.ComposeFoundationCompat.spacedBy(compact ? (float) 3 : 6), columnAlignment, composer, 0);
            long keyboardHash = composer.getCompositeKeyHashCode();
            int keyboardKey = (int) (keyboardHash ^ keyboardHash >>> 32);
            CompositionLocalMap keyboardLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier keyboardMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, keyboardModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            app.compat.ComposeRuntimeCompat.set(composer, keyboardPolicy, setMeasurePolicy);
            app.compat.ComposeRuntimeCompat.set(composer, keyboardLocals, setLocals);
            app.compat.ComposeRuntimeCompat.init(composer, keyboardKey, setCompositeKey); app.compat.ComposeRuntimeCompat.reconcile(composer, applyCompositeKey);
            app.compat.ComposeRuntimeCompat.set(composer, keyboardMaterialized, setModifier);
            androidx.compose.ui.Modifier sortRowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // SpaceBetween places the layout label at the start edge and the switch button at the
            // end edge, both centred vertically.
            MeasurePolicy sortRowPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
            long sortRowHash = composer.getCompositeKeyHashCode();
            int sortRowKey = (int) (sortRowHash ^ sortRowHash >>> 32);
            CompositionLocalMap sortRowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier sortRowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, sortRowModifier);
            kotlin.jvm.functions.Function0 sortRowConstructor = ComposeUiNode.Companion.getConstructor();
            // A node is created only when the composer's applier is an Applier. Otherwise
            // invalidApplier is called and the throw ends this invocation before any node is
            // started.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(sortRowConstructor);
            } else {
                composer.useNode();
            }
            app.compat.ComposeRuntimeCompat.set(composer, sortRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            app.compat.ComposeRuntimeCompat.set(composer, sortRowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            app.compat.ComposeRuntimeCompat.init(composer, sortRowKey, ComposeUiNode.Companion.getSetCompositeKeyHash()); app.compat.ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion()); app.compat.ComposeRuntimeCompat.set(composer, sortRowMaterialized, ComposeUiNode.Companion.getSetModifier());
            String sortLabel = strings.keyboard;
            List sortOptions = SearchScreenKt.keyboardLayouts;
            MutableState selectedIndex = this.$selectedIndex;
            // The label reads the strings.keyboard text, ": ", then the first element of the
            // selected layout pair. With selectedIndex 1, the second pair's first element is
            // shown.
            TvMaterialCompat.Text(sortLabel + ": "
                    + ((kotlin.Pair) sortOptions.get(((Number) selectedIndex.getValue()).intValue())).getFirst(), null,
                    Palette.secondaryText, compact ? TextUnitKt.getSp(10) : TextUnitKt.getSp(12), 0, null, null, 0L, null, 0, 0L, 0, false,
                    0, 0, null, null, 131058, composer, 384, 0);
            // The same pair is looked up again to label the switch button, so the label and the
            // button always show the same name.
            String sortName = (String) ((kotlin.Pair) sortOptions.get(((Number) selectedIndex.getValue()).intValue())).getFirst();
            // The switch button is 58×28 dp when compact and 76×34 dp otherwise.
            androidx.compose.ui.Modifier sortButtonModifier = app.compat.ComposeFoundationCompat.height(app.compat.ComposeFoundationCompat.width(modifier, compact ? 58 : 76), compact ? 28 : 34);
            composer.startReplaceGroup(-1109497258);
            // ActionThunk kind 11 receives selectedIndex, so the stored action is rebuilt when either item
            // or that holder changes.
            boolean sortChanged = composer.changedInstance(item) | composer.changed(selectedIndex);
            Object sortAction = composer.rememberedValue();
            if (sortChanged || sortAction == empty) {
                sortAction = new app.tasks.ActionThunk(item, 11, selectedIndex);
                composer.updateRememberedValue(sortAction);
            }
            kotlin.jvm.functions.Function0 onSort = (kotlin.jvm.functions.Function0) sortAction;
            composer.endReplaceGroup();
            // LanguageItem receives the remembered ActionThunk as its click action, together with
            // the current layout name.
            SearchScreenKt.LanguageItem(0, onSort, sortName, sortButtonModifier, composer);
            composer.endNode();
            // The character keys are laid out in a nested BoxWithConstraints. The composable
            // lambda is remembered under a fixed key, and the current metrics, spacing, selected
            // layout, key height, item and view model are passed to KeyboardLayoutContent on each
            // pass.
            androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), null, false, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1244318383, true, new KeyboardLayoutContent(breakpoint, keySpacing, selectedIndex, keyHeight, item, viewModel), composer, 54), composer, 3078, 6);
            androidx.compose.ui.Modifier keysModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            // The bottom key row spaces its keys 3 dp apart when compact, 6 dp otherwise.
            MeasurePolicy keysPolicy = RowKt.rowMeasurePolicy(app.compat.ComposeFoundationCompat.spacedBy(compact ? (float) 3 : 6), rowAlignment, composer, 0);
            int keysKey = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap keysLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier keysMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, keysModifier);
            kotlin.jvm.functions.Function0 keysConstructor = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(keysConstructor);
            } else {
                composer.useNode();
            }
            app.compat.ComposeRuntimeCompat.set(composer, keysPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            app.compat.ComposeRuntimeCompat.set(composer, keysLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            app.compat.ComposeRuntimeCompat.init(composer, keysKey, ComposeUiNode.Companion.getSetCompositeKeyHash()); app.compat.ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion()); app.compat.ComposeRuntimeCompat.set(composer, keysMaterialized, ComposeUiNode.Companion.getSetModifier());
            String spaceLabel = strings.space;
            // Weights 4, 2, 2 and 2 share the width left after the gaps. For example, 400 dp with
            // three 6 dp gaps leaves 382: space gets 152.8 dp and each other key gets 76.4 dp. All
            // keys are keyHeight tall.
            androidx.compose.ui.Modifier spaceModifier = app.compat.ComposeFoundationCompat.height(rowScope.weight(modifier, 4.0F, true), keyHeight);
            composer.startReplaceGroup(-1109451507);
            boolean spaceChanged = composer.changedInstance(item) | composer.changedInstance(viewModel);
            Object spaceAction = composer.rememberedValue();
            if (spaceChanged || spaceAction == empty) {
                // Kinds 0 to 3 are space, delete, clear and OK. Each kind has its own replace
                // group, so every key keeps a separate remembered callback slot.
                spaceAction = new SearchActionCallback(item, viewModel, 0);
                composer.updateRememberedValue(spaceAction);
            }
            kotlin.jvm.functions.Function0 onSpace = (kotlin.jvm.functions.Function0) spaceAction;
            composer.endReplaceGroup();
            SearchScreenKt.FilterChip(spaceLabel, spaceModifier, false, "space", onSpace, composer, 3072, 4);
            String deleteLabel = strings.delete;
            androidx.compose.ui.Modifier deleteModifier = app.compat.ComposeFoundationCompat.height(rowScope.weight(modifier, 2.0F, true), keyHeight);
            composer.startReplaceGroup(-1109446579);
            boolean deleteChanged = composer.changedInstance(item) | composer.changedInstance(viewModel);
            Object deleteAction = composer.rememberedValue();
            if (deleteChanged || deleteAction == empty) {
                deleteAction = new SearchActionCallback(item, viewModel, 1);
                composer.updateRememberedValue(deleteAction);
            }
            kotlin.jvm.functions.Function0 onDelete = (kotlin.jvm.functions.Function0) deleteAction;
            composer.endReplaceGroup();
            SearchScreenKt.FilterChip(deleteLabel, deleteModifier, false, "delete", onDelete, composer, 3072, 4);
            String clearLabel = strings.clear;
            androidx.compose.ui.Modifier clearModifier = app.compat.ComposeFoundationCompat.height(rowScope.weight(modifier, 2.0F, true), keyHeight);
            composer.startReplaceGroup(-1109441239);
            boolean clearChanged = composer.changedInstance(item) | composer.changedInstance(viewModel);
            Object clearAction = composer.rememberedValue();
            if (clearChanged || clearAction == empty) {
                clearAction = new SearchActionCallback(item, viewModel, 2);
                composer.updateRememberedValue(clearAction);
            }
            kotlin.jvm.functions.Function0 onClear = (kotlin.jvm.functions.Function0) clearAction;
            composer.endReplaceGroup();
            // Clear is the only key here given true as the third FilterChip argument; the other
            // three pass false.
            SearchScreenKt.FilterChip(clearLabel, clearModifier, true, "clear", onClear, composer, 3456, 0);
            androidx.compose.ui.Modifier okModifier = app.compat.ComposeFoundationCompat.height(rowScope.weight(modifier, 2.0F, true), keyHeight);
            composer.startReplaceGroup(-1109436688);
            boolean okChanged = composer.changedInstance(item) | composer.changedInstance(viewModel);
            Object okAction = composer.rememberedValue();
            if (okChanged || okAction == empty) {
                okAction = new SearchActionCallback(item, viewModel, 3);
                composer.updateRememberedValue(okAction);
            }
            kotlin.jvm.functions.Function0 onOk = (kotlin.jvm.functions.Function0) okAction;
            composer.endReplaceGroup();
            // The OK caption is a literal and is not taken from SearchLabels, unlike the other
            // three keys.
            SearchScreenKt.FilterChip("OK", okModifier, false, "ok", onOk, composer, 3078, 4);
            // These three endNode calls close, in order, the key row, the keyboard column and the
            // left panel column.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            // A 1 dp wide strip in dividerColor runs the full height between the panel and the
            // results.
            BoxKt.Box(app.compat.ComposeFoundationCompat.background(SizeKt.fillMaxHeight(app.compat.ComposeFoundationCompat.width(modifier, 1), 1.0F), Palette.dividerColor), composer, 6);
            // The results column takes all remaining width through weight 1. It has
            // horizontalPadding on both sides and none vertically.
            androidx.compose.ui.Modifier resultsModifier = app.compat.ComposeFoundationCompat.padding(SizeKt.fillMaxHeight(rowScope.weight(modifier, 1.0F, true), 1.0F), horizontalPadding, 0.0F, horizontalPadding, 0.0F, 10);
            androidx.compose.ui.layout.MeasurePolicy resultsPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0);
            int resultsKey = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap resultsLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier resultsMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, resultsModifier);
            kotlin.jvm.functions.Function0 resultsConstructor = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(resultsConstructor);
            } else {
                composer.useNode();
            }
            app.compat.ComposeRuntimeCompat.set(composer, resultsPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            app.compat.ComposeRuntimeCompat.set(composer, resultsLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            app.compat.ComposeRuntimeCompat.init(composer, resultsKey, ComposeUiNode.Companion.getSetCompositeKeyHash()); app.compat.ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion()); app.compat.ComposeRuntimeCompat.set(composer, resultsMaterialized, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(-802483405);
            State isLoading = this.$isLoading;
            boolean loading = (Boolean) isLoading.getValue();
            State uiState = this.$uiState;
            // The "Searching…" row appears only while isLoading is true and the feedback state's
            // zVisible flag is false.
            if (loading && !((SearchFeedbackState) uiState.getValue()).zVisible) {
                MeasurePolicy loadingPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer, 48);
                int loadingKey = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap loadingLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier loadingMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                kotlin.jvm.functions.Function0 loadingConstructor = ComposeUiNode.Companion.getConstructor();
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(loadingConstructor);
                } else {
                    composer.useNode();
                }
                app.compat.ComposeRuntimeCompat.set(composer, loadingPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                app.compat.ComposeRuntimeCompat.set(composer, loadingLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                app.compat.ComposeRuntimeCompat.init(composer, loadingKey, ComposeUiNode.Companion.getSetCompositeKeyHash()); app.compat.ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion()); app.compat.ComposeRuntimeCompat.set(composer, loadingMaterialized, ComposeUiNode.Companion.getSetModifier());
                // A 24 dp indicator sits beside the text, and the row centres both vertically.
                SearchFocus.LoadingIndicator(app.compat.ComposeFoundationCompat.size(modifier, 24), composer, 6);
                TvMaterialCompat.Text("Searching\u2026", null, Palette.secondaryText, TextUnitKt.getSp(12), 0, null, null, 0L, null, 0, 0L, 0,
                        false, 0, 0, null, null, 131058, composer, 3462, 0);
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-802473110);
            State progressStats = this.$progressStats;
            // The progress state is unwrapped again at each use, so every field read sees the
            // holder's current value.
            boolean running = SearchScreenKt.unwrapUiState(progressStats).running;
            State isRefreshing = this.$isRefreshing;
            // The inline refresh line requires both running and isRefreshing. When running without
            // refreshing, the dialog at the end is used instead, so the two never appear together.
            if (running && (Boolean) isRefreshing.getValue()) {
                int scannedFolders = SearchScreenKt.unwrapUiState(progressStats).processedFolders;
                int totalFolders = SearchScreenKt.unwrapUiState(progressStats).totalFolders;
                int found = SearchScreenKt.unwrapUiState(progressStats).foundCount;
                // With 3 processed folders, 10 total and 7 found, this renders "Refreshing
                // results: 3/10 folders · 7 found".
                TvMaterialCompat.Text("Refreshing results: " + scannedFolders + "/" + totalFolders
                        + " folders \u00b7 " + found + " found", null, Palette.secondaryText, TextUnitKt.getSp(12), 0, null, null,
                        0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, composer, 3456, 0);
            }
            composer.endReplaceGroup();
            State errorMessage = this.$errorMessage;
            // A null message means there is no error text. Any non-null string, even an empty one,
            // is drawn in the fixed error colour.
            String error = (String) errorMessage.getValue();
            composer.startReplaceGroup(-802463874);
            if (error != null) {
                TvMaterialCompat.Text(error, null, ColorKt.Color(4294954086L), TextUnitKt.getSp(12), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, null, 131058, composer, 3456, 0);
            }
            composer.endReplaceGroup();
            // isBlank treats a query of only spaces as blank. Such a query shows its spaces in the
            // field above, yet this branch still shows the start hint and recent queries.
            if (StringsKt.isBlank((String) query.getValue())) {
                // The two branches use different group keys, so switching between hint mode and
                // results mode replaces the whole content.
                composer.startReplaceGroup(893521768);
                String hint = strings.start;
                long hintColor = Palette.mutedText;
                long hintSize = compact ? TextUnitKt.getSp(12) : TextUnitKt.getSp(15);
                TvMaterialCompat.Text(hint, app.compat.ComposeFoundationCompat.padding(modifier, 0.0F, compact ? (float) 6 : 16, 0.0F, 0.0F, 13), hintColor, hintSize, 0,
                        null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131056, composer, 384, 0);
                // Recent queries come from the view model and appear only while the query is
                // blank.
                SearchFocus.RecentQueries(this.viewModel, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(893782509);
                SearchMode mode = (SearchMode) searchMode.getValue();
                SearchMode allFolders = SearchMode.ALL_FOLDERS;
                // folders.size() counts the loaded results. In ALL_FOLDERS mode, with foundCount
                // 57 and 40 loaded folders, the summary starts "57 "; with foundCount 30 it starts
                // "40 ". The quoted query follows the results label.
                List folders = this.folders;
                // Across all folders the running total can exceed the loaded results
                String summary = (mode == allFolders && SearchScreenKt.unwrapUiState(progressStats).foundCount > folders.size()
                        ? SearchScreenKt.unwrapUiState(progressStats).foundCount
                        : folders.size()) + " " + strings.results + " \u00ab" + (String) query.getValue()
                        + "\u00bb";
                long summaryColor = Palette.secondaryText;
                long summarySize = compact ? TextUnitKt.getSp(11) : TextUnitKt.getSp(14);
                FontWeight summaryWeight = FontWeight.Companion.getSemiBold();
                TvMaterialCompat.Text(summary, app.compat.ComposeFoundationCompat.padding(modifier, 0.0F, compact ? (float) 6 : 12, 1), summaryColor, summarySize, 0,
                        summaryWeight, null, 0L, null, 0, 0L, 0, false, 1, 0, null, null,
                        122832, composer, 196992, 3072);
                composer.startReplaceGroup(-802436157);
                // The "none" text appears only once all of these hold: nothing is loaded, no
                // search is running, loading is over and there is no error.
                if (folders.isEmpty() && !SearchScreenKt.unwrapUiState(progressStats).running
                        && !(Boolean) isLoading.getValue() && (String) errorMessage.getValue() == null) {
                    TvMaterialCompat.Text(strings.none, null, Palette.mutedText, compact ? TextUnitKt.getSp(12) : TextUnitKt.getSp(15), 0, null,
                            null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, composer, 384, 0);
                }
                composer.endReplaceGroup();
                // Wide layouts pass breakpoint.searchResultMinCellDp, and all others pass a fixed count of
                // 4.
                GridCells columns = wide ? app.compat.ComposeFoundationCompat.GridCellsAdaptive(breakpoint.searchResultMinCellDp) : new GridCells.Fixed(4);
                androidx.compose.ui.Modifier gridModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0F);
                Arrangement.HorizontalOrVertical columnSpacing = app.compat.ComposeFoundationCompat.spacedBy(compact ? (float) 6 : 10);
                Arrangement.HorizontalOrVertical rowSpacing = app.compat.ComposeFoundationCompat.spacedBy(compact ? (float) 6 : 10);
                // The grid uses 6 dp gaps between cells and 8 dp of content padding when compact,
                // and 10 dp and 20 dp otherwise.
                PaddingValues contentPadding = app.compat.ComposeFoundationCompat.PaddingValues(compact ? 8 : 20);
                composer.startReplaceGroup(-802411118);
                boolean foldersChanged = composer.changedInstance(folders);
                Map folderIndexMap = this.folderIndexMap;
                // Every input that SearchKeyboardBuilder captures is checked here. If one is left out,
                // the grid keeps an old folders list or callback after that input changes.
                boolean mapChanged = foldersChanged | composer.changedInstance(folderIndexMap) | composer.changedInstance(item);
                kotlin.jvm.functions.Function1 onItemClick = this.onItemClick;
                boolean clickChanged = mapChanged | composer.changed(onItemClick);
                kotlin.jvm.functions.Function1 onItemLongClick = this.onItemLongClick;
                boolean longClickChanged = clickChanged | composer.changed(onItemLongClick) | composer.changedInstance(viewModel);
                kotlin.jvm.functions.Function2 onSelectedChange = this.onSelectedChange;
                boolean gridChanged = longClickChanged | composer.changed(onSelectedChange);
                Object gridContent = composer.rememberedValue();
                // A new SearchKeyboardBuilder replaces the remembered one whenever any checked
                // input changes. Otherwise the same builder instance is handed to the grid.
                if (gridChanged || gridContent == empty) {
                    gridContent = new SearchKeyboardBuilder(folders, folderIndexMap, item, onItemClick, onItemLongClick,
                            viewModel, onSelectedChange);
                    composer.updateRememberedValue(gridContent);
                }
                kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) gridContent;
                composer.endReplaceGroup();
                // The grid scrolls with the shared listState, so its scroll position lives outside
                // this composable and is kept across recompositions.
                LazyGridDslKt.LazyVerticalGrid(columns, gridModifier, this.listState, contentPadding, false, rowSpacing, columnSpacing, null, true,
                        null, content, composer, 48, 0, 912);
                composer.endReplaceGroup();
            }
            // These two calls close the results column and then the root Row. The dialog below is
            // therefore a sibling of the Row in the constraints scope.
            composer.endNode();
            composer.endNode();
            // The dialog appears for a running search that is not a refresh, and only while the
            // feedback state's zVisible flag is false.
            if (SearchScreenKt.unwrapUiState(progressStats).running && !(Boolean) isRefreshing.getValue()
                    && !((SearchFeedbackState) uiState.getValue()).zVisible) {
                SearchProgress progress = SearchScreenKt.unwrapUiState(progressStats);
                composer.startReplaceGroup(1274170569);
                boolean modelChanged = composer.changedInstance(viewModel);
                Object dismissAction = composer.rememberedValue();
                if (modelChanged || dismissAction == empty) {
                    // The dismiss callback is bound to the view model and rebuilt only when that
                    // instance changes.
                    dismissAction = new ProgressDismissAction(viewModel, 1);
                    composer.updateRememberedValue(dismissAction);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissAction;
                composer.endReplaceGroup();
                // The dialog gets a progress snapshot unwrapped once here, along with the compact
                // flag and the dismiss action.
                SearchScreenKt.SearchDialog(progress, compact, onDismiss, composer, 0);
            }
        }
        // Both the skipping path and the drawing path end here, returning Unit as the Function3
        // contract requires.
        return kotlin.Unit.INSTANCE;
    }
}
