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


import screens.StateLambda;

import x0.x0_2;


/**
 * Lays out the movie screen inside a box scope: the top bar with search and tabs, the page content
 * animated on currentPage, and the page strip when the conditions below hold.
 */
public final class MovieConnectedPage implements kotlin.jvm.functions.Function3 {
    public final boolean fitToScreen;
    public final a1_2 pageState;
    public final String screenKey;
    public final androidx.compose.ui.focus.FocusRequester pageStripFocus;
    public final i1_2 selectedPage;
    public final kotlin.jvm.functions.Function1 onPageChange;
    public final a1_2 pageStripVisible;
    public final i1_2 requestedPage;
    public final kotlin.jvm.functions.Function2 onTabClick;
    public final String selectedTab;
    public final List tabs;
    public final i1_2 tabIndex;
    public final androidx.compose.ui.focus.FocusRequester tabsFocus;
    public final kotlin.jvm.functions.Function2 onTabFocus;
    public final androidx.compose.ui.focus.FocusRequester searchFocus;
    public final a1_2 activeScreenKey;
    public final a1_2 searchQuery;
    public final MoviesViewModel viewModel;
    public final androidx.compose.ui.focus.FocusRequester gridFocus;
    public final a1_2 lastFocusKey;
    public final i1_2 focusedColumn;
    public final i1_2 currentPage;
    public final j1.a0_2 pages;
    public final androidx.compose.foundation.lazy.grid.LazyGridState gridState;
    public final androidx.compose.ui.Modifier gridModifier;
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
    public final kotlin.jvm.functions.Function1 onMovieClick;
    public final kotlin.jvm.functions.Function1 onMovieLongClick;
    public final a1_2 pendingFocusKey;
    public final androidx.compose.ui.focus.FocusRequester firstItemFocus;
    public final androidx.compose.ui.focus.FocusRequester lastItemFocus;
    public final a1_2 contextMenuVisible;
    public final a1_2 contextMenuMovie;
    public final i1_2 contextMenuIndex;
    public final a1_2 infoVisible;
    public final a1_2 infoMovie;
    public final i1_2 restoreIndex;
    public final i1_2 scrollTarget;
    public final a1_2 scrollRequest;
    public final a1_2 pendingPageJump;

    public MovieConnectedPage(boolean fitToScreen, a1_2 pageState, String screenKey, androidx.compose.ui.focus.FocusRequester pageStripFocus,
            i1_2 selectedPage, kotlin.jvm.functions.Function1 onPageChange, a1_2 pageStripVisible, i1_2 requestedPage, kotlin.jvm.functions.Function2 onTabClick,
            String selectedTab, List tabs, i1_2 tabIndex, androidx.compose.ui.focus.FocusRequester tabsFocus, kotlin.jvm.functions.Function2 onTabFocus, androidx.compose.ui.focus.FocusRequester searchFocus,
            a1_2 activeScreenKey, a1_2 searchQuery, MoviesViewModel viewModel, androidx.compose.ui.focus.FocusRequester gridFocus,
            a1_2 lastFocusKey, i1_2 focusedColumn, i1_2 currentPage, j1.a0_2 pages, androidx.compose.foundation.lazy.grid.LazyGridState gridState,
            androidx.compose.ui.Modifier gridModifier, f3_2 focusedItem, Set selectedItems, i1_2 focusedRow, a1_2 itemMenuState,
            a1_2 detailsState, a1_2 playbackState, a1_2 dialogState, a1_2 sortState, f3_2 scrollState,
            boolean compactMode, kotlin.jvm.functions.Function1 onMovieClick, kotlin.jvm.functions.Function1 onMovieLongClick, a1_2 pendingFocusKey,
            androidx.compose.ui.focus.FocusRequester firstItemFocus, androidx.compose.ui.focus.FocusRequester lastItemFocus, a1_2 contextMenuVisible, a1_2 contextMenuMovie,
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
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        y.t_2 boxScope = (y.t_2) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Bits 4 and 2 record whether g reported boxScope as changed. They are read again where
        // ErrorRetryAction is remembered, because that action holds boxScope.
        if ((changed & 6) == 0) {
            changed |= ((androidx.compose.runtime.ComposerImpl) composer).g(boxScope) ? 4 : 2;
        }
        androidx.compose.runtime.ComposerImpl skippingComposer;
        // When the recorded bits match 18 and H() allows it, the whole body is skipped and nothing
        // below runs.
        if ((changed & 0x13) == 18 && (skippingComposer = (androidx.compose.runtime.ComposerImpl) composer).H()) {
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
                androidx.compose.ui.unit.Dp cellWidth = new androidx.compose.ui.unit.Dp((maxWidth - spacing) / 6.0F);
                float minSize = 1;
                float width = ((androidx.compose.ui.unit.Dp) android.support.v4.media.session.a_2.g0(cellWidth, new androidx.compose.ui.unit.Dp(minSize))).f;
                float height = (boxScope.b() - spacing) / 2.0F;
                aspectRatio = android.support.v4.media.session.a_2.i0(width
                        / ((androidx.compose.ui.unit.Dp) android.support.v4.media.session.a_2.g0(new androidx.compose.ui.unit.Dp(height), new androidx.compose.ui.unit.Dp(minSize))).f,
                        0.35F, 1.35F);
            } else {
                // Outside fit-to-screen mode, posters use a fixed width-to-height ratio of 2:3.
                aspectRatio = 0.6666667F;
            }
            l1.p_2 modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Alignment headerAlignment = l1.c_2.d;
            androidx.compose.foundation.layout.BoxScopeInstance boxScopeInstance = androidx.compose.foundation.layout.BoxScopeInstance.a;
            androidx.compose.ui.Modifier headerModifier = l1.a_2.d(
                    y.c_2.r(boxScopeInstance.a(modifierCompanion, headerAlignment), 0.0F, 8, 6, 0.0F, 9), 30.0F);
            SearchFilterContent headerContent = new SearchFilterContent(onTabClick, screenKey, selectedTab, tabs,
                    tabIndex, tabsFocus, onTabFocus, searchFocus, activeScreenKey, pageState, searchQuery, viewModel,
                    pageStripVisible, selectedPage, requestedPage, gridFocus, lastFocusKey, focusedColumn, 1);
            f3_2 activeKey = activeScreenKey;
            MoviesScreenKt.MoviesTopBar(headerModifier, androidx.compose.runtime.internal.ComposableLambdaKt.e(-1931245132, headerContent, composer), composer, 48);
            // currentPage is the target state of the transition. Each new value is drawn by
            // MovieGridAnimatedContent for that index.
            int page = currentPage.g();
            androidx.compose.ui.Modifier contentModifier = p1.f_2.c(j1_2.c);
            Integer targetState = page;
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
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
            kotlin.jvm.functions.Function1 transitionSpec = (kotlin.jvm.functions.Function1) cachedSpec;
            composerImpl.q(false);
            // aspectRatio is one of the keys of the remembered grid content, so a new box size in
            // fit-to-screen mode rebuilds that content.
            p.j_2.a(targetState, contentModifier, transitionSpec, null, "movie-connected-page-vertical-roll", null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.e(1979463737,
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
                    && !kotlin.jvm.internal.Intrinsics.areEqual((String) activeKey.getValue(), screenKey)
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
                kotlin.jvm.functions.Function1 selectPageNumber = (kotlin.jvm.functions.Function1) cachedSelect;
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
                kotlin.jvm.functions.Function0 updatePageResetLast = (kotlin.jvm.functions.Function0) cachedReset;
                composerImpl.q(false);
                composerImpl.f0(-1984222096);
                boolean resetIfChanged = composerImpl.g(selected) | composerImpl.g(pageState);
                Object cachedResetIf = composerImpl.T();
                if (resetIfChanged || cachedResetIf == empty) {
                    cachedResetIf = new ResetPagingAction(selected, pageState, pendingPageJump, 7);
                    composerImpl.q0(cachedResetIf);
                }
                kotlin.jvm.functions.Function0 pageResetLastIf = (kotlin.jvm.functions.Function0) cachedResetIf;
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
                kotlin.jvm.functions.Function0 pageRetry = (kotlin.jvm.functions.Function0) cachedRetry;
                composerImpl.q(false);
                composerImpl.f0(-1984213061);
                boolean pagingChanged = composerImpl.g(pageStripVisible) | composerImpl.g(requestedPage)
                        | composerImpl.g(pageState);
                Object cachedPaging = composerImpl.T();
                if (pagingChanged || cachedPaging == empty) {
                    cachedPaging = new PageChangeRunner(pageStripVisible, requestedPage, restoreIndex, pageState, 3);
                    composerImpl.q0(cachedPaging);
                }
                kotlin.jvm.functions.Function0 pageResetPagingIf = (kotlin.jvm.functions.Function0) cachedPaging;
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
                kotlin.jvm.functions.Function0 pageResetFilterIf = (kotlin.jvm.functions.Function0) cachedFilter;
                composerImpl.q(false);
                androidx.compose.ui.Modifier stripModifier = r0.q(l1.a_2.d(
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
