/*
 * Composable body run inside a BoxWithConstraints that lays out the movies browse screen from the
 * state holders and callbacks captured in its constructor. It emits, in order, a top-end column
 * drawn above everything that may hold a page bar, then a full-size row split into a category
 * sidebar of fixed width and a column that takes the remaining width. That column shows the
 * focused movie's header and then exactly one of a blank loading placeholder, an error or empty
 * message, or a nested BoxWithConstraints that hands the rest of the state to MovieConnectedPage.
 * Callbacks for paging, focus and category selection are remembered in replace groups and built
 * again only on first composition or when the inputs they are keyed on change. Each layout node is
 * opened, configured, filled and closed in strict nesting order so the composer's slot table stays
 * aligned.
 */
package app.movies.ui;

import app.series.ErrorRetryAction;
import app.series.PageDownAction;
import app.series.PageSelectAction;
import app.series.ResetPagingAction;
import app.focus.FocusRequestAction;
import app.live.CategorySelectAction;
import app.live.ContentFocusAction;
import app.matches.ScreenActionLambda;
import app.ui.search.ScreenArea;
import app.work.Dimensions;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeRuntimeCompat;

import com.quavezo.player.data.db.MovieEntity;
import com.quavezo.player.data.db.MovieGridItem;
import com.quavezo.player.feature.movies.MoviesViewModel;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Implements Function3 so it can be passed as the content lambda of BoxWithConstraints; the three
 * arguments are the scope, the composer and the changed-flags integer.
 */
public final class MoviesContent implements Function3 {
    /**
     * Gates the page bar and is forwarded to MovieConnectedPage.
     */
    public final boolean showHeader;
    /**
     * Id of the selected category; compared with loadedCategoryId, with
     * MoviesUiState.preparingCategoryId and with the special id __NEW__, and captured by every
     * category and paging action. It must be non-null by the time the grid column is built, since
     * equals is called on it there.
     */
    public final String categoryId;
    public final FocusRequester pagerFocusRequester;
    public final MutableIntState currentPage;
    public final Function1 onPageSelected;
    /**
     * Holds a MoviePageState whose totalPages, loading and errorMessage drive the page bar and the
     * grid column's choice of content.
     */
    public final MutableState pageState;
    public final MutableState pagerVisible;
    /**
     * Current movie list; whether it is empty decides between status messages and the grid, and it
     * is captured by the page-down and content-focus actions.
     */
    public final List movies;
    public final MutableState focusState;
    /**
     * Id of the category whose movies are loaded; the page bar stays hidden while it equals
     * categoryId.
     */
    public final MutableState loadedCategoryId;
    /**
     * Captured by every paging and category action built here and by MovieConnectedPage, but it is
     * not among the keys that decide when those actions are rebuilt.
     */
    public final MutableState pagingTrigger;
    public final MutableState scrollRequest;
    public final FocusRequester gridFocusRequester;
    /**
     * Only its emptiness is read here, for the folder loading text, and it is captured by the
     * category actions; the sidebar itself renders stripItems.
     */
    public final List categories;
    public final List stripItems;
    public final MutableState focusedCategoryId;
    public final MutableState categoryState;
    public final MutableState focusRestoreKey;
    public final State settingsState;
    public final MutableState scrollTarget;
    public final MoviesViewModel viewModel;
    /**
     * Holds a ScreenArea; the sidebar is told whether it equals ScreenArea.FOLDER and receives a
     * callback built around this state.
     */
    public final MutableState screenArea;
    /**
     * Holds a MoviesUiState; its refreshing flag and preparingCategoryId are read by both the
     * sidebar and the grid column.
     */
    public final MutableState uiState;
    public final MutableIntState focusedTabIndex;
    /**
     * Holds the focused MovieGridItem or null; it picks the header content and the poster.
     */
    public final MutableState focusedMovie;
    /**
     * Map from movie id to MovieEntity, read to prefer the entity's poster for the focused item.
     */
    public final State movieDetails;
    public final State focusedEntity;
    /**
     * Optional message shown instead of the grid when movies is empty; it is checked before the
     * page's own error.
     */
    public final State loadError;
    public final MutableIntState columnCount;
    public final Function2 onMovieClick;
    public final String sourceLabel;
    public final MutableIntState scrollIndex;
    public final FocusRequester headerFocusRequester;
    public final Function2 onMovieLongClick;
    public final FocusRequester stripFocusRequester;
    public final MutableState menuState;
    public final MutableState dialogState;
    public final MutableIntState scrollOffset;
    public final MutableIntState restoreIndex;
    public final SnapshotStateMap gridSpec;
    public final LazyGridState gridState;
    public final Modifier gridModifier;
    public final Set watchedIds;
    public final MutableIntState focusIndex;
    public final MutableState pendingFocus;
    public final boolean isLandscape;
    public final Function1 onCategoryChange;
    public final Function1 onFocusChange;
    public final MutableState previewState;
    public final FocusRequester backFocusRequester;
    public final FocusRequester sortFocusRequester;
    public final MutableState sortMenuOpen;
    public final MutableState sortState;
    public final MutableState previewVisible;
    public final MutableIntState topGapPx;
    public final MutableIntState stripOffsetPx;

    /**
     * Stores each argument by reference with no checks. The booleans and strings are fixed for
     * this instance, while every state holder is read at invoke time, so invoke always sees the
     * holders' current values.
     */
    public MoviesContent(
            boolean showHeader,
            String categoryId,
            FocusRequester pagerFocusRequester,
            MutableIntState currentPage,
            Function1 onPageSelected,
            MutableState pageState,
            MutableState pagerVisible,
            List movies,
            MutableState focusState,
            MutableState loadedCategoryId,
            MutableState pagingTrigger,
            MutableState scrollRequest,
            FocusRequester gridFocusRequester,
            List categories,
            List stripItems,
            MutableState focusedCategoryId,
            MutableState categoryState,
            MutableState focusRestoreKey,
            MutableState settingsState,
            MutableState scrollTarget,
            MoviesViewModel viewModel,
            MutableState screenArea,
            MutableState uiState,
            MutableIntState focusedTabIndex,
            MutableState focusedMovie,
            MutableState movieDetails,
            MutableState focusedEntity,
            MutableState loadError,
            MutableIntState columnCount,
            Function2 onMovieClick,
            String sourceLabel,
            MutableIntState scrollIndex,
            FocusRequester headerFocusRequester,
            Function2 onMovieLongClick,
            FocusRequester stripFocusRequester,
            MutableState menuState,
            MutableState dialogState,
            MutableIntState scrollOffset,
            MutableIntState restoreIndex,
            SnapshotStateMap gridSpec,
            LazyGridState gridState,
            Modifier gridModifier,
            Set watchedIds,
            MutableIntState focusIndex,
            MutableState pendingFocus,
            boolean isLandscape,
            Function1 onCategoryChange,
            Function1 onFocusChange,
            MutableState previewState,
            FocusRequester backFocusRequester,
            FocusRequester sortFocusRequester,
            MutableState sortMenuOpen,
            MutableState sortState,
            MutableState previewVisible,
            MutableIntState topGapPx,
            MutableIntState stripOffsetPx) {
        this.showHeader = showHeader;
        this.categoryId = categoryId;
        this.pagerFocusRequester = pagerFocusRequester;
        this.currentPage = currentPage;
        this.onPageSelected = onPageSelected;
        this.pageState = pageState;
        this.pagerVisible = pagerVisible;
        this.movies = movies;
        this.focusState = focusState;
        this.loadedCategoryId = loadedCategoryId;
        this.pagingTrigger = pagingTrigger;
        this.scrollRequest = scrollRequest;
        this.gridFocusRequester = gridFocusRequester;
        this.categories = categories;
        this.stripItems = stripItems;
        this.focusedCategoryId = focusedCategoryId;
        this.categoryState = categoryState;
        this.focusRestoreKey = focusRestoreKey;
        this.settingsState = settingsState;
        this.scrollTarget = scrollTarget;
        this.viewModel = viewModel;
        this.screenArea = screenArea;
        this.uiState = uiState;
        this.focusedTabIndex = focusedTabIndex;
        this.focusedMovie = focusedMovie;
        this.movieDetails = movieDetails;
        this.focusedEntity = focusedEntity;
        this.loadError = loadError;
        this.columnCount = columnCount;
        this.onMovieClick = onMovieClick;
        this.sourceLabel = sourceLabel;
        this.scrollIndex = scrollIndex;
        this.headerFocusRequester = headerFocusRequester;
        this.onMovieLongClick = onMovieLongClick;
        this.stripFocusRequester = stripFocusRequester;
        this.menuState = menuState;
        this.dialogState = dialogState;
        this.scrollOffset = scrollOffset;
        this.restoreIndex = restoreIndex;
        this.gridSpec = gridSpec;
        this.gridState = gridState;
        this.gridModifier = gridModifier;
        this.watchedIds = watchedIds;
        this.focusIndex = focusIndex;
        this.pendingFocus = pendingFocus;
        this.isLandscape = isLandscape;
        this.onCategoryChange = onCategoryChange;
        this.onFocusChange = onFocusChange;
        this.previewState = previewState;
        this.backFocusRequester = backFocusRequester;
        this.sortFocusRequester = sortFocusRequester;
        this.sortMenuOpen = sortMenuOpen;
        this.sortState = sortState;
        this.previewVisible = previewVisible;
        this.topGapPx = topGapPx;
        this.stripOffsetPx = stripOffsetPx;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Function3 passes untyped arguments; the first must be the BoxWithConstraintsScope, and
        // checkNotNullParameter throws if it is null.
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        Composer skippingComposer;
        // The incoming flags are completed first. When bits 0x6 are clear, 4 or 2 is ORed in,
        // depending on composerImpl.changed(scope). Only a masked value of exactly 18 (0x10 and 0x02
        // set, 0x01 clear) goes on to the H() test. For example, 16 with g false becomes 18, while
        // 20 or 3 always run the body.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(scope) ? 4 : 2) : intValue) & 0x13) == 18
                && (skippingComposer = composer).getSkipping()) {
            // Skipping leaves the nodes and remembered values from the previous composition in
            // place.
            skippingComposer.skipToGroupEnd();
        } else {
            // Sidebar takes 24% of the constraint width
            float sidebarWidth = ComposeFoundationCompat.getMaxWidth(scope) * 0.24F;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The header column is anchored to the box's top-end corner.
            Alignment centerAlignment = Alignment.Companion.getTopEnd();
            // zIndex 20 draws this column above the row emitted after it in the same box, so the
            // page bar overlays the content.
            Modifier headerModifier = ComposeFoundationCompat.padding(ZIndexModifierKt.zIndex(BoxScopeInstance.INSTANCE.align(modifierCompanion, centerAlignment), 20.0F), 0.0F, 10, 18, 0.0F, 9);
            Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
            // Children of the header column stack from the top and align to its end edge.
            MeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(topArrangement, Alignment.Companion.getEnd(), composer, 48);
            long headerKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            // Folds the 64-bit composite key hash into an int by XOR of its upper and lower
            // halves; the same fold is repeated for every node below.
            int headerHash = (int) (headerKeyHash ^ headerKeyHash >>> 32);
            CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // On first composition the composer is inserting and a new layout node is created; on
            // recomposition the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Measure policy, composition locals, key hash and modifier are applied to the node
            // before any child is emitted; the setters fetched here are reused for the row,
            // sidebar and grid column nodes.
            ComposeRuntimeCompat.set(composer, headerPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set(composer, headerLocalMap, setLocalMap);
            Integer headerHashKey = headerHash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.init(composer, headerHashKey, setHash);
            Function1 applyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile(composer, applyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set(composer, headerMaterialized, setModifier);
            // The page bar is conditional, so it sits in its own replace group; when it appears or
            // disappears only this group's slots are replaced.
            composer.startReplaceGroup(211777769);
            MutableState pagingTrigger = this.pagingTrigger;
            MutableState loadedCategoryId = this.loadedCategoryId;
            MutableState focusState = this.focusState;
            List movies = this.movies;
            MutableState pagerVisible = this.pagerVisible;
            String selectedId = this.categoryId;
            MutableState pageState = this.pageState;
            // rememberedValue returns this sentinel for a slot that was never written, which is
            // how each remembered action below gets built on first composition.
            Object emptySlot = Composer.Companion.getEmpty();
            // Page bar, only while the selected category differs from the loaded one and has pages
            if (showHeader && (Boolean) pagerVisible.getValue()
                    && !Intrinsics.areEqual((String) loadedCategoryId.getValue(), selectedId)
                    && ((MoviePageState) pageState.getValue()).totalPages > 0) {
                // Example: showHeader and pagerVisible true, loaded id a, selected id b and
                // totalPages 3 show the bar; the same with loaded id b, or with totalPages 0,
                // hides it.
                SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, 6), composer, 0);
                int totalPages = ((MoviePageState) pageState.getValue()).totalPages;
                MutableIntState currentPage = this.currentPage;
                int pageIndex = currentPage.getIntValue();
                composer.startReplaceGroup(211788365);
                boolean currentPageChanged = composer.changed(currentPage);
                Function1 onPageSelected = this.onPageSelected;
                // changed calls are combined with | rather than || because every call reads and
                // records a slot; skipping one would shift the slots read after it.
                boolean selectChanged = currentPageChanged | composer.changed(onPageSelected);
                Object selectValue = composer.rememberedValue();
                if (selectChanged || selectValue == emptySlot) {
                    // Rebuilt only when currentPage or onPageSelected changes; the action also
                    // captures pagingTrigger.
                    selectValue = new PageSelectAction(onPageSelected, currentPage, pagingTrigger, 1);
                    composer.updateRememberedValue(selectValue);
                }
                Function1 onSelect = (Function1) selectValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(211794942);
                boolean previousChanged = composer.changed(currentPage) | composer.changed(pageState);
                Object previousValue = composer.rememberedValue();
                if (previousChanged || previousValue == emptySlot) {
                    // The previous and next actions are the same class with the same captures,
                    // told apart only by the last argument (4 here, 5 below); both are keyed on
                    // currentPage and pageState.
                    previousValue = new ResetPagingAction(currentPage, pageState, pagingTrigger, 4);
                    composer.updateRememberedValue(previousValue);
                }
                Function0 onPrevious = (Function0) previousValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(211801082);
                boolean nextChanged = composer.changed(currentPage) | composer.changed(pageState);
                Object nextValue = composer.rememberedValue();
                if (nextChanged || nextValue == emptySlot) {
                    nextValue = new ResetPagingAction(currentPage, pageState, pagingTrigger, 5);
                    composer.updateRememberedValue(nextValue);
                }
                Function0 onNext = (Function0) nextValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(211807131);
                boolean downChanged = composer.changed(pagerVisible) | composer.changed(pageState) | composer.changedInstance(movies)
                        | composer.changed(focusState) | composer.changed(selectedId);
                Object downValue = composer.rememberedValue();
                if (downChanged || downValue == emptySlot) {
                    // Keyed on pagerVisible, pageState, the movies instance, focusState and
                    // selectedId; changedInstance compares movies by reference, so a new list with
                    // equal items still rebuilds the action.
                    downValue = new PageDownAction(movies, selectedId, pagerVisible, pageState, focusState, scrollRequest, pagingTrigger, 1);
                    composer.updateRememberedValue(downValue);
                }
                Function0 onDown = (Function0) downValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(211818786);
                Object focusValue = composer.rememberedValue();
                FocusRequester gridFocusRequester = this.gridFocusRequester;
                // Has no keys, so it is built once when the slot is empty and kept on later
                // compositions of this group.
                if (focusValue == emptySlot) {
                    focusValue = new FocusRequestAction(gridFocusRequester, 9);
                    composer.updateRememberedValue(focusValue);
                }
                Function0 onFocusGrid = (Function0) focusValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(211820857);
                boolean retryChanged = composer.changed(pagerVisible);
                Object retryValue = composer.rememberedValue();
                if (retryChanged || retryValue == emptySlot) {
                    // Rebuilt when pagerVisible changes; it captures the grid focus requester as
                    // well.
                    retryValue = new ErrorRetryAction(gridFocusRequester, pagerVisible, 3);
                    composer.updateRememberedValue(retryValue);
                }
                Function0 onRetry = (Function0) retryValue;
                composer.endReplaceGroup();
                // Receives the page count and current index read above, the pager focus requester
                // and the six remembered callbacks.
                MovieScreenComponents.pageBar(totalPages, pageIndex, pagerFocusRequester, onSelect, onPrevious, onNext, onDown, onFocusGrid, onRetry, composer, 12583296);
            }
            // Closes the conditional group whether or not the bar was emitted; the following
            // endNode closes the header column, so the bar lives inside that overlay.
            composer.endReplaceGroup();
            composer.endNode();
            // fillMax is shared by the row, the folder loading text and the sidebar strip's
            // modifier.
            Modifier fillMax = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Modifier rowModifier = ComposeFoundationCompat.padding(fillMax, 0.0F, 8, 0.0F, 0.0F, 13);
            // The row places the sidebar and then the grid column from its start edge.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            long rowKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, rowPolicy, setMeasurePolicy);
            ComposeRuntimeCompat.set(composer, rowLocalMap, setLocalMap);
            ComposeRuntimeCompat.init(composer, rowHash, setHash); ComposeRuntimeCompat.reconcile(composer, applyHash);
            ComposeRuntimeCompat.set(composer, rowMaterialized, setModifier);
            // Sidebar with the category strip
            Modifier sidebarModifier = ClipKt.clipToBounds(SizeKt.fillMaxHeight(ComposeFoundationCompat.width(modifierCompanion, sidebarWidth), 1.0F));
            Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
            // Sidebar children stack from the top, aligned to the start edge.
            MeasurePolicy sidebarPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
            long sidebarKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            int sidebarHash = (int) (sidebarKeyHash ^ sidebarKeyHash >>> 32);
            CompositionLocalMap sidebarLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier sidebarMaterialized = ComposedModifierKt.materializeModifier(composer, sidebarModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, sidebarPolicy, setMeasurePolicy);
            ComposeRuntimeCompat.set(composer, sidebarLocalMap, setLocalMap);
            ComposeRuntimeCompat.init(composer, sidebarHash, setHash); ComposeRuntimeCompat.reconcile(composer, applyHash);
            ComposeRuntimeCompat.set(composer, sidebarMaterialized, setModifier);
            List categories = this.categories;
            // Example: an empty categories list while uiState is refreshing shows the folder
            // loading text; an empty list when not refreshing still goes to FolderBar with
            // stripItems.
            boolean noCategories = categories.isEmpty();
            MutableState focusedCategoryId = this.focusedCategoryId;
            MutableState focusRestoreKey = this.focusRestoreKey;
            State settingsState = this.settingsState;
            MoviesViewModel viewModel = this.viewModel;
            MutableState screenArea = this.screenArea;
            State uiState = this.uiState;
            MutableIntState focusedTabIndex = this.focusedTabIndex;
            MutableState scrollRequest = this.scrollRequest;
            if (noCategories && ((MoviesUiState) uiState.getValue()).refreshing) {
                // Each branch has its own replace group key, so switching between the loading text
                // and the folder bar replaces the whole group.
                composer.startReplaceGroup(-165849477);
                Dimensions.statusText("Loading folders\u2026", true, fillMax, composer, 438, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1945005960);
                String focusedId = (String) focusedCategoryId.getValue();
                // Both values only feed FolderBar; folderArea is true only when the screen area
                // equals ScreenArea.FOLDER.
                boolean folderArea = (ScreenArea) screenArea.getValue() == ScreenArea.FOLDER;
                int tabIndex = focusedTabIndex.getIntValue();
                composer.startReplaceGroup(-1944996231);
                boolean focusedChanged = composer.changed(focusedCategoryId);
                Object focusedValue = composer.rememberedValue();
                if (focusedChanged || focusedValue == emptySlot) {
                    // Keyed on focusedCategoryId alone; the area callback below wraps a single
                    // state in ScreenActionLambda in the same way, with a different trailing
                    // argument.
                    focusedValue = new ScreenActionLambda(focusedCategoryId, 4);
                    composer.updateRememberedValue(focusedValue);
                }
                Function1 onCategoryFocused = (Function1) focusedValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1944993487);
                boolean categoriesChanged = composer.changedInstance(categories);
                MutableState categoryState = this.categoryState;
                boolean selectionInputsChanged = categoriesChanged | composer.changed(categoryState) | composer.changed(focusRestoreKey)
                        | composer.changed(settingsState);
                MutableState scrollTarget = this.scrollTarget;
                boolean selectChanged = selectionInputsChanged | composer.changed(scrollTarget) | composer.changedInstance(viewModel)
                        | composer.changed(selectedId) | composer.changed(focusState);
                Object selectValue = composer.rememberedValue();
                if (selectChanged || selectValue == emptySlot) {
                    // Rebuilt when the categories instance, categoryState, focusRestoreKey,
                    // settingsState, scrollTarget, the viewModel instance, selectedId or
                    // focusState changes; scrollRequest and pagingTrigger are captured but not
                    // keyed.
                    selectValue = new CategorySelectAction(viewModel, selectedId, categories, categoryState, focusRestoreKey,
                            settingsState, scrollTarget, focusState, scrollRequest, pagingTrigger);
                    composer.updateRememberedValue(selectValue);
                }
                Function1 onCategorySelected = (Function1) selectValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1944962339);
                boolean contentChanged = composer.changedInstance(categories) | composer.changed(categoryState) | composer.changed(focusRestoreKey)
                        | composer.changed(settingsState) | composer.changed(selectedId) | composer.changed(scrollTarget)
                        | composer.changedInstance(movies) | composer.changed(focusedCategoryId) | composer.changed(focusState)
                        | composer.changedInstance(viewModel);
                Object contentValue = composer.rememberedValue();
                if (contentChanged || contentValue == emptySlot) {
                    // Keyed like the selection action plus the movies instance and
                    // focusedCategoryId.
                    contentValue = new ContentFocusAction(selectedId, movies, viewModel, categories, categoryState,
                            focusRestoreKey, settingsState, scrollTarget, focusedCategoryId, focusState, scrollRequest,
                            pagingTrigger);
                    composer.updateRememberedValue(contentValue);
                }
                Function0 onContentFocus = (Function0) contentValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1944941241);
                boolean areaChanged = composer.changed(screenArea);
                Object areaValue = composer.rememberedValue();
                if (areaChanged || areaValue == emptySlot) {
                    areaValue = new ScreenActionLambda(screenArea, 3);
                    composer.updateRememberedValue(areaValue);
                }
                Function1 onAreaChange = (Function1) areaValue;
                composer.endReplaceGroup();
                Modifier stripModifier = ComposeFoundationCompat.padding(fillMax, 16, 0.0F, 2);
                // FolderBar receives the MOVIES title, stripItems rather than categories, the
                // focused and selected ids, the folder-area flag, the tab index and the four
                // remembered callbacks.
                Dimensions.FolderBar("MOVIES", stripItems, focusedId, selectedId, folderArea, tabIndex, onCategoryFocused,
                        onCategorySelected, onContentFocus, onAreaChange, 0.0F, 0.0F, stripModifier, null, composer, 6, 384, 11264);
                composer.endReplaceGroup();
            }
            // Closes the sidebar column node; whichever branch ran above emitted inside it.
            composer.endNode();
            // Weight validation carried over from the row's weight modifier; with the constant 1.0
            // it never throws.
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Grid column with the focused-movie header
            Modifier gridColumnModifier = SizeKt.fillMaxHeight(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 1.0F);
            MeasurePolicy gridColumnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
            long gridKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            int gridHash = (int) (gridKeyHash ^ gridKeyHash >>> 32);
            CompositionLocalMap gridLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier gridMaterialized = ComposedModifierKt.materializeModifier(composer, gridColumnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, gridColumnPolicy, setMeasurePolicy);
            ComposeRuntimeCompat.set(composer, gridLocalMap, setLocalMap);
            ComposeRuntimeCompat.init(composer, gridHash, setHash); ComposeRuntimeCompat.reconcile(composer, applyHash);
            ComposeRuntimeCompat.set(composer, gridMaterialized, setModifier);
            MutableState focusedMovie = this.focusedMovie;
            MovieGridItem focusedItem = (MovieGridItem) focusedMovie.getValue();
            String posterUrl = null;
            State movieDetails = this.movieDetails;
            // Prefer the entity's non-blank poster, else the grid item's
            if (focusedItem != null) {
                // movieDetails is looked up by the focused item's id. Example: an entity poster
                // that is a blank string leaves posterUrl null, so the grid item's poster is used;
                // a missing entity or a null entity poster also falls back to it, and no focused
                // item leaves posterUrl null.
                MovieEntity entity = (MovieEntity) ((Map) movieDetails.getValue()).get(focusedItem.getId());
                if (entity != null) {
                    String poster = entity.getPoster();
                    if (poster != null) {
                        if (!StringsKt.isBlank(poster)) {
                            posterUrl = poster;
                        }
                        if (posterUrl == null) {
                            posterUrl = focusedItem.getPoster();
                        }
                    } else {
                        posterUrl = focusedItem.getPoster();
                    }
                } else {
                    posterUrl = focusedItem.getPoster();
                }
            }
            // The header gets the focused item, which may be null, the separately held
            // focusedEntity and the resolved poster.
            MovieScreenComponents.movieHeader((MovieGridItem) focusedMovie.getValue(), (MovieEntity) focusedEntity.getValue(), posterUrl, composer, 0);
            // preparing holds while the view model reports the selected category as the one being
            // prepared; refreshingNew counts the refresh flag only for the __NEW__ id.
            boolean preparing = Intrinsics.areEqual(((MoviesUiState) uiState.getValue()).preparingCategoryId, selectedId);
            boolean refreshingNew = selectedId.equals("__NEW__") && ((MoviesUiState) uiState.getValue()).refreshing;
            boolean loadingMore = ((MoviePageState) pageState.getValue()).loading;
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // && binds tighter than ||, so the blank placeholder appears only when movies is empty
            // and at least one of loadingMore, preparing or refreshingNew holds. Example:
            // loadingMore true with 30 movies still shows the grid, while loadingMore true with
            // none shows the placeholder.
            if (!loadingMore && !preparing && !refreshingNew || !movies.isEmpty()) {
                State loadError = this.loadError;
                // Messages are tried in order: the screen's loadError, then the page's
                // errorMessage, then a plain empty message. Each one requires movies to be empty,
                // so a non-empty list always reaches the grid even while an error is set.
                if ((String) loadError.getValue() != null && movies.isEmpty()) {
                    composer.startReplaceGroup(-162658554);
                    String message = (String) loadError.getValue();
                    // A null message is replaced by an empty string before display.
                    Dimensions.statusText(message == null ? "" : message, false, columnScope.weight(modifierCompanion, 1.0F, true), composer, 0, 2);
                    composer.endReplaceGroup();
                } else if (((MoviePageState) pageState.getValue()).errorMessage != null && movies.isEmpty()) {
                    composer.startReplaceGroup(-162475127);
                    Dimensions.statusText("Unable to load movies", false, columnScope.weight(modifierCompanion, 1.0F, true), composer, 6, 2);
                    composer.endReplaceGroup();
                } else if (movies.size() == 0) {
                    composer.startReplaceGroup(-162328187);
                    Dimensions.statusText("No content in this folder", false, columnScope.weight(modifierCompanion, 1.0F, true), composer, 6, 2);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-161651891);
                    // The nested BoxWithConstraints gives MovieConnectedPage the space below the
                    // header, and weight 1 makes it take all remaining column height. The
                    // composable lambda is remembered under a fixed key and gets the newly built
                    // MovieConnectedPage as its block on each pass.
                    BoxWithConstraintsKt.BoxWithConstraints(SizeKt.fillMaxWidth(columnScope.weight(modifierCompanion, 1.0F, true), 1.0F), null, false,
                            (Function3) ComposableLambdaKt.rememberComposableLambda(-1109367997, true,
                            new MovieConnectedPage(showHeader, pageState, selectedId, pagerFocusRequester, this.currentPage,
                            this.onPageSelected, pagerVisible, columnCount, onMovieClick, sourceLabel, movies, scrollIndex,
                            headerFocusRequester, onMovieLongClick, stripFocusRequester, loadedCategoryId, menuState,
                            viewModel, gridFocusRequester, dialogState, scrollOffset, restoreIndex, gridSpec, gridState,
                            gridModifier, movieDetails, watchedIds, focusIndex, pendingFocus, screenArea, focusState,
                            focusedCategoryId, focusRestoreKey, settingsState, isLandscape, onCategoryChange, onFocusChange,
                            previewState, backFocusRequester, sortFocusRequester, sortMenuOpen, sortState, focusedTabIndex,
                            previewVisible, focusedMovie, topGapPx, stripOffsetPx, scrollRequest, pagingTrigger), composer, 54),
                            composer, 3072, 6);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-162828434);
                // Empty text with the same true flag as the folder loading message, filling the
                // space where the grid would go.
                Dimensions.statusText("", true, columnScope.weight(modifierCompanion, 1.0F, true), composer, 54, 0);
                composer.endReplaceGroup();
            }
            // Closes the grid column and then the row, balancing their startReusableNode calls;
            // the header and sidebar nodes were closed earlier.
            composer.endNode();
            composer.endNode();
        }
        // Function3 needs a return value; Unit is returned on both the skipped and the composed
        // paths.
        return Unit.INSTANCE;
    }
}
