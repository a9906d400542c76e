package app.movies.ui;

import com.quavezo.player.feature.movies.MoviesViewModel;

import app.series.ResetPagingAction;
import app.series.ErrorRetryAction;
import app.series.PageSelectListener;
import app.series.PageChangeRunner;
import app.series.SearchFilterContent;

import app.ui.AppHelpersKt;

import java.util.List;
import java.util.Set;

import app.jobs.r0;

import app.home.ui.g0_2;

import screens.StateLambda;

import x0.a1_2;
import x0.d1_2;
import x0.f3_2;
import x0.i1_2;
import x0.x0_2;

import y.j1_2;

/**
 * Lays out the movie screen inside a box scope: the top bar with search and tabs, the page content
 * animated on currentPage, and the page strip when the conditions below hold.
 */
public final class MovieConnectedPage implements fa.f_2 {
    public final boolean fitToScreen;
    public final a1_2 pageState;
    public final String screenKey;
    public final q1.z_2 pageStripFocus;
    public final i1_2 selectedPage;
    public final fa.c_2 onPageChange;
    public final a1_2 pageStripVisible;
    public final i1_2 requestedPage;
    public final fa.e_2 onTabClick;
    public final String selectedTab;
    public final List tabs;
    public final i1_2 tabIndex;
    public final q1.z_2 tabsFocus;
    public final fa.e_2 onTabFocus;
    public final q1.z_2 searchFocus;
    public final a1_2 activeScreenKey;
    public final a1_2 searchQuery;
    public final MoviesViewModel viewModel;
    public final q1.z_2 gridFocus;
    public final a1_2 lastFocusKey;
    public final i1_2 focusedColumn;
    public final i1_2 currentPage;
    public final j1.a0_2 pages;
    public final b0.c0_2 gridState;
    public final l1.s_2 gridModifier;
    public final f3_2 focusedItem;
    public final Set selectedItems;
    public final i1_2 focusedRow;
    public final a1_2 itemMenuState;
    public final a1_2 detailsState;
    public final a1_2 playbackState;
    public final a1_2 dialogState;
    public final a1_2 sortState;
    public final f3_2 scrollState;
    public final boolean compactMode;
    public final fa.c_2 onMovieClick;
    public final fa.c_2 onMovieLongClick;
    public final a1_2 pendingFocusKey;
    public final q1.z_2 firstItemFocus;
    public final q1.z_2 lastItemFocus;
    public final a1_2 contextMenuVisible;
    public final a1_2 contextMenuMovie;
    public final i1_2 contextMenuIndex;
    public final a1_2 infoVisible;
    public final a1_2 infoMovie;
    public final i1_2 restoreIndex;
    public final i1_2 scrollTarget;
    public final a1_2 scrollRequest;
    public final a1_2 pendingPageJump;

    public MovieConnectedPage(boolean fitToScreen, a1_2 pageState, String screenKey, q1.z_2 pageStripFocus,
            i1_2 selectedPage, fa.c_2 onPageChange, a1_2 pageStripVisible, i1_2 requestedPage, fa.e_2 onTabClick,
            String selectedTab, List tabs, i1_2 tabIndex, q1.z_2 tabsFocus, fa.e_2 onTabFocus, q1.z_2 searchFocus,
            a1_2 activeScreenKey, a1_2 searchQuery, MoviesViewModel viewModel, q1.z_2 gridFocus,
            a1_2 lastFocusKey, i1_2 focusedColumn, i1_2 currentPage, j1.a0_2 pages, b0.c0_2 gridState,
            l1.s_2 gridModifier, f3_2 focusedItem, Set selectedItems, i1_2 focusedRow, a1_2 itemMenuState,
            a1_2 detailsState, a1_2 playbackState, a1_2 dialogState, a1_2 sortState, f3_2 scrollState,
            boolean compactMode, fa.c_2 onMovieClick, fa.c_2 onMovieLongClick, a1_2 pendingFocusKey,
            q1.z_2 firstItemFocus, q1.z_2 lastItemFocus, a1_2 contextMenuVisible, a1_2 contextMenuMovie,
            i1_2 contextMenuIndex, a1_2 infoVisible, a1_2 infoMovie, i1_2 restoreIndex, i1_2 scrollTarget,
            a1_2 scrollRequest, a1_2 pendingPageJump) {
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
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        y.t_2 boxScope = (y.t_2) scopeArg;
        x0.n_2 composer = (x0.n_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Bits 4 and 2 record whether g reported boxScope as changed. They are read again where
        // ErrorRetryAction is remembered, because that action holds boxScope.
        if ((changed & 6) == 0) {
            changed |= ((x0.r_2) composer).g(boxScope) ? 4 : 2;
        }
        x0.r_2 skippingComposer;
        // When the recorded bits match 18 and H() allows it, the whole body is skipped and nothing
        // below runs.
        if ((changed & 0x13) == 18 && (skippingComposer = (x0.r_2) composer).H()) {
            skippingComposer.Z();
        } else {
            d1_2 runtimeMarker = x0.t_2.a;
            boolean fitToScreen = this.fitToScreen;
            float aspectRatio;
            if (fitToScreen) {
                // Size the posters so that 6 columns and 2 rows fill the available space
                float maxWidth = boxScope.c();
                float spacing = 24;
                // The divisor 6 must match the column count in MovieGridAnimatedContent.
                i3.h_2 cellWidth = new i3.h_2((maxWidth - spacing) / 6.0F);
                float minSize = 1;
                float width = ((i3.h_2) android.support.v4.media.session.a_2.g0(cellWidth, new i3.h_2(minSize))).f;
                float height = (boxScope.b() - spacing) / 2.0F;
                aspectRatio = android.support.v4.media.session.a_2.i0(width
                        / ((i3.h_2) android.support.v4.media.session.a_2.g0(new i3.h_2(height), new i3.h_2(minSize))).f,
                        0.35F, 1.35F);
            } else {
                // Outside fit-to-screen mode, posters use a fixed width-to-height ratio of 2:3.
                aspectRatio = 0.6666667F;
            }
            l1.p_2 modifierCompanion = l1.s_2.Companion;
            l1.h_2 headerAlignment = l1.c_2.d;
            y.r_2 boxScopeInstance = y.r_2.a;
            l1.s_2 headerModifier = l1.a_2.d(
                    y.c_2.r(boxScopeInstance.a(modifierCompanion, headerAlignment), 0.0F, 8, 6, 0.0F, 9), 30.0F);
            SearchFilterContent headerContent = new SearchFilterContent(onTabClick, screenKey, selectedTab, tabs,
                    tabIndex, tabsFocus, onTabFocus, searchFocus, activeScreenKey, pageState, searchQuery, viewModel,
                    pageStripVisible, selectedPage, requestedPage, gridFocus, lastFocusKey, focusedColumn, 1);
            f3_2 activeKey = activeScreenKey;
            MoviesScreenKt.MoviesTopBar(headerModifier, f1.g_2.e(-1931245132, headerContent, composer), composer, 48);
            // currentPage is the target state of the transition. Each new value is drawn by
            // MovieGridAnimatedContent for that index.
            int page = currentPage.g();
            l1.s_2 contentModifier = p1.f_2.c(j1_2.c);
            Integer targetState = page;
            x0.r_2 composerImpl = (x0.r_2) composer;
            // Remembered lambdas are rebuilt only when their inputs change
            composerImpl.f0(-1984627619);
            boolean specChanged = composerImpl.g(pageState);
            Object cachedSpec = composerImpl.T();
            x0_2 empty = x0.m_2.b;
            if (specChanged || cachedSpec == empty) {
                // StateLambda variant 5 is built from pageState alone, which is also its only key.
                cachedSpec = new StateLambda(pageState, 5);
                composerImpl.q0(cachedSpec);
            }
            fa.c_2 transitionSpec = (fa.c_2) cachedSpec;
            composerImpl.q(false);
            // aspectRatio is one of the keys of the remembered grid content, so a new box size in
            // fit-to-screen mode rebuilds that content.
            p.j_2.a(targetState, contentModifier, transitionSpec, null, "movie-connected-page-vertical-roll", null,
                    f1.g_2.e(1979463737,
                    new MovieGridAnimatedContent(pages, gridState, gridModifier, fitToScreen, focusedItem,
                    selectedItems, aspectRatio, focusedRow, itemMenuState, tabIndex, viewModel, detailsState,
                    playbackState, dialogState, screenKey, sortState, scrollState, pageState, onPageChange,
                    pageStripVisible, requestedPage, compactMode, onMovieClick, onMovieLongClick, pendingFocusKey,
                    currentPage, firstItemFocus, lastItemFocus, lastFocusKey, pageStripFocus, gridFocus,
                    contextMenuVisible, contextMenuMovie, contextMenuIndex, infoVisible, infoMovie, restoreIndex,
                    focusedColumn, tabsFocus, scrollTarget, scrollRequest), composerImpl), composerImpl, 1597488);
            // The strip is drawn only outside fit-to-screen mode, while pageStripVisible is true,
            // when ga.m_2.a gives false for the active key and screenKey, and when page is above
            // zero. With page at zero, nothing is drawn here.
            if (!fitToScreen && (Boolean) pageStripVisible.getValue()
                    && !ga.m_2.a((String) activeKey.getValue(), screenKey)
                    && ((MoviePageState) pageState.getValue()).page > 0) {
                int pageNumber = ((MoviePageState) pageState.getValue()).page;
                i1_2 selected = this.selectedPage;
                // The listener and reset actions receive the selected holder itself, not this
                // value read once per composition.
                int selectedValue = selected.g();
                composerImpl.f0(-1984241573);
                boolean selectChanged = composerImpl.g(selected) | composerImpl.g(onPageChange)
                        | composerImpl.g(pageState);
                Object cachedSelect = composerImpl.T();
                if (selectChanged || cachedSelect == empty) {
                    // pendingPageJump is captured but not compared, so a new one is taken only
                    // when selected, onPageChange or pageState changes.
                    cachedSelect = new PageSelectListener(onPageChange, selected, pendingPageJump, pageState, 1);
                    composerImpl.q0(cachedSelect);
                }
                fa.c_2 selectPageNumber = (fa.c_2) cachedSelect;
                composerImpl.q(false);
                composerImpl.f0(-1984229260);
                boolean resetChanged = composerImpl.g(selected) | composerImpl.g(pageState);
                Object cachedReset = composerImpl.T();
                if (resetChanged || cachedReset == empty) {
                    // The two ResetPagingAction instances share keys and captures and differ only
                    // in the trailing 6 or 7. Each needs its own group and slot.
                    cachedReset = new ResetPagingAction(selected, pageState, pendingPageJump, 6);
                    composerImpl.q0(cachedReset);
                }
                fa.a_2 updatePageResetLast = (fa.a_2) cachedReset;
                composerImpl.q(false);
                composerImpl.f0(-1984222096);
                boolean resetIfChanged = composerImpl.g(selected) | composerImpl.g(pageState);
                Object cachedResetIf = composerImpl.T();
                if (resetIfChanged || cachedResetIf == empty) {
                    cachedResetIf = new ResetPagingAction(selected, pageState, pendingPageJump, 7);
                    composerImpl.q0(cachedResetIf);
                }
                fa.a_2 pageResetLastIf = (fa.a_2) cachedResetIf;
                composerImpl.q(false);
                composerImpl.f0(-1984215301);
                boolean retryChanged = composerImpl.g(pageStripVisible) | composerImpl.g(requestedPage)
                        | composerImpl.g(pageState);
                Object cachedRetry = composerImpl.T();
                if (retryChanged || cachedRetry == empty) {
                    // PageChangeRunner follows the same pattern with 2 and 3. restoreIndex is
                    // captured without being a key.
                    cachedRetry = new PageChangeRunner(pageStripVisible, requestedPage, restoreIndex, pageState, 2);
                    composerImpl.q0(cachedRetry);
                }
                fa.a_2 pageRetry = (fa.a_2) cachedRetry;
                composerImpl.q(false);
                composerImpl.f0(-1984213061);
                boolean pagingChanged = composerImpl.g(pageStripVisible) | composerImpl.g(requestedPage)
                        | composerImpl.g(pageState);
                Object cachedPaging = composerImpl.T();
                if (pagingChanged || cachedPaging == empty) {
                    cachedPaging = new PageChangeRunner(pageStripVisible, requestedPage, restoreIndex, pageState, 3);
                    composerImpl.q0(cachedPaging);
                }
                fa.a_2 pageResetPagingIf = (fa.a_2) cachedPaging;
                composerImpl.q(false);
                composerImpl.f0(-1984210782);
                // (changed & 0xe) == 4 is true when g reported boxScope as changed at the top.
                // That rebuilds this action, which holds boxScope.
                boolean filterChanged = composerImpl.g(pageStripVisible) | (changed & 0xe) == 4;
                Object cachedFilter = composerImpl.T();
                if (filterChanged || cachedFilter == empty) {
                    // this.gridFocus is captured only when the action is rebuilt.
                    cachedFilter = new ErrorRetryAction(boxScope, pageStripVisible, this.gridFocus, 4);
                    composerImpl.q0(cachedFilter);
                }
                fa.a_2 pageResetFilterIf = (fa.a_2) cachedFilter;
                composerImpl.q(false);
                l1.s_2 stripModifier = r0.q(l1.a_2.d(
                        y.c_2.r(boxScopeInstance.a(modifierCompanion, l1.c_2.g), 0.0F, 0.0F, 44, 0.0F, 11), 24.0F),
                        "movie_tv_page_strip");
                // The five actions are positional, so their order here must match PageSelector's
                // parameters.
                AppHelpersKt.PageSelector(pageNumber, selectedValue, this.pageStripFocus, selectPageNumber,
                        updatePageResetLast, pageResetLastIf, pageRetry, pageResetPagingIf, pageResetFilterIf,
                        stripModifier, composerImpl, 384);
            }
        }
        return g0_2.a;
    }
}
