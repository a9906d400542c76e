/*
 * Lays out the movies screen inside a BoxWithConstraints scope. It draws a top bar holding
 * SearchFilterContent, then a clipped AnimatedContent keyed by currentPage whose content is
 * MovieGridAnimatedContent, and then, under set conditions, a page strip drawn by PageSelector.
 * The constructor only keeps references to state holders and callbacks owned by the caller, and
 * invoke hands overlapping subsets of them to the header, the grid and the strip, so all three
 * share the same MutableState and focus objects. The poster aspect ratio is derived here from the
 * box constraints and passed down to the grid, and each strip callback is remembered in its own
 * replace group keyed on the states it captures.
 */
package app.movies.ui;

import com.quavezo.player.feature.movies.MoviesViewModel;

import app.series.ResetPagingAction;
import app.series.ErrorRetryAction;
import app.series.PageSelectListener;
import app.series.PageChangeRunner;
import app.series.SearchFilterContent;

import app.ui.AppHelpersKt;
import app.movies.MoviesScreenKt;

import java.util.List;
import java.util.Set;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.TestTagKt;
import app.compat.ComposeFoundationCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import screens.StateLambda;

/**
 * Runs as a composable lambda: invoke receives the BoxWithConstraints scope, the Composer and the
 * changed flags, in that order, and always returns Unit.
 */
public final class MovieConnectedPage implements Function3 {
    /**
     * When true, poster shape is computed from the box size instead of the fixed ratio, and the
     * page strip is never drawn.
     */
    public final boolean fitToScreen;
    public final MutableState pageState;
    public final String screenKey;
    public final FocusRequester pageStripFocus;
    /**
     * Its current value is passed to PageSelector as the selected entry, and it is captured by the
     * select and reset callbacks built for the strip.
     */
    public final MutableIntState selectedPage;
    public final Function1 onPageChange;
    public final MutableState pageStripVisible;
    public final MutableIntState requestedPage;
    public final Function2 onTabClick;
    public final String selectedTab;
    public final List tabs;
    public final MutableIntState tabIndex;
    public final FocusRequester tabsFocus;
    public final Function2 onTabFocus;
    public final FocusRequester searchFocus;
    /**
     * Read through activeKey in invoke; the strip is hidden whenever its value equals screenKey.
     */
    public final MutableState activeScreenKey;
    public final MutableState searchQuery;
    public final MoviesViewModel viewModel;
    public final FocusRequester gridFocus;
    public final MutableState lastFocusKey;
    public final MutableIntState focusedColumn;
    /**
     * Read during composition to give the AnimatedContent target, so changing it recomposes this
     * lambda and starts a page transition.
     */
    public final MutableIntState currentPage;
    public final SnapshotStateMap pages;
    public final LazyGridState gridState;
    public final Modifier gridModifier;
    public final State focusedItem;
    public final Set selectedItems;
    public final MutableIntState focusedRow;
    public final MutableState itemMenuState;
    public final MutableState detailsState;
    public final MutableState playbackState;
    public final MutableState dialogState;
    public final MutableState sortState;
    public final State scrollState;
    public final boolean compactMode;
    public final Function1 onMovieClick;
    public final Function1 onMovieLongClick;
    public final MutableState pendingFocusKey;
    public final FocusRequester firstItemFocus;
    public final FocusRequester lastItemFocus;
    public final MutableState contextMenuVisible;
    public final MutableState contextMenuMovie;
    public final MutableIntState contextMenuIndex;
    public final MutableState infoVisible;
    public final MutableState infoMovie;
    public final MutableIntState restoreIndex;
    public final MutableIntState scrollTarget;
    public final MutableState scrollRequest;
    /**
     * Only the strip callbacks capture this state; nothing in invoke reads it.
     */
    public final MutableState pendingPageJump;

    /**
     * Keeps each argument as given; every state holder is shared with the caller and with the
     * child lambdas built in invoke.
     */
    public MovieConnectedPage(boolean fitToScreen, MutableState pageState, String screenKey, FocusRequester pageStripFocus,
            MutableIntState selectedPage, Function1 onPageChange, MutableState pageStripVisible, MutableIntState requestedPage, Function2 onTabClick,
            String selectedTab, List tabs, MutableIntState tabIndex, FocusRequester tabsFocus, Function2 onTabFocus, FocusRequester searchFocus,
            MutableState activeScreenKey, MutableState searchQuery, MoviesViewModel viewModel, FocusRequester gridFocus,
            MutableState lastFocusKey, MutableIntState focusedColumn, MutableIntState currentPage, SnapshotStateMap pages, LazyGridState gridState,
            Modifier gridModifier, State focusedItem, Set selectedItems, MutableIntState focusedRow, MutableState itemMenuState,
            MutableState detailsState, MutableState playbackState, MutableState dialogState, MutableState sortState, State scrollState,
            boolean compactMode, Function1 onMovieClick, Function1 onMovieLongClick, MutableState pendingFocusKey,
            FocusRequester firstItemFocus, FocusRequester lastItemFocus, MutableState contextMenuVisible, MutableState contextMenuMovie,
            MutableIntState contextMenuIndex, MutableState infoVisible, MutableState infoMovie, MutableIntState restoreIndex, MutableIntState scrollTarget,
            MutableState scrollRequest, MutableState pendingPageJump) {
        this.fitToScreen = fitToScreen;
        this.pageState = pageState;
        this.screenKey = screenKey;
        this.pageStripFocus = pageStripFocus;
        this.selectedPage = selectedPage;
        this.onPageChange = onPageChange;
        this.pageStripVisible = pageStripVisible;
        this.requestedPage = requestedPage;
        this.onTabClick = onTabClick;
        this.selectedTab = selectedTab;
        this.tabs = tabs;
        this.tabIndex = tabIndex;
        this.tabsFocus = tabsFocus;
        this.onTabFocus = onTabFocus;
        this.searchFocus = searchFocus;
        this.activeScreenKey = activeScreenKey;
        this.searchQuery = searchQuery;
        this.viewModel = viewModel;
        this.gridFocus = gridFocus;
        this.lastFocusKey = lastFocusKey;
        this.focusedColumn = focusedColumn;
        this.currentPage = currentPage;
        this.pages = pages;
        this.gridState = gridState;
        this.gridModifier = gridModifier;
        this.focusedItem = focusedItem;
        this.selectedItems = selectedItems;
        this.focusedRow = focusedRow;
        this.itemMenuState = itemMenuState;
        this.detailsState = detailsState;
        this.playbackState = playbackState;
        this.dialogState = dialogState;
        this.sortState = sortState;
        this.scrollState = scrollState;
        this.compactMode = compactMode;
        this.onMovieClick = onMovieClick;
        this.onMovieLongClick = onMovieLongClick;
        this.pendingFocusKey = pendingFocusKey;
        this.firstItemFocus = firstItemFocus;
        this.lastItemFocus = lastItemFocus;
        this.contextMenuVisible = contextMenuVisible;
        this.contextMenuMovie = contextMenuMovie;
        this.contextMenuIndex = contextMenuIndex;
        this.infoVisible = infoVisible;
        this.infoMovie = infoMovie;
        this.restoreIndex = restoreIndex;
        this.scrollTarget = scrollTarget;
        this.scrollRequest = scrollRequest;
        this.pendingPageJump = pendingPageJump;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the caller has not already reported whether the scope changed, the composer is
        // asked, and 4 (changed) or 2 (unchanged) is ORed into the flags.
        if ((changed & 6) == 0) {
            changed |= composer.changed(boxScope) ? 4 : 2;
        }
        Composer skippingComposer;
        // The body is skipped only when the masked flags equal 18 and the composer reports that
        // skipping is allowed; in every other case the whole layout is rebuilt.
        if ((changed & 0x13) == 18 && (skippingComposer = composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            boolean fitToScreen = this.fitToScreen;
            float aspectRatio;
            if (fitToScreen) {
                // Size the posters so that 6 columns and 2 rows fill the available space
                float maxWidth = ComposeFoundationCompat.getMaxWidth(boxScope);
                // Subtracted once from each dimension before dividing, so the 24 units are taken
                // off the total and not per cell.
                float spacing = 24;
                float cellWidth = (maxWidth - spacing) / 6.0F;
                // Math.max with this floor keeps the width and the divisor at 1 or more. For
                // example, a maxHeight of 20 gives (20 - 24) / 2 = -2, which is raised to 1, so
                // the ratio can never be negative or a division by zero.
                float minSize = 1;
                float width = Math.max(cellWidth, minSize);
                float height = (ComposeFoundationCompat.getMaxHeight(boxScope) - spacing) / 2.0F;
                // Worked example: with a 1920 by 1080 box, cellWidth = (1920 - 24) / 6 = 316 and
                // height = (1080 - 24) / 2 = 528, so the ratio is about 0.598, which lies inside
                // the range. A 3000 by 400 box gives 496 / 188, about 2.64, which is clamped to
                // 1.35.
                aspectRatio = RangesKt.coerceIn(width
                        / Math.max(height, minSize),
                        0.35F, 1.35F);
            } else {
                // Outside fit-to-screen mode, every poster uses a fixed 2:3 width-to-height shape.
                aspectRatio = 0.6666667F;
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Alignment headerAlignment = Alignment.Companion.getTopEnd();
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // The header sits at the top end of the box with a zIndex of 30, so it draws above the
            // strip (24) and above the grid, which has no zIndex set.
            Modifier headerModifier = ZIndexModifierKt.zIndex(
                    ComposeFoundationCompat.padding(boxScopeInstance.align(modifierCompanion, headerAlignment), 0.0F, 8, 6, 0.0F, 9), 30.0F);
            // Receives the tab, search, focus and strip state, so actions in the header can change
            // the same pageState, selectedPage and requestedPage that the strip reads.
            SearchFilterContent headerContent = new SearchFilterContent(onTabClick, screenKey, selectedTab, tabs,
                    tabIndex, tabsFocus, onTabFocus, searchFocus, activeScreenKey, pageState, searchQuery, viewModel,
                    pageStripVisible, selectedPage, requestedPage, gridFocus, lastFocusKey, focusedColumn, 1);
            // A read-only alias of activeScreenKey, used for the strip visibility test below.
            State activeKey = activeScreenKey;
            // The header content is wrapped by rememberComposableLambda with a fixed key, so the
            // same lambda object is reused across recompositions while its captured values are
            // refreshed.
            MoviesScreenKt.MoviesTopBar(headerModifier, (Function3) ComposableLambdaKt.rememberComposableLambda(-1931245132, true, headerContent, composer, 54), composer, 48);
            int page = currentPage.getIntValue();
            // clipToBounds stops the outgoing and incoming pages from drawing outside the box
            // while the transition runs.
            Modifier contentModifier = ClipKt.clipToBounds(SizeKt.fillMaxSize(Modifier.Companion, 1.0F));
            Integer targetState = page;
            // Remembered lambdas are rebuilt only when their inputs change
            composer.startReplaceGroup(-1984627619);
            // The transition spec captures pageState, so it is rebuilt only when a different
            // pageState object is passed in.
            boolean specChanged = composer.changed(pageState);
            Object cachedSpec = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (specChanged || cachedSpec == empty) {
                cachedSpec = new StateLambda(pageState, 5);
                composer.updateRememberedValue(cachedSpec);
            }
            Function1 transitionSpec = (Function1) cachedSpec;
            composer.endReplaceGroup();
            // Each target page value is handed to MovieGridAnimatedContent, along with the
            // aspectRatio computed above. The string is the AnimatedContent label, and the
            // trailing integers are composer flags.
            AnimatedContentKt.AnimatedContent(targetState, contentModifier, transitionSpec, null, "movie-connected-page-vertical-roll", null,
                    (Function4) ComposableLambdaKt.rememberComposableLambda(1979463737, true,
                    new MovieGridAnimatedContent(pages, gridState, gridModifier, fitToScreen, focusedItem,
                    selectedItems, aspectRatio, focusedRow, itemMenuState, tabIndex, viewModel, detailsState,
                    playbackState, dialogState, screenKey, sortState, scrollState, pageState, onPageChange,
                    pageStripVisible, requestedPage, compactMode, onMovieClick, onMovieLongClick, pendingFocusKey,
                    currentPage, firstItemFocus, lastItemFocus, lastFocusKey, pageStripFocus, gridFocus,
                    contextMenuVisible, contextMenuMovie, contextMenuIndex, infoVisible, infoMovie, restoreIndex,
                    focusedColumn, tabsFocus, scrollTarget, scrollRequest), composer, 54), composer, 1597488, 40);
            // The strip is drawn only outside fit-to-screen mode, while pageStripVisible is true,
            // when Intrinsics.areEqual gives false for the active key and screenKey, and when page
            // is above zero. With page at zero, nothing is drawn here.
            if (!fitToScreen && (Boolean) pageStripVisible.getValue()
                    && !Intrinsics.areEqual((String) activeKey.getValue(), screenKey)
                    && ((MoviePageState) pageState.getValue()).totalPages > 0) {
                // This is the total page count, which PageSelector takes as its first argument; by
                // the condition above it is at least 1 here.
                int pageNumber = ((MoviePageState) pageState.getValue()).totalPages;
                MutableIntState selected = this.selectedPage;
                // Reading the value during composition means a page selection redraws the strip
                // with the new selected entry.
                int selectedValue = selected.getIntValue();
                // Each callback lives in its own replace group, so remembered slots stay aligned
                // when the strip appears or disappears between recompositions.
                composer.startReplaceGroup(-1984241573);
                boolean selectChanged = composer.changed(selected) | composer.changed(onPageChange)
                        | composer.changed(pageState);
                Object cachedSelect = composer.rememberedValue();
                if (selectChanged || cachedSelect == empty) {
                    // Built again only when selectedPage, onPageChange or pageState is a different
                    // object than before.
                    cachedSelect = new PageSelectListener(onPageChange, selected, pendingPageJump, pageState, 1);
                    composer.updateRememberedValue(cachedSelect);
                }
                Function1 selectPageNumber = (Function1) cachedSelect;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1984229260);
                boolean resetChanged = composer.changed(selected) | composer.changed(pageState);
                Object cachedReset = composer.rememberedValue();
                if (resetChanged || cachedReset == empty) {
                    // This callback and the one built below capture the same state and differ only
                    // in their trailing int (6 and 7). They are remembered separately because
                    // PageSelector takes them in separate slots.
                    cachedReset = new ResetPagingAction(selected, pageState, pendingPageJump, 6);
                    composer.updateRememberedValue(cachedReset);
                }
                Function0 updatePageResetLast = (Function0) cachedReset;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1984222096);
                boolean resetIfChanged = composer.changed(selected) | composer.changed(pageState);
                Object cachedResetIf = composer.rememberedValue();
                if (resetIfChanged || cachedResetIf == empty) {
                    // Keyed on the same two states as the callback above, so both are rebuilt
                    // together.
                    cachedResetIf = new ResetPagingAction(selected, pageState, pendingPageJump, 7);
                    composer.updateRememberedValue(cachedResetIf);
                }
                Function0 pageResetLastIf = (Function0) cachedResetIf;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1984215301);
                boolean retryChanged = composer.changed(pageStripVisible) | composer.changed(requestedPage)
                        | composer.changed(pageState);
                Object cachedRetry = composer.rememberedValue();
                if (retryChanged || cachedRetry == empty) {
                    // This callback and the next capture pageStripVisible, requestedPage,
                    // restoreIndex and pageState, and differ only in their trailing int (2 and 3).
                    cachedRetry = new PageChangeRunner(pageStripVisible, requestedPage, restoreIndex, pageState, 2);
                    composer.updateRememberedValue(cachedRetry);
                }
                Function0 pageRetry = (Function0) cachedRetry;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1984213061);
                boolean pagingChanged = composer.changed(pageStripVisible) | composer.changed(requestedPage)
                        | composer.changed(pageState);
                Object cachedPaging = composer.rememberedValue();
                if (pagingChanged || cachedPaging == empty) {
                    cachedPaging = new PageChangeRunner(pageStripVisible, requestedPage, restoreIndex, pageState, 3);
                    composer.updateRememberedValue(cachedPaging);
                }
                Function0 pageResetPagingIf = (Function0) cachedPaging;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1984210782);
                // (changed & 0xe) == 4 holds when the box scope was reported changed.
                // ErrorRetryAction captures boxScope, so it is rebuilt on a new scope as well as
                // on a new pageStripVisible object.
                boolean filterChanged = composer.changed(pageStripVisible) | (changed & 0xe) == 4;
                Object cachedFilter = composer.rememberedValue();
                if (filterChanged || cachedFilter == empty) {
                    // This is the only strip callback that also receives gridFocus.
                    cachedFilter = new ErrorRetryAction(boxScope, pageStripVisible, this.gridFocus, 4);
                    composer.updateRememberedValue(cachedFilter);
                }
                Function0 pageResetFilterIf = (Function0) cachedFilter;
                composer.endReplaceGroup();
                // The strip is aligned to the centre end with a zIndex of 24, which places it
                // under the header and over the grid. The test tag lets UI tests find it.
                Modifier stripModifier = TestTagKt.testTag(ZIndexModifierKt.zIndex(
                        ComposeFoundationCompat.padding(boxScopeInstance.align(modifierCompanion, Alignment.Companion.getCenterEnd()), 0.0F, 0.0F, 44, 0.0F, 11), 24.0F),
                        "movie_tv_page_strip");
                // The arguments are, in order: the total pages, the selected index, the strip's
                // focus requester, and the six remembered callbacks.
                AppHelpersKt.PageSelector(pageNumber, selectedValue, this.pageStripFocus, selectPageNumber,
                        updatePageResetLast, pageResetLastIf, pageRetry, pageResetPagingIf, pageResetFilterIf,
                        stripModifier, composer, 384);
            }
        }
        // Returned on both the skipped path and the drawn path, as Function3 requires.
        return Unit.INSTANCE;
    }
}
