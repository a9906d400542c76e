/*
 * Draws the series browser body inside a BoxWithConstraints: an optional page strip pinned to the
 * top-end corner, then a row with a fixed-width folder column and a column that takes the
 * remaining width. invoke runs as the composable content lambda. It reads the screen's shared
 * Compose states and builds each callback through the composer's remember slots, so a callback is
 * only rebuilt when one of its keyed inputs changes. It emits layout nodes by hand, closing each
 * in reverse order of opening: the overlay column closes before the row opens, and both inner
 * columns close before the row itself. The right column shows the focused series' details and then
 * either a status message or a nested BoxWithConstraints whose content is SeriesPageContent, which
 * receives most of the same state.
 */
package app.series;

import app.compat.ComposeFoundationCompat;
import app.compat.ComposeRuntimeCompat;
import app.focus.FocusRequestAction;
import app.ui.search.ScreenArea;
import app.player.ui.CategoryList;
import app.shared.StateUpdateAction;
import app.work.Dimensions;
import com.quavezo.player.data.db.SeriesEntity;
import com.quavezo.player.data.db.SeriesGridItem;
import com.quavezo.player.feature.series.SeriesListViewModel;

import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The three arguments are the BoxWithConstraints scope, the Composer and the changed bitmask. All
 * captured state arrives through the constructor, so reading different state objects needs a new
 * instance.
 */
public final class SeriesListContent implements Function3 {
    /**
     * Gates the page strip and is forwarded to SeriesPageContent.
     */
    public final boolean enabled;
    /**
     * Compared with currentFolder, with detailState's preparingCategoryId and with the literal
     * "__NEW__". It also serves as a remember key for several callbacks.
     */
    public final String folderId;
    public final FocusRequester folderState;
    public final MutableIntState scrollState;
    public final Function1 onSelect;
    /**
     * Holds a SeriesPageState: totalPages sizes the page strip, while isLoading and errorMessage
     * help choose the right column's status view.
     */
    public final MutableState uiState;
    public final MutableState isLoading;
    /**
     * Its emptiness decides between the status views and the grid. As a remember key it is
     * compared by instance through changedInstance, so a new list with equal contents still
     * rebuilds the callbacks that use it.
     */
    public final List folders;
    public final MutableState selectedFolder;
    public final MutableState currentFolder;
    public final MutableState folderKey;
    public final MutableState sortOrder;
    public final FocusRequester folderRequester;
    /**
     * Only its emptiness is read here; empty while detailState is refreshing shows the folder
     * loading text.
     */
    public final List seriesList;
    /**
     * Passed to FolderBar as its item list.
     */
    public final List gridItems;
    public final MutableState searchQuery;
    public final SeriesListViewModel viewModel;
    public final MutableState focusArea;
    /**
     * Holds a SeriesUiState whose refreshing flag and preparingCategoryId feed the loading
     * decisions.
     */
    public final MutableState detailState;
    public final MutableIntState selectedSeries;
    /**
     * The focused SeriesGridItem, or null; drives the details pane and the poster choice.
     */
    public final MutableState focusedItem;
    /**
     * Map from grid item id to SeriesEntity, read for the focused item's poster and forwarded to
     * the grid content.
     */
    public final State seriesEntities;
    public final State detailEntity;
    /**
     * Nullable text; when set while folders is empty, it takes precedence over the other status
     * messages.
     */
    public final State emptyMessage;
    /**
     * Every field from here down is read only to be forwarded to SeriesPageContent.
     */
    public final MutableIntState onFolderClick;
    public final Function2 onSeriesClick;
    public final String posterUrl;
    public final MutableIntState onPosterLoad;
    public final FocusRequester onRetry;
    public final Function2 onBack;
    public final FocusRequester onFavorite;
    public final MutableState onRefresh;
    public final MutableState onScroll;
    public final MutableIntState onItemFocus;
    public final MutableIntState onItemLongPress;
    public final SnapshotStateMap layoutParams;
    public final LazyGridState contentPadding;
    public final Modifier styleConfig;
    public final Set watchedIds;
    public final MutableIntState isSelected;
    public final MutableState hasFocus;
    public final Function1 onKeyEvent;
    public final FocusRequester onLeft;
    public final FocusRequester onRight;
    public final MutableState onUp;
    public final MutableState onDown;
    public final MutableIntState listState;
    public final MutableState onDismiss;

    /**
     * Stores references only. The MutableState arguments for seriesEntities, detailEntity and
     * emptyMessage are held as read-only State.
     */
    public SeriesListContent(boolean enabled, String folderId, FocusRequester folderState, MutableIntState scrollState,
                             Function1 onSelect, MutableState uiState, MutableState isLoading, List folders,
                             MutableState selectedFolder, MutableState currentFolder, MutableState folderKey,
                             MutableState sortOrder, FocusRequester folderRequester, List seriesList,
                             List gridItems, MutableState searchQuery, SeriesListViewModel viewModel,
                             MutableState focusArea, MutableState detailState, MutableIntState selectedSeries,
                             MutableState focusedItem, MutableState seriesEntities, MutableState detailEntity,
                             MutableState emptyMessage, MutableIntState onFolderClick, Function2 onSeriesClick,
                             String posterUrl, MutableIntState onPosterLoad, FocusRequester onRetry,
                             Function2 onBack, FocusRequester onFavorite, MutableState onRefresh,
                             MutableState onScroll, MutableIntState onItemFocus, MutableIntState onItemLongPress,
                             SnapshotStateMap layoutParams, LazyGridState contentPadding, Modifier styleConfig,
                             Set watchedIds, MutableIntState isSelected, MutableState hasFocus,
                             Function1 onKeyEvent, FocusRequester onLeft, FocusRequester onRight, MutableState onUp,
                             MutableState onDown, MutableIntState listState, MutableState onDismiss) {
        this.enabled = enabled;
        this.folderId = folderId;
        this.folderState = folderState;
        this.scrollState = scrollState;
        this.onSelect = onSelect;
        this.uiState = uiState;
        this.isLoading = isLoading;
        this.folders = folders;
        this.selectedFolder = selectedFolder;
        this.currentFolder = currentFolder;
        this.folderKey = folderKey;
        this.sortOrder = sortOrder;
        this.folderRequester = folderRequester;
        this.seriesList = seriesList;
        this.gridItems = gridItems;
        this.searchQuery = searchQuery;
        this.viewModel = viewModel;
        this.focusArea = focusArea;
        this.detailState = detailState;
        this.selectedSeries = selectedSeries;
        this.focusedItem = focusedItem;
        this.seriesEntities = seriesEntities;
        this.detailEntity = detailEntity;
        this.emptyMessage = emptyMessage;
        this.onFolderClick = onFolderClick;
        this.onSeriesClick = onSeriesClick;
        this.posterUrl = posterUrl;
        this.onPosterLoad = onPosterLoad;
        this.onRetry = onRetry;
        this.onBack = onBack;
        this.onFavorite = onFavorite;
        this.onRefresh = onRefresh;
        this.onScroll = onScroll;
        this.onItemFocus = onItemFocus;
        this.onItemLongPress = onItemLongPress;
        this.layoutParams = layoutParams;
        this.contentPadding = contentPadding;
        this.styleConfig = styleConfig;
        this.watchedIds = watchedIds;
        this.isSelected = isSelected;
        this.hasFocus = hasFocus;
        this.onKeyEvent = onKeyEvent;
        this.onLeft = onLeft;
        this.onRight = onRight;
        this.onUp = onUp;
        this.onDown = onDown;
        this.listState = listState;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Throws on a null scope before any composer call is made.
        Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
        Composer skipComposer;
        // The scope's bits are filled in from composer.changed when the caller left them unset.
        // For example, a caller mask of 16 with an unchanged scope becomes 16|2 = 18, and 18 &
        // 0x13 = 18, so the body is skipped if the composer allows skipping. A mask of 0 becomes
        // 2, which fails the test, so the body runs.
        if ((((changed & 6) == 0 ? changed | (composer.changed(boxScope) ? 4 : 2) : changed) & 0x13) == 18
                && (skipComposer = composer).getSkipping()) {
            skipComposer.skipToGroupEnd();
        } else {
            // For a max height of 600, collapsedHeight is 144. It is used below as the width of
            // the folder column.
            float f = ComposeFoundationCompat.getMaxHeight(boxScope);
            float collapsedHeight = f * 0.24f;
            Modifier.Companion modifier = Modifier.Companion;
            Alignment topAlignment = Alignment.Companion.getTopEnd();
            // The overlay column for the page strip is aligned to the box's top-end corner and
            // given zIndex 20 so it draws above its siblings.
            Modifier rowContent = ComposeFoundationCompat.padding(ZIndexModifierKt.zIndex(BoxScopeInstance.INSTANCE.align(modifier, topAlignment), 20.0f), 0.0f, 10, 18, 0.0f, 9);
            Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
            MeasurePolicy colMeasure = ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Companion.getEnd(), composer, 48);
            long l = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            // Folds the 64-bit key hash into an int by xoring its halves; 0x0000000100000002 gives
            // 1 ^ 2 = 3.
            int intL = (int) (l ^ l >>> 32);
            CompositionLocalMap compositionResult = composer.getCurrentCompositionLocalMap();
            Modifier resolvedModifier = ComposedModifierKt.materializeModifier(composer, rowContent);
            Function0 companion$getConstructor = ComposeUiNode.Companion.getConstructor();
            // Opens a layout node: it is created with the UI node constructor on first composition
            // and reused afterwards. The setters below refresh its measure policy, composition
            // locals, key hash and modifier, and the node must later be matched by endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(companion$getConstructor);
            } else {
                composer.useNode();
            }
            Function2 companion$setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntimeCompat.set(composer, colMeasure, companion$setMeasurePolicy);
            Function2 companion$setDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set(composer, compositionResult, companion$setDensity);
            Integer compositeId = intL;
            Function2 companion$setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.init(composer, compositeId, companion$setCompositeKeyHash);
            Function1 fK1 = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile(composer, fK1);
            Function2 companion$setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set(composer, resolvedModifier, companion$setModifier);
            // Wraps the optional strip in its own replace group, so its slots can appear or vanish
            // as the condition flips without shifting the slots that follow.
            composer.startReplaceGroup(746943278);
            // Sentinel that rememberedValue returns for a slot never written; each remember block
            // below compares against it.
            Object emptyValue = Composer.Companion.getEmpty();
            // The folder pager only shows inside a folder other than the current one that has pages.
            if (enabled && (Boolean) this.isLoading.getValue()
                    && !Intrinsics.areEqual((String) this.currentFolder.getValue(), this.folderId)
                    && ((SeriesPageState) this.uiState.getValue()).totalPages > 0) {
                SpacerKt.Spacer(ComposeFoundationCompat.height(modifier, 6), composer, 0);
                // The strip receives totalPages, the int held in scrollState and the folder focus
                // requester, followed by the callbacks built below.
                int tabCount = ((SeriesPageState) this.uiState.getValue()).totalPages;
                int i = this.scrollState.getIntValue();
                composer.startReplaceGroup(746953869);
                // Rebuilt only when scrollState or onSelect changes. folderKey is captured but is
                // not a key, so a new folderKey object alone keeps the old callback.
                boolean flag = composer.changed(this.scrollState) | composer.changed(this.onSelect);
                Object tabsCompose = composer.rememberedValue();
                if (flag || tabsCompose == emptyValue) {
                    tabsCompose = new PageSelectAction(this.onSelect, this.scrollState, this.folderKey, 0);
                    composer.updateRememberedValue(tabsCompose);
                }
                Function1 onSwitchFolder = (Function1) tabsCompose;
                composer.endReplaceGroup();
                composer.startReplaceGroup(746960446);
                // This reset callback and the next share keys and inputs and differ only in the
                // final 0 or 1. The strip receives them as two separate callbacks.
                boolean flag2 = composer.changed(this.scrollState) | composer.changed(this.uiState);
                Object actionsCompose = composer.rememberedValue();
                if (flag2 || actionsCompose == emptyValue) {
                    actionsCompose = new ResetPagingAction(this.scrollState, this.uiState, this.folderKey, 0);
                    composer.updateRememberedValue(actionsCompose);
                }
                Function0 actionComposer = (Function0) actionsCompose;
                composer.endReplaceGroup();
                composer.startReplaceGroup(746966586);
                boolean flag3 = composer.changed(this.scrollState) | composer.changed(this.uiState);
                Object rowCompose = composer.rememberedValue();
                if (flag3 || rowCompose == emptyValue) {
                    rowCompose = new ResetPagingAction(this.scrollState, this.uiState, this.folderKey, 1);
                    composer.updateRememberedValue(rowCompose);
                }
                Function0 rowComposer = (Function0) rowCompose;
                composer.endReplaceGroup();
                composer.startReplaceGroup(746972640);
                // Keys are isLoading, uiState, folders by instance, selectedFolder and folderId.
                // sortOrder and folderKey are captured without being keys.
                boolean flag4 = composer.changed(this.isLoading) | composer.changed(this.uiState) | composer.changedInstance(this.folders)
                        | composer.changed(this.selectedFolder) | composer.changed(this.folderId);
                Object refreshCompose = composer.rememberedValue();
                if (flag4 || refreshCompose == emptyValue) {
                    refreshCompose = new PageDownAction(this.folders, this.folderId, this.isLoading, this.uiState,
                            this.selectedFolder, this.sortOrder, this.folderKey, 0);
                    composer.updateRememberedValue(refreshCompose);
                }
                Function0 refreshComposer = (Function0) refreshCompose;
                composer.endReplaceGroup();
                composer.startReplaceGroup(746984450);
                Object toolbarCompose = composer.rememberedValue();
                // Has no keys, so it is built once for this slot and reused for as long as the
                // slot lives.
                if (toolbarCompose == emptyValue) {
                    toolbarCompose = new FocusRequestAction(this.folderRequester, 24);
                    composer.updateRememberedValue(toolbarCompose);
                }
                Function0 toolbarComposer = (Function0) toolbarCompose;
                composer.endReplaceGroup();
                composer.startReplaceGroup(746986521);
                // Keyed only on isLoading; folderRequester is captured without being a key.
                boolean flagOnRefresh = composer.changed(this.isLoading);
                Object confirmCompose = composer.rememberedValue();
                if (flagOnRefresh || confirmCompose == emptyValue) {
                    confirmCompose = new ErrorRetryAction(this.folderRequester, this.isLoading, 0);
                    composer.updateRememberedValue(confirmCompose);
                }
                Function0 toolbarComposerConfirm = (Function0) confirmCompose;
                composer.endReplaceGroup();
                SeriesScreenKt.SeriesPageStrip(tabCount, i, this.folderState, onSwitchFolder, actionComposer,
                        rowComposer, refreshComposer, toolbarComposer, toolbarComposerConfirm, composer, 12583296);
            }
            // Closes the strip group before the overlay node, keeping group and node nesting
            // balanced.
            composer.endReplaceGroup();
            // Ends the overlay column; the main row opens next as its sibling inside the box.
            composer.endNode();
            // Full-size modifier, also reused for the folder loading text and, with padding, for
            // the folder bar.
            Modifier rowScope = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier listLength = ComposeFoundationCompat.padding(rowScope, 0.0f, 8, 0.0f, 0.0f, 13);
            // Row children are placed from the start edge and aligned to the top.
            MeasurePolicy policyRow = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            long l1val = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            int intL1 = (int) (l1val ^ l1val >>> 32);
            CompositionLocalMap compositionResultRow = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, listLength);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(companion$getConstructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, policyRow, companion$setMeasurePolicy);
            ComposeRuntimeCompat.set(composer, compositionResultRow, companion$setDensity);
            ComposeRuntimeCompat.init(composer, intL1, companion$setCompositeKeyHash); ComposeRuntimeCompat.reconcile(composer, fK1);
            ComposeRuntimeCompat.set(composer, rowModifier, companion$setModifier);
            // The folder column has a width of collapsedHeight and full height, and is clipped so
            // its content is not drawn into the neighbouring column.
            Modifier sized = ClipKt.clipToBounds(SizeKt.fillMaxHeight(ComposeFoundationCompat.width(modifier, collapsedHeight), 1.0f));
            Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
            MeasurePolicy colMeasure2 = ColumnKt.columnMeasurePolicy(columnArrangement, startAlignment, composer, 0);
            long l3 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            int intL3 = (int) (l3 ^ l3 >>> 32);
            CompositionLocalMap compositionResult2 = composer.getCurrentCompositionLocalMap();
            Modifier resolved2 = ComposedModifierKt.materializeModifier(composer, sized);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(companion$getConstructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, colMeasure2, companion$setMeasurePolicy);
            ComposeRuntimeCompat.set(composer, compositionResult2, companion$setDensity);
            ComposeRuntimeCompat.init(composer, intL3, companion$setCompositeKeyHash); ComposeRuntimeCompat.reconcile(composer, fK1);
            ComposeRuntimeCompat.set(composer, resolved2, companion$setModifier);
            // The loading text appears only while seriesList is empty and detailState is
            // refreshing. In every other case the folder bar is shown, even when seriesList is
            // empty.
            if (this.seriesList.isEmpty() && ((SeriesUiState) this.detailState.getValue()).refreshing) {
                composer.startReplaceGroup(-312543333);
                Dimensions.statusText("Loading folders\u2026", true, rowScope, composer, 438, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2088286094);
                String searchVal = (String) this.searchQuery.getValue();
                // True only when the focus area is exactly FOLDER.
                boolean folderFocused = (ScreenArea) this.focusArea.getValue() == ScreenArea.FOLDER;
                int idx = this.selectedSeries.getIntValue();
                composer.startReplaceGroup(-2088275623);
                // The search text setter is rebuilt only when the searchQuery state object
                // changes.
                boolean flagSearch = composer.changed(this.searchQuery);
                Object debounceCompose = composer.rememberedValue();
                if (flagSearch || debounceCompose == emptyValue) {
                    debounceCompose = new StateUpdateAction(this.searchQuery, 28);
                    composer.updateRememberedValue(debounceCompose);
                }
                Function1 debounce = (Function1) debounceCompose;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-2088273423);
                // Keys are folderId, selectedFolder and viewModel by instance; sortOrder and
                // folderKey are captured without being keys.
                boolean flagLaunch = composer.changed(this.folderId) | composer.changed(this.selectedFolder) | composer.changedInstance(this.viewModel);
                Object launchCompose = composer.rememberedValue();
                if (flagLaunch || launchCompose == emptyValue) {
                    launchCompose = new CategoryList(this.folderId, this.viewModel, this.selectedFolder,
                            this.sortOrder, this.folderKey, 4);
                    composer.updateRememberedValue(launchCompose);
                }
                Function1 launch = (Function1) launchCompose;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-2088259337);
                // Keys are folders and viewModel by instance, plus searchQuery, folderId and
                // selectedFolder. sortOrder and folderKey are captured only.
                boolean flagFilterLike = composer.changedInstance(this.folders) | composer.changed(this.searchQuery) | composer.changed(this.folderId)
                        | composer.changed(this.selectedFolder) | composer.changedInstance(this.viewModel);
                Object filterCompose = composer.rememberedValue();
                if (flagFilterLike || filterCompose == emptyValue) {
                    filterCompose = new ViewModelActions(this.folders, this.folderId, this.viewModel,
                            this.searchQuery, this.selectedFolder, this.sortOrder, this.folderKey);
                    composer.updateRememberedValue(filterCompose);
                }
                Function0 filter = (Function0) filterCompose;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-2088244377);
                // The focus area setter is rebuilt only when the focusArea state object changes.
                boolean flagVm = composer.changed(this.focusArea);
                Object areaCompose = composer.rememberedValue();
                if (flagVm || areaCompose == emptyValue) {
                    areaCompose = new StateUpdateAction(this.focusArea, 27);
                    composer.updateRememberedValue(areaCompose);
                }
                Function1 areaSetter = (Function1) areaCompose;
                composer.endReplaceGroup();
                Modifier sizedInner = ComposeFoundationCompat.padding(rowScope, 16, 0.0f, 2);
                // Besides the title and items, FolderBar receives the current search text,
                // folderId, the folder focus flag and the selectedSeries index, then the four
                // callbacks built above.
                Dimensions.FolderBar("SERIES", this.gridItems, searchVal, this.folderId, folderFocused, idx,
                        debounce, launch, filter, areaSetter, 0.0f, 0.0f, sizedInner, null, composer, 6, 384, 11264);
                composer.endReplaceGroup();
            }
            // Ends the folder column; the weighted column below becomes its sibling in the row.
            composer.endNode();
            float weight = 1.0f;
            // With the fixed weight of 1.0 this guard never throws; it mirrors the positive-weight
            // rule of RowScope.weight.
            if (!(weight > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // With fill set to true, this column takes all the width the row has left after the
            // folder column, at full height.
            Modifier weightedTabs = SizeKt.fillMaxHeight(RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, true), 1.0f);
            MeasurePolicy colMeasure3 = ColumnKt.columnMeasurePolicy(columnArrangement, startAlignment, composer, 0);
            long l6 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            int intL6 = (int) (l6 ^ l6 >>> 32);
            CompositionLocalMap compositionResult3 = composer.getCurrentCompositionLocalMap();
            Modifier resolved3 = ComposedModifierKt.materializeModifier(composer, weightedTabs);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(companion$getConstructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, colMeasure3, companion$setMeasurePolicy);
            ComposeRuntimeCompat.set(composer, compositionResult3, companion$setDensity);
            ComposeRuntimeCompat.init(composer, intL6, companion$setCompositeKeyHash); ComposeRuntimeCompat.reconcile(composer, fK1);
            ComposeRuntimeCompat.set(composer, resolved3, companion$setModifier);
            SeriesGridItem selectedGrid = (SeriesGridItem) this.focusedItem.getValue();
            // Stays null when nothing is focused, so the details pane then gets no poster.
            String effectivePoster = null;
            // Prefer the stored entity's non-blank poster, else the grid item's own poster.
            if (selectedGrid != null) {
                // Looks the entity up by the grid item's id. A missing entity, a null poster or a
                // blank poster such as "  " all fall back to the grid item's own poster, which may
                // itself be null.
                SeriesEntity entity = (SeriesEntity) ((Map) this.seriesEntities.getValue()).get(selectedGrid.getId());
                if (entity != null) {
                    String poster = entity.getPoster();
                    if (poster != null) {
                        if (!StringsKt.isBlank(poster)) {
                            effectivePoster = poster;
                        }
                        if (effectivePoster == null) {
                            effectivePoster = selectedGrid.getPoster();
                        }
                    } else {
                        effectivePoster = selectedGrid.getPoster();
                    }
                } else {
                    effectivePoster = selectedGrid.getPoster();
                }
            }
            // Reads focusedItem again rather than reusing selectedGrid; detailEntity is a separate
            // state from the map lookup above.
            SeriesScreenKt.SeriesDetails((SeriesGridItem) this.focusedItem.getValue(),
                    (SeriesEntity) this.detailEntity.getValue(), effectivePoster, composer, 0);
            // True when the category currently being prepared is this folder.
            boolean sameVm = Intrinsics.areEqual(((SeriesUiState) this.detailState.getValue()).preparingCategoryId, this.folderId);
            // equals is called on folderId, so folderId must be non-null here.
            boolean flagNew = this.folderId.equals("__NEW__") && ((SeriesUiState) this.detailState.getValue()).refreshing;
            boolean flagRefresh = ((SeriesPageState) this.uiState.getValue()).isLoading;
            ColumnScope monostyle = ColumnScopeInstance.INSTANCE;
            // && binds tighter than ||, so a non-empty folders list always reaches the checks
            // below. The loading placeholder appears only when folders is empty and the page is
            // loading, this folder is being prepared, or "__NEW__" is refreshing. For example,
            // empty folders with nothing loading and no messages falls through to "No content in
            // this folder".
            if (!flagRefresh && !sameVm && !flagNew || !this.folders.isEmpty()) {
                // The precedence is emptyMessage, then errorMessage, then the plain empty text.
                // Each of them requires folders to be empty, so a non-empty list skips straight to
                // the grid.
                if ((String) this.emptyMessage.getValue() != null && this.folders.isEmpty()) {
                    composer.startReplaceGroup(-310068634);
                    String paramEmpty = (String) this.emptyMessage.getValue();
                    Dimensions.statusText(paramEmpty == null ? "" : paramEmpty, false, monostyle.weight(modifier, 1.0f, true),
                            composer, 0, 2);
                    composer.endReplaceGroup();
                } else if (((SeriesPageState) this.uiState.getValue()).errorMessage != null && this.folders.isEmpty()) {
                    composer.startReplaceGroup(-309880247);
                    Dimensions.statusText("Unable to load series", false, monostyle.weight(modifier, 1.0f, true), composer, 6, 2);
                    composer.endReplaceGroup();
                } else if (this.folders.size() == 0) {
                    composer.startReplaceGroup(-309728347);
                    Dimensions.statusText("No content in this folder", false, monostyle.weight(modifier, 1.0f, true),
                            composer, 6, 2);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-309078122);
                    // The nested BoxWithConstraints fills the column's remaining height through
                    // weight 1, at full width. Its content lambda is remembered by the composer
                    // and hands the page, focus and grid state to SeriesPageContent.
                    BoxWithConstraintsKt.BoxWithConstraints(SizeKt.fillMaxWidth(monostyle.weight(modifier, 1.0f, true), 1.0f), null, false,
                            (Function3) ComposableLambdaKt.rememberComposableLambda(-891801688, true,
                            new SeriesPageContent(this.enabled, this.uiState, this.folderId, this.folderState,
                            this.scrollState, this.onSelect, this.isLoading, this.onFolderClick, this.onSeriesClick,
                            this.posterUrl, this.folders, this.onPosterLoad, this.onRetry, this.onBack,
                            this.onFavorite, this.currentFolder, this.onRefresh, this.viewModel,
                            this.folderRequester, this.onScroll, this.onItemFocus, this.onItemLongPress,
                            this.layoutParams, this.contentPadding, this.styleConfig, this.seriesEntities,
                            this.watchedIds, this.isSelected, this.hasFocus, this.focusArea, this.selectedFolder,
                            this.searchQuery, this.onKeyEvent, this.onLeft, this.onRight, this.onUp, this.onDown,
                            this.selectedSeries, this.listState, this.onDismiss, this.sortOrder, this.folderKey),
                            composer, 54), composer, 3072, 6);
                    composer.endReplaceGroup();
                }
            } else {
                // Loading placeholder: empty text with the loading flag set, filling the remaining
                // height.
                composer.startReplaceGroup(-310243474);
                Dimensions.statusText("", true, monostyle.weight(modifier, 1.0f, true), composer, 54, 0);
                composer.endReplaceGroup();
            }
            // Closes the right column and then the row, so no node opened in this method is left
            // open.
            composer.endNode();
            composer.endNode();
        }
        // Returns Unit from both the skipped and the composed path.
        return Unit.INSTANCE;
    }
}
