/*
 * Draws one page of the movie grid for each target value that AnimatedContent passes to invoke.
 * The page's item list is looked up in the pages map, a grid state is chosen, and a six-column
 * LazyVerticalGrid is drawn whose item content is a remembered MovieGridContent. While a
 * transition runs, AnimatedContent composes both the outgoing and the incoming page. Only the one
 * whose index equals currentPage uses the shared gridState and accepts user scrolling. Almost
 * every other field is forwarded unchanged to MovieGridContent, so the grid items work on the same
 * state objects as the header and the page strip.
 */
package app.movies.ui;

import com.quavezo.player.feature.movies.MoviesViewModel;

import java.util.List;
import java.util.Set;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.TestTagKt;
import app.compat.ComposeFoundationCompat;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Used as AnimatedContent content: invoke receives the animated scope, the target page as a boxed
 * Integer, the Composer and the changed flags. The scope argument is never read.
 */
public final class MovieGridAnimatedContent implements Function4 {
    /**
     * Maps a page index to its list of items; an index with no entry is drawn as an empty grid.
     */
    public final SnapshotStateMap pages;
    public final LazyGridState gridState;
    public final Modifier gridModifier;
    public final boolean fitToScreen;
    public final State focusedItem;
    public final Set selectedItems;
    /**
     * Worked out by the caller from the box constraints and only forwarded to MovieGridContent.
     */
    public final float posterAspectRatio;
    public final MutableIntState focusedRow;
    public final MutableState itemMenuState;
    public final MutableIntState tabIndex;
    public final MoviesViewModel viewModel;
    public final MutableState detailsState;
    public final MutableState playbackState;
    public final MutableState dialogState;
    public final String screenKey;
    public final MutableState sortState;
    public final State scrollState;
    public final MutableState pageState;
    public final Function1 onPageChange;
    public final MutableState pageStripVisible;
    public final MutableIntState requestedPage;
    public final boolean compactMode;
    public final Function1 onMovieClick;
    public final Function1 onMovieLongClick;
    public final MutableState pendingFocusKey;
    /**
     * Compared with each target page to decide which instance is the live page.
     */
    public final MutableIntState currentPage;
    public final FocusRequester firstItemFocus;
    public final FocusRequester lastItemFocus;
    public final MutableState lastFocusKey;
    public final FocusRequester pageStripFocus;
    public final FocusRequester gridFocus;
    public final MutableState contextMenuVisible;
    public final MutableState contextMenuMovie;
    public final MutableIntState contextMenuIndex;
    public final MutableState infoVisible;
    public final MutableState infoMovie;
    public final MutableIntState restoreIndex;
    public final MutableIntState focusedColumn;
    public final FocusRequester tabsFocus;
    public final MutableIntState scrollTarget;
    public final MutableState scrollRequest;

    /**
     * Keeps every argument by reference; none is copied or checked.
     */
    public MovieGridAnimatedContent(SnapshotStateMap pages, LazyGridState gridState, Modifier gridModifier, boolean fitToScreen,
            State focusedItem, Set selectedItems, float posterAspectRatio, MutableIntState focusedRow, MutableState itemMenuState,
            MutableIntState tabIndex, MoviesViewModel viewModel, MutableState detailsState, MutableState playbackState, MutableState dialogState,
            String screenKey, MutableState sortState, State scrollState, MutableState pageState, Function1 onPageChange,
            MutableState pageStripVisible, MutableIntState requestedPage, boolean compactMode, Function1 onMovieClick,
            Function1 onMovieLongClick, MutableState pendingFocusKey, MutableIntState currentPage, FocusRequester firstItemFocus,
            FocusRequester lastItemFocus, MutableState lastFocusKey, FocusRequester pageStripFocus, FocusRequester gridFocus,
            MutableState contextMenuVisible, MutableState contextMenuMovie, MutableIntState contextMenuIndex, MutableState infoVisible,
            MutableState infoMovie, MutableIntState restoreIndex, MutableIntState focusedColumn, FocusRequester tabsFocus, MutableIntState scrollTarget,
            MutableState scrollRequest) {
        this.pages = pages;
        this.gridState = gridState;
        this.gridModifier = gridModifier;
        this.fitToScreen = fitToScreen;
        this.focusedItem = focusedItem;
        this.selectedItems = selectedItems;
        this.posterAspectRatio = posterAspectRatio;
        this.focusedRow = focusedRow;
        this.itemMenuState = itemMenuState;
        this.tabIndex = tabIndex;
        this.viewModel = viewModel;
        this.detailsState = detailsState;
        this.playbackState = playbackState;
        this.dialogState = dialogState;
        this.screenKey = screenKey;
        this.sortState = sortState;
        this.scrollState = scrollState;
        this.pageState = pageState;
        this.onPageChange = onPageChange;
        this.pageStripVisible = pageStripVisible;
        this.requestedPage = requestedPage;
        this.compactMode = compactMode;
        this.onMovieClick = onMovieClick;
        this.onMovieLongClick = onMovieLongClick;
        this.pendingFocusKey = pendingFocusKey;
        this.currentPage = currentPage;
        this.firstItemFocus = firstItemFocus;
        this.lastItemFocus = lastItemFocus;
        this.lastFocusKey = lastFocusKey;
        this.pageStripFocus = pageStripFocus;
        this.gridFocus = gridFocus;
        this.contextMenuVisible = contextMenuVisible;
        this.contextMenuMovie = contextMenuMovie;
        this.contextMenuIndex = contextMenuIndex;
        this.infoVisible = infoVisible;
        this.infoMovie = infoMovie;
        this.restoreIndex = restoreIndex;
        this.focusedColumn = focusedColumn;
        this.tabsFocus = tabsFocus;
        this.scrollTarget = scrollTarget;
        this.scrollRequest = scrollRequest;
    }

    @Override
    public final Object invoke(Object scopeArg, Object pageArg, Object composerArg, Object changedArg) {
        // The target value AnimatedContent supplies for this copy of the content, which may be the
        // outgoing page during a transition.
        int targetPage = ((Number) pageArg).intValue();
        Composer composer = (Composer) composerArg;
        // An index with no entry in pages falls back to CollectionsKt.emptyList() instead of
        // null, so neither the grid nor MovieGridContent receives a null list.
        List page = (List) this.pages.get(targetPage);
        if (page == null) {
            page = CollectionsKt.emptyList();
        }
        List items = page;
        int stability = MovieScreenComponents.zero;
        // During a transition from page 2 to page 3 with currentPage at 3, this is false for the
        // page 2 copy and true for the page 3 copy.
        boolean isCurrent = targetPage == currentPage.getIntValue();
        // Only the visible page keeps the shared grid state; other pages get a fresh one
        composer.startReplaceGroup(1612285623);
        // The replace group keeps the conditional rememberLazyGridState in its own slot range, so
        // switching isCurrent does not shift later remembered values. A fresh state starts at item
        // 0 with offset 0, so a page that is leaving never moves the shared scroll position.
        LazyGridState activeGridState = isCurrent ? this.gridState : LazyGridStateKt.rememberLazyGridState(0, 0, composer, 0, 3);
        composer.endReplaceGroup();
        // Always six columns, the same count MovieConnectedPage divides the width by when it sizes
        // posters.
        GridCells columns = new GridCells.Fixed(6);
        Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
        // fillMaxSize is applied first and the caller's gridModifier is chained after it, so the
        // caller can further constrain or decorate the grid. The tag lets UI tests find the grid.
        Modifier taggedModifier = TestTagKt.testTag(fillMaxSize.then(gridModifier), "movie_grid");
        float verticalPadding = 4;
        // verticalPadding is used for the second and fourth values, and the other two sides get 12
        // and 48.
        Modifier paddedModifier = ComposeFoundationCompat.padding(taggedModifier, 12, verticalPadding, 48.0F, verticalPadding);
        // Zero spacing in both directions, so cells touch; the only space inside the grid comes
        // from the 16-unit contentPadding around all items.
        float spacing = 0;
        Arrangement.HorizontalOrVertical horizontalArrangement = ComposeFoundationCompat.spacedBy(spacing);
        Arrangement.HorizontalOrVertical verticalArrangement = ComposeFoundationCompat.spacedBy(spacing);
        PaddingValues contentPadding = ComposeFoundationCompat.PaddingValues(16);
        boolean fitToScreen = this.fitToScreen;
        // For example, the current page in fit-to-screen mode gets false, and so does a
        // non-current page in any mode; only the current page outside fit-to-screen mode can be
        // scrolled by the user.
        boolean scrollEnabled = isCurrent && !fitToScreen;
        composer.startReplaceGroup(1612317349);
        // Instance checks are used for the item list, the selection set and the view model, so a
        // new list stored in pages for this index rebuilds the content even if it holds the same
        // movies.
        boolean changed = composer.changedInstance(items) | composer.changed(focusedItem) | composer.changedInstance(selectedItems)
                | composer.changed(posterAspectRatio) | composer.changed(focusedRow) | composer.changed(itemMenuState)
                | composer.changed(tabIndex) | composer.changedInstance(viewModel) | composer.changed(detailsState)
                | composer.changed(playbackState) | composer.changed(dialogState) | composer.changed(screenKey)
                | composer.changed(sortState) | composer.changed(scrollState) | composer.changed(fitToScreen)
                | composer.changed(pageState) | composer.changed(onPageChange) | composer.changed(pageStripVisible)
                | composer.changed(requestedPage) | composer.changed(activeGridState) | composer.changed(compactMode)
                | composer.changed(onMovieClick) | composer.changed(onMovieLongClick) | composer.changed(pendingFocusKey);
        Object cached = composer.rememberedValue();
        // The stored content is reused unless a key changed or the slot still holds
        // Composer.Companion.getEmpty().
        if (changed || cached == Composer.Companion.getEmpty()) {
            // activeGridState is passed in, so the item content works on the same grid state that
            // LazyVerticalGrid is given below.
            MovieGridContent created = new MovieGridContent(items, selectedItems, posterAspectRatio, itemMenuState,
                    firstItemFocus, lastItemFocus, viewModel, detailsState, playbackState, dialogState, screenKey,
                    sortState, scrollState, this.fitToScreen, pageState, onPageChange, pageStripVisible, tabIndex,
                    requestedPage, activeGridState, compactMode, onMovieClick, onMovieLongClick, pendingFocusKey,
                    focusedItem, focusedRow, lastFocusKey, pageStripFocus, gridFocus, contextMenuVisible,
                    contextMenuMovie, contextMenuIndex, infoVisible, infoMovie, restoreIndex, focusedColumn,
                    tabsFocus, scrollTarget, scrollRequest);
            composer.updateRememberedValue(created);
            cached = created;
        }
        Function1 gridContent = (Function1) cached;
        composer.endReplaceGroup();
        // The arguments are: fixed columns, the padded and tagged modifier, the chosen state, the
        // content padding, no reversed layout, the two zero-spaced arrangements, and scrollEnabled
        // as the user-scroll flag. The remembered MovieGridContent declares the grid's items.
        LazyGridDslKt.LazyVerticalGrid(columns, paddedModifier, activeGridState, contentPadding, false, verticalArrangement,
                horizontalArrangement, null, scrollEnabled, null, gridContent, composer, 1772544, 0, 656);
        // Unit is returned after the grid is emitted, as Function4 requires.
        return Unit.INSTANCE;
    }
}
