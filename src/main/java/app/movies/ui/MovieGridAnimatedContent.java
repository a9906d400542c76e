package app.movies.ui;

import com.quavezo.player.feature.movies.MoviesViewModel;

import java.util.List;
import java.util.Set;

import app.jobs.r0;

import app.home.ui.g0_2;

import x0.a1_2;
import x0.d1_2;
import x0.f3_2;
import x0.i1_2;

import y.b1_2;
import y.j1_2;

/**
 * Renders one page of the paged movie grid for the page index given by the animated page
 * transition in MovieConnectedPage. Most fields are passed unchanged to MovieGridContent, which
 * becomes the grid's content.
 */
public final class MovieGridAnimatedContent implements fa.g_2 {
    public final j1.a0_2 pages;
    public final b0.c0_2 gridState;
    public final l1.s_2 gridModifier;
    public final boolean fitToScreen;
    public final f3_2 focusedItem;
    public final Set selectedItems;
    public final float posterAspectRatio;
    public final i1_2 focusedRow;
    public final a1_2 itemMenuState;
    public final i1_2 tabIndex;
    public final MoviesViewModel viewModel;
    public final a1_2 detailsState;
    public final a1_2 playbackState;
    public final a1_2 dialogState;
    public final String screenKey;
    public final a1_2 sortState;
    public final f3_2 scrollState;
    public final a1_2 pageState;
    public final fa.c_2 onPageChange;
    public final a1_2 pageStripVisible;
    public final i1_2 requestedPage;
    public final boolean compactMode;
    public final fa.c_2 onMovieClick;
    public final fa.c_2 onMovieLongClick;
    public final a1_2 pendingFocusKey;
    public final i1_2 currentPage;
    public final q1.z_2 firstItemFocus;
    public final q1.z_2 lastItemFocus;
    public final a1_2 lastFocusKey;
    public final q1.z_2 pageStripFocus;
    public final q1.z_2 gridFocus;
    public final a1_2 contextMenuVisible;
    public final a1_2 contextMenuMovie;
    public final i1_2 contextMenuIndex;
    public final a1_2 infoVisible;
    public final a1_2 infoMovie;
    public final i1_2 restoreIndex;
    public final i1_2 focusedColumn;
    public final q1.z_2 tabsFocus;
    public final i1_2 scrollTarget;
    public final a1_2 scrollRequest;

    public MovieGridAnimatedContent(j1.a0_2 pages, b0.c0_2 gridState, l1.s_2 gridModifier, boolean fitToScreen,
            f3_2 focusedItem, Set selectedItems, float posterAspectRatio, i1_2 focusedRow, a1_2 itemMenuState,
            i1_2 tabIndex, MoviesViewModel viewModel, a1_2 detailsState, a1_2 playbackState, a1_2 dialogState,
            String screenKey, a1_2 sortState, f3_2 scrollState, a1_2 pageState, fa.c_2 onPageChange,
            a1_2 pageStripVisible, i1_2 requestedPage, boolean compactMode, fa.c_2 onMovieClick,
            fa.c_2 onMovieLongClick, a1_2 pendingFocusKey, i1_2 currentPage, q1.z_2 firstItemFocus,
            q1.z_2 lastItemFocus, a1_2 lastFocusKey, q1.z_2 pageStripFocus, q1.z_2 gridFocus,
            a1_2 contextMenuVisible, a1_2 contextMenuMovie, i1_2 contextMenuIndex, a1_2 infoVisible,
            a1_2 infoMovie, i1_2 restoreIndex, i1_2 focusedColumn, q1.z_2 tabsFocus, i1_2 scrollTarget,
            a1_2 scrollRequest) {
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

    /**
     * pageArg is the index of the page to draw. isCurrent is true only when that index equals
     * currentPage at this composition.
     */
    @Override
    public final Object p(Object scopeArg, Object pageArg, Object composerArg, Object changedArg) {
        int targetPage = ((Number) pageArg).intValue();
        x0.n_2 composer = (x0.n_2) composerArg;
        d1_2 runtimeMarker = x0.t_2.a;
        // An index with no entry in pages falls back to t9.b0_2.f instead of null, so neither the
        // grid nor MovieGridContent receives a null list.
        List page = (List) this.pages.get(targetPage);
        if (page == null) {
            page = t9.b0_2.f;
        }
        List items = page;
        int stability = MoviesScreenKt.stability;
        boolean isCurrent = targetPage == currentPage.g();
        x0.r_2 composerImpl = (x0.r_2) composer;
        // Only the visible page keeps the shared grid state; other pages get a fresh one
        composerImpl.f0(1612285623);
        b0.c0_2 activeGridState = isCurrent ? this.gridState : b0.e0_2.a(0, 0, 3, composerImpl);
        composerImpl.q(false);
        // The grid uses six columns. The fit-to-screen poster sizing in MovieConnectedPage divides
        // the width by 6, so change both together.
        b0.b_2 columns = new b0.b_2(6);
        l1.s_2 fillMaxSize = j1_2.c;
        l1.s_2 taggedModifier = r0.q(fillMaxSize.h(gridModifier), "movie_grid");
        float verticalPadding = 4;
        l1.s_2 paddedModifier = y.c_2.q(taggedModifier, 12, verticalPadding, 48.0F, verticalPadding);
        float spacing = 0;
        y.f_2 horizontalArrangement = y.h_2.g(spacing);
        y.f_2 verticalArrangement = y.h_2.g(spacing);
        b1_2 contentPadding = y.c_2.c(16);
        boolean fitToScreen = this.fitToScreen;
        // Only the current page scrolls, and it never scrolls in fit-to-screen mode, where the
        // poster ratio is chosen so that two rows fill the height.
        boolean scrollEnabled = isCurrent && !fitToScreen;
        composerImpl.f0(1612317349);
        // These are the keys for the remembered MovieGridContent. Inputs missing from this list,
        // such as the focus requesters and the context-menu and info state, are picked up only
        // when the instance is rebuilt for another reason. activeGridState is a key, so switching
        // between the shared grid state and a fresh one rebuilds the content.
        boolean changed = composerImpl.i(items) | composerImpl.g(focusedItem) | composerImpl.i(selectedItems)
                | composerImpl.d(posterAspectRatio) | composerImpl.g(focusedRow) | composerImpl.g(itemMenuState)
                | composerImpl.g(tabIndex) | composerImpl.i(viewModel) | composerImpl.g(detailsState)
                | composerImpl.g(playbackState) | composerImpl.g(dialogState) | composerImpl.g(screenKey)
                | composerImpl.g(sortState) | composerImpl.g(scrollState) | composerImpl.h(fitToScreen)
                | composerImpl.g(pageState) | composerImpl.g(onPageChange) | composerImpl.g(pageStripVisible)
                | composerImpl.g(requestedPage) | composerImpl.g(activeGridState) | composerImpl.h(compactMode)
                | composerImpl.g(onMovieClick) | composerImpl.g(onMovieLongClick) | composerImpl.g(pendingFocusKey);
        Object cached = composerImpl.T();
        // The stored content is reused unless a key changed or the slot still holds x0.m_2.b.
        if (changed || cached == x0.m_2.b) {
            // This receives activeGridState rather than gridState, so a page that is not current
            // is built with its own fresh state.
            MovieGridContent created = new MovieGridContent(items, selectedItems, posterAspectRatio, itemMenuState,
                    firstItemFocus, lastItemFocus, viewModel, detailsState, playbackState, dialogState, screenKey,
                    sortState, scrollState, this.fitToScreen, pageState, onPageChange, pageStripVisible, tabIndex,
                    requestedPage, activeGridState, compactMode, onMovieClick, onMovieLongClick, pendingFocusKey,
                    focusedItem, focusedRow, lastFocusKey, pageStripFocus, gridFocus, contextMenuVisible,
                    contextMenuMovie, contextMenuIndex, infoVisible, infoMovie, restoreIndex, focusedColumn,
                    tabsFocus, scrollTarget, scrollRequest);
            composerImpl.q0(created);
            cached = created;
        }
        fa.c_2 gridContent = (fa.c_2) cached;
        // Each group opened with f0 in this method is closed by q(false) before the next one
        // starts. Keep them paired when adding steps.
        composerImpl.q(false);
        r5.w_2.e(columns, paddedModifier, activeGridState, contentPadding, verticalArrangement,
                horizontalArrangement, null, scrollEnabled, null, gridContent, composerImpl, 1772544, 656);
        return g0_2.a;
    }
}
