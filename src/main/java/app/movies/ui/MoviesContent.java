package app.movies.ui;

import app.series.ErrorRetryAction;
import app.series.PageDownAction;
import app.series.PageSelectAction;
import app.series.ResetPagingAction;
import app.focus.RequestFocusAction;
import app.live.CategorySelectAction;
import app.live.ContentFocusAction;
import app.matches.ScreenActionLambda;
import app.ui.search.ScreenArea;
import app.work.Dimensions;

import com.quavezo.player.data.db.MovieEntity;
import com.quavezo.player.data.db.MovieGridItem;
import com.quavezo.player.feature.movies.MoviesViewModel;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import x0.a1_2;
import x0.d1_2;
import x0.f3_2;
import x0.i1_2;
import x0.s1_2;
import x0.x0_2;

import y.f1_2;
import y.g1_2;
import y.j1_2;
import y.p0_2;

/**
 * Holds every state holder, focus requester and callback that the movies layout reads, so one
 * instance can be passed where a three-argument function is expected. The fields are final, but
 * the values behind them are read on each invoke, not at construction.
 */
public final class MoviesContent implements Function3 {
    public final boolean showHeader;
    public final String categoryId;
    public final q1.z_2 pagerFocusRequester;
    public final i1_2 currentPage;
    public final fa.c_2 onPageSelected;
    public final a1_2 pageState;
    public final a1_2 pagerVisible;
    public final List movies;
    public final a1_2 focusState;
    public final a1_2 loadedCategoryId;
    public final a1_2 pagingTrigger;
    public final a1_2 scrollRequest;
    public final q1.z_2 gridFocusRequester;
    public final List categories;
    public final List stripItems;
    public final a1_2 focusedCategoryId;
    public final a1_2 categoryState;
    public final a1_2 focusRestoreKey;
    public final f3_2 settingsState;
    public final a1_2 scrollTarget;
    public final MoviesViewModel viewModel;
    public final a1_2 screenArea;
    public final a1_2 uiState;
    public final i1_2 focusedTabIndex;
    public final a1_2 focusedMovie;
    public final f3_2 movieDetails;
    public final f3_2 focusedEntity;
    public final f3_2 loadError;
    public final i1_2 columnCount;
    public final fa.e_2 onMovieClick;
    public final String sourceLabel;
    public final i1_2 scrollIndex;
    public final q1.z_2 headerFocusRequester;
    public final fa.e_2 onMovieLongClick;
    public final q1.z_2 stripFocusRequester;
    public final a1_2 menuState;
    public final a1_2 dialogState;
    public final i1_2 scrollOffset;
    public final i1_2 restoreIndex;
    public final j1.a0_2 gridSpec;
    public final b0.c0_2 gridState;
    public final l1.s_2 gridModifier;
    public final Set watchedIds;
    public final i1_2 focusIndex;
    public final a1_2 pendingFocus;
    public final boolean isLandscape;
    public final fa.c_2 onCategoryChange;
    public final fa.c_2 onFocusChange;
    public final a1_2 previewState;
    public final q1.z_2 backFocusRequester;
    public final q1.z_2 sortFocusRequester;
    public final a1_2 sortMenuOpen;
    public final a1_2 sortState;
    public final a1_2 previewVisible;
    public final i1_2 topGapPx;
    public final i1_2 stripOffsetPx;

    public MoviesContent(
            boolean showHeader,
            String categoryId,
            q1.z_2 pagerFocusRequester,
            i1_2 currentPage,
            fa.c_2 onPageSelected,
            a1_2 pageState,
            a1_2 pagerVisible,
            List movies,
            a1_2 focusState,
            a1_2 loadedCategoryId,
            a1_2 pagingTrigger,
            a1_2 scrollRequest,
            q1.z_2 gridFocusRequester,
            List categories,
            List stripItems,
            a1_2 focusedCategoryId,
            a1_2 categoryState,
            a1_2 focusRestoreKey,
            a1_2 settingsState,
            a1_2 scrollTarget,
            MoviesViewModel viewModel,
            a1_2 screenArea,
            a1_2 uiState,
            i1_2 focusedTabIndex,
            a1_2 focusedMovie,
            a1_2 movieDetails,
            a1_2 focusedEntity,
            a1_2 loadError,
            i1_2 columnCount,
            fa.e_2 onMovieClick,
            String sourceLabel,
            i1_2 scrollIndex,
            q1.z_2 headerFocusRequester,
            fa.e_2 onMovieLongClick,
            q1.z_2 stripFocusRequester,
            a1_2 menuState,
            a1_2 dialogState,
            i1_2 scrollOffset,
            i1_2 restoreIndex,
            j1.a0_2 gridSpec,
            b0.c0_2 gridState,
            l1.s_2 gridModifier,
            Set watchedIds,
            i1_2 focusIndex,
            a1_2 pendingFocus,
            boolean isLandscape,
            fa.c_2 onCategoryChange,
            fa.c_2 onFocusChange,
            a1_2 previewState,
            q1.z_2 backFocusRequester,
            q1.z_2 sortFocusRequester,
            a1_2 sortMenuOpen,
            a1_2 sortState,
            a1_2 previewVisible,
            i1_2 topGapPx,
            i1_2 stripOffsetPx) {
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

    /**
     * Builds the movies layout inside a BoxWithConstraints scope: an optional page bar, then a row
     * holding the category sidebar and the grid column. It always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        y.t_2 scope = (y.t_2) scopeArg;
        x0.n_2 composer = (x0.n_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Fails fast on a null scope before any composer call is made.
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        x0.r_2 skippingComposer;
        // The incoming flags are completed first. When bits 0x6 are clear, 4 or 2 is ORed in,
        // depending on composerImpl.g(scope). Only a masked value of exactly 18 (0x10 and 0x02
        // set, 0x01 clear) goes on to the H() test. For example, 16 with g false becomes 18, while
        // 20 or 3 always run the body.
        if ((((intValue & 6) == 0 ? intValue | (((x0.r_2) composer).g(scope) ? 4 : 2) : intValue) & 0x13) == 18
                && (skippingComposer = (x0.r_2) composer).H()) {
            skippingComposer.Z();
        } else {
            d1_2 startLocal = x0.t_2.a;
            // Sidebar takes 24% of the constraint width
            float sidebarWidth = scope.c() * 0.24F;
            l1.p_2 modifierCompanion = l1.s_2.Companion;
            l1.d_2.Companion.getClass();
            l1.h_2 centerAlignment = l1.c_2.d;
            l1.s_2 headerModifier = y.c_2.r(l1.a_2.d(y.r_2.a.a(modifierCompanion, centerAlignment), 20.0F), 0.0F, 10, 18, 0.0F, 9);
            y.b_2 topArrangement = y.h_2.c;
            y.w_2 headerPolicy = y.u_2.a(topArrangement, l1.c_2.p, composer, 48);
            long headerKeyHash = x0.s_2.u(composer);
            // Folds the 64-bit key into an int by XOR of its two halves. For 0x100000002 this
            // gives 0x100000003, which casts to 3.
            int headerHash = (int) (headerKeyHash ^ headerKeyHash >>> 32);
            x0.r_2 composerImpl = (x0.r_2) composer;
            s1_2 headerLocalMap = composerImpl.m();
            l1.s_2 headerMaterialized = l1.a_2.c(headerModifier, composer);
            l2.g_2.Companion.getClass();
            l2.c0_2 nodeFactory = l2.f_2.b;
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            l2.e_2 setMeasurePolicy = l2.f_2.e;
            x0.s_2.H(setMeasurePolicy, headerPolicy, composer);
            l2.e_2 setLocalMap = l2.f_2.d;
            x0.s_2.H(setLocalMap, headerLocalMap, composer);
            Integer headerHashKey = headerHash;
            l2.e_2 setHash = l2.f_2.f;
            x0.s_2.x(composer, headerHashKey, setHash);
            l2.d_2 applyHash = l2.f_2.g;
            x0.s_2.D(applyHash, composer);
            l2.e_2 setModifier = l2.f_2.c;
            x0.s_2.H(setModifier, headerMaterialized, composer);
            composerImpl.f0(211777769);
            a1_2 pagingTrigger = this.pagingTrigger;
            a1_2 loadedCategoryId = this.loadedCategoryId;
            a1_2 focusState = this.focusState;
            List movies = this.movies;
            a1_2 pagerVisible = this.pagerVisible;
            String selectedId = this.categoryId;
            a1_2 pageState = this.pageState;
            x0_2 emptySlot = x0.m_2.b;
            // Page bar, only while the selected category differs from the loaded one and has pages
            if (showHeader && (Boolean) pagerVisible.getValue()
                    && !Intrinsics.areEqual((String) loadedCategoryId.getValue(), selectedId)
                    && ((MoviePageState) pageState.getValue()).totalPages > 0) {
                y.c_2.d(j1_2.g(modifierCompanion, 6), composer);
                int totalPages = ((MoviePageState) pageState.getValue()).totalPages;
                i1_2 currentPage = this.currentPage;
                int pageIndex = currentPage.g();
                composerImpl.f0(211788365);
                boolean currentPageChanged = composerImpl.g(currentPage);
                fa.c_2 onPageSelected = this.onPageSelected;
                boolean selectChanged = currentPageChanged | composerImpl.g(onPageSelected);
                Object selectValue = composerImpl.T();
                // A stored callback is reused until one of the inputs compared just above changes
                // or the slot holds emptySlot. An input that the action captures but that is left
                // out of that comparison keeps the value it had when the instance was built.
                if (selectChanged || selectValue == emptySlot) {
                    selectValue = new PageSelectAction(onPageSelected, currentPage, pagingTrigger, 1);
                    composerImpl.q0(selectValue);
                }
                fa.c_2 onSelect = (fa.c_2) selectValue;
                composerImpl.q(false);
                composerImpl.f0(211794942);
                boolean previousChanged = composerImpl.g(currentPage) | composerImpl.g(pageState);
                Object previousValue = composerImpl.T();
                if (previousChanged || previousValue == emptySlot) {
                    // This is the same class as onNext; only the trailing 4 versus 5 tells
                    // previous from next.
                    previousValue = new ResetPagingAction(currentPage, pageState, pagingTrigger, 4);
                    composerImpl.q0(previousValue);
                }
                fa.a_2 onPrevious = (fa.a_2) previousValue;
                composerImpl.q(false);
                composerImpl.f0(211801082);
                boolean nextChanged = composerImpl.g(currentPage) | composerImpl.g(pageState);
                Object nextValue = composerImpl.T();
                if (nextChanged || nextValue == emptySlot) {
                    nextValue = new ResetPagingAction(currentPage, pageState, pagingTrigger, 5);
                    composerImpl.q0(nextValue);
                }
                fa.a_2 onNext = (fa.a_2) nextValue;
                composerImpl.q(false);
                composerImpl.f0(211807131);
                boolean downChanged = composerImpl.g(pagerVisible) | composerImpl.g(pageState) | composerImpl.i(movies)
                        | composerImpl.g(focusState) | composerImpl.g(selectedId);
                Object downValue = composerImpl.T();
                if (downChanged || downValue == emptySlot) {
                    downValue = new PageDownAction(movies, selectedId, pagerVisible, pageState, focusState, scrollRequest, pagingTrigger, 1);
                    composerImpl.q0(downValue);
                }
                fa.a_2 onDown = (fa.a_2) downValue;
                Object focusValue = f2.q_2.t(211818786, composerImpl, false);
                x0.n_2.Companion.getClass();
                q1.z_2 gridFocusRequester = this.gridFocusRequester;
                // Nothing is compared here, so the RequestFocusAction built on the first pass is
                // kept, along with the gridFocusRequester it captured then.
                if (focusValue == emptySlot) {
                    focusValue = new RequestFocusAction(gridFocusRequester, 9);
                    composerImpl.q0(focusValue);
                }
                fa.a_2 onFocusGrid = (fa.a_2) focusValue;
                composerImpl.q(false);
                composerImpl.f0(211820857);
                boolean retryChanged = composerImpl.g(pagerVisible);
                Object retryValue = composerImpl.T();
                if (retryChanged || retryValue == emptySlot) {
                    retryValue = new ErrorRetryAction(gridFocusRequester, pagerVisible, 3);
                    composerImpl.q0(retryValue);
                }
                fa.a_2 onRetry = (fa.a_2) retryValue;
                composerImpl.q(false);
                MovieScreenComponents.pageBar(totalPages, pageIndex, pagerFocusRequester, onSelect, onPrevious, onNext, onDown, onFocusGrid, onRetry, composer, 12583296);
            }
            // This pairs with f0(211777769), which opens before the page-bar check, so it runs on
            // both paths whether or not the bar was emitted.
            composerImpl.q(false);
            composerImpl.q(true);
            y.d0_2 fillMax = j1_2.c;
            l1.s_2 rowModifier = y.c_2.r(fillMax, 0.0F, 8, 0.0F, 0.0F, 13);
            g1_2 rowPolicy = f1_2.a(y.h_2.a, l1.c_2.k, composer, 0);
            long rowKeyHash = x0.s_2.u(composer);
            int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            s1_2 rowLocalMap = composerImpl.m();
            l1.s_2 rowMaterialized = l1.a_2.c(rowModifier, composer);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(setMeasurePolicy, rowPolicy, composer);
            x0.s_2.H(setLocalMap, rowLocalMap, composer);
            a0.y_2.x(rowHash, composer, setHash, composer, applyHash);
            x0.s_2.H(setModifier, rowMaterialized, composer);
            // Sidebar with the category strip
            l1.s_2 sidebarModifier = p1.f_2.c(j1_2.b(j1_2.o(modifierCompanion, sidebarWidth), 1.0F));
            l1.f_2 startAlignment = l1.c_2.n;
            y.w_2 sidebarPolicy = y.u_2.a(topArrangement, startAlignment, composer, 0);
            long sidebarKeyHash = x0.s_2.u(composer);
            int sidebarHash = (int) (sidebarKeyHash ^ sidebarKeyHash >>> 32);
            s1_2 sidebarLocalMap = composerImpl.m();
            l1.s_2 sidebarMaterialized = l1.a_2.c(sidebarModifier, composer);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(setMeasurePolicy, sidebarPolicy, composer);
            x0.s_2.H(setLocalMap, sidebarLocalMap, composer);
            a0.y_2.x(sidebarHash, composer, setHash, composer, applyHash);
            x0.s_2.H(setModifier, sidebarMaterialized, composer);
            List categories = this.categories;
            boolean noCategories = categories.isEmpty();
            a1_2 focusedCategoryId = this.focusedCategoryId;
            a1_2 focusRestoreKey = this.focusRestoreKey;
            f3_2 settingsState = this.settingsState;
            MoviesViewModel viewModel = this.viewModel;
            a1_2 screenArea = this.screenArea;
            f3_2 uiState = this.uiState;
            i1_2 focusedTabIndex = this.focusedTabIndex;
            a1_2 scrollRequest = this.scrollRequest;
            // The loading text appears only while categories is empty and a refresh is running. An
            // empty list with no refresh still draws the strip, which is fed from stripItems
            // rather than categories.
            if (noCategories && ((MoviesUiState) uiState.getValue()).refreshing) {
                composerImpl.f0(-165849477);
                Dimensions.statusMessage("Loading folders\u2026", true, fillMax, composer, 438, 0);
                composerImpl.q(false);
            } else {
                composerImpl.f0(-1945005960);
                String focusedId = (String) focusedCategoryId.getValue();
                // True only while screenArea holds ScreenArea.FOLDER.
                boolean folderArea = (ScreenArea) screenArea.getValue() == ScreenArea.FOLDER;
                int tabIndex = focusedTabIndex.g();
                composerImpl.f0(-1944996231);
                boolean focusedChanged = composerImpl.g(focusedCategoryId);
                Object focusedValue = composerImpl.T();
                if (focusedChanged || focusedValue == emptySlot) {
                    focusedValue = new ScreenActionLambda(focusedCategoryId, 4);
                    composerImpl.q0(focusedValue);
                }
                fa.c_2 onCategoryFocused = (fa.c_2) focusedValue;
                composerImpl.q(false);
                composerImpl.f0(-1944993487);
                boolean categoriesChanged = composerImpl.i(categories);
                a1_2 categoryState = this.categoryState;
                boolean selectionInputsChanged = categoriesChanged | composerImpl.g(categoryState) | composerImpl.g(focusRestoreKey)
                        | composerImpl.g(settingsState);
                a1_2 scrollTarget = this.scrollTarget;
                // Bitwise | evaluates every check on each pass. Switching to || would stop at the
                // first true one and leave the later checks unrun.
                boolean selectChanged = selectionInputsChanged | composerImpl.g(scrollTarget) | composerImpl.i(viewModel)
                        | composerImpl.g(selectedId) | composerImpl.g(focusState);
                Object selectValue = composerImpl.T();
                if (selectChanged || selectValue == emptySlot) {
                    selectValue = new CategorySelectAction(viewModel, selectedId, categories, categoryState, focusRestoreKey,
                            settingsState, scrollTarget, focusState, scrollRequest, pagingTrigger);
                    composerImpl.q0(selectValue);
                }
                fa.c_2 onCategorySelected = (fa.c_2) selectValue;
                composerImpl.q(false);
                composerImpl.f0(-1944962339);
                // These are the same inputs as the select action, plus movies and
                // focusedCategoryId, which ContentFocusAction also captures.
                boolean contentChanged = composerImpl.i(categories) | composerImpl.g(categoryState) | composerImpl.g(focusRestoreKey)
                        | composerImpl.g(settingsState) | composerImpl.g(selectedId) | composerImpl.g(scrollTarget)
                        | composerImpl.i(movies) | composerImpl.g(focusedCategoryId) | composerImpl.g(focusState)
                        | composerImpl.i(viewModel);
                Object contentValue = composerImpl.T();
                if (contentChanged || contentValue == emptySlot) {
                    contentValue = new ContentFocusAction(selectedId, movies, viewModel, categories, categoryState,
                            focusRestoreKey, settingsState, scrollTarget, focusedCategoryId, focusState, scrollRequest,
                            pagingTrigger);
                    composerImpl.q0(contentValue);
                }
                fa.a_2 onContentFocus = (fa.a_2) contentValue;
                composerImpl.q(false);
                composerImpl.f0(-1944941241);
                boolean areaChanged = composerImpl.g(screenArea);
                Object areaValue = composerImpl.T();
                if (areaChanged || areaValue == emptySlot) {
                    areaValue = new ScreenActionLambda(screenArea, 3);
                    composerImpl.q0(areaValue);
                }
                fa.c_2 onAreaChange = (fa.c_2) areaValue;
                composerImpl.q(false);
                l1.s_2 stripModifier = y.c_2.p(fillMax, 16, 0.0F, 2);
                Dimensions.categoryStrip("MOVIES", stripItems, focusedId, selectedId, folderArea, tabIndex, onCategoryFocused,
                        onCategorySelected, onContentFocus, onAreaChange, 0.0F, 0.0F, stripModifier, null, composer, 6, 384, 11264);
                composerImpl.q(false);
            }
            composerImpl.q(true);
            // The weight is the literal 1.0F, so this guard never fires. It matters only if the
            // value passed to p0_2 below stops being a positive constant.
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            // Grid column with the focused-movie header
            l1.s_2 gridColumnModifier = j1_2.b(new p0_2(1.0F, true), 1.0F);
            y.w_2 gridColumnPolicy = y.u_2.a(topArrangement, startAlignment, composer, 0);
            long gridKeyHash = x0.s_2.u(composer);
            int gridHash = (int) (gridKeyHash ^ gridKeyHash >>> 32);
            s1_2 gridLocalMap = composerImpl.m();
            l1.s_2 gridMaterialized = l1.a_2.c(gridColumnModifier, composer);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(setMeasurePolicy, gridColumnPolicy, composer);
            x0.s_2.H(setLocalMap, gridLocalMap, composer);
            a0.y_2.x(gridHash, composer, setHash, composer, applyHash);
            x0.s_2.H(setModifier, gridMaterialized, composer);
            a1_2 focusedMovie = this.focusedMovie;
            MovieGridItem focusedItem = (MovieGridItem) focusedMovie.getValue();
            // This stays null when no movie is focused. Otherwise it ends as the entity poster or
            // as focusedItem.getPoster().
            String posterUrl = null;
            f3_2 movieDetails = this.movieDetails;
            // Prefer the entity's non-blank poster, else the grid item's
            if (focusedItem != null) {
                // The details map is keyed by grid item id. A missing entry falls back to the grid
                // item's poster.
                MovieEntity entity = (MovieEntity) ((Map) movieDetails.getValue()).get(focusedItem.getId());
                if (entity != null) {
                    String poster = entity.getPoster();
                    if (poster != null) {
                        if (!oa.s_2.n0(poster)) {
                            posterUrl = poster;
                        }
                        // posterUrl is still null here only when the entity poster is blank, for
                        // example "  ".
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
            MovieScreenComponents.movieHeader((MovieGridItem) focusedMovie.getValue(), (MovieEntity) focusedEntity.getValue(), posterUrl, composer, 0);
            boolean preparing = Intrinsics.areEqual(((MoviesUiState) uiState.getValue()).preparingCategoryId, selectedId);
            // Only the "__NEW__" id counts here. A refresh running for any other id leaves
            // refreshingNew false.
            boolean refreshingNew = selectedId.equals("__NEW__") && ((MoviesUiState) uiState.getValue()).refreshing;
            boolean loadingMore = ((MoviePageState) pageState.getValue()).loadingMore;
            y.x_2 columnScope = y.x_2.a;
            // && binds tighter than ||, so this reads as (nothing loading) or (movies not empty).
            // A non-empty list always reaches the branches below, even while more pages load. An
            // empty list with loadingMore, preparing or refreshingNew set shows the empty-text
            // status message instead.
            if (!loadingMore && !preparing && !refreshingNew || !movies.isEmpty()) {
                f3_2 loadError = this.loadError;
                // The order matters. A loadError string wins over a page-state error, which wins
                // over the plain empty-folder text. All three apply only when the list is empty.
                if ((String) loadError.getValue() != null && movies.isEmpty()) {
                    composerImpl.f0(-162658554);
                    String message = (String) loadError.getValue();
                    // loadError is read again, and the null branch supplies "" so statusMessage
                    // never receives null.
                    Dimensions.statusMessage(message == null ? "" : message, false, columnScope.a(modifierCompanion, 1.0F), composer, 0, 2);
                    composerImpl.q(false);
                } else if (((MoviePageState) pageState.getValue()).error != null && movies.isEmpty()) {
                    composerImpl.f0(-162475127);
                    Dimensions.statusMessage("Unable to load movies", false, columnScope.a(modifierCompanion, 1.0F), composer, 6, 2);
                    composerImpl.q(false);
                } else if (movies.size() == 0) {
                    composerImpl.f0(-162328187);
                    Dimensions.statusMessage("No content in this folder", false, columnScope.a(modifierCompanion, 1.0F), composer, 6, 2);
                    composerImpl.q(false);
                } else {
                    composerImpl.f0(-161651891);
                    // The grid content receives this.currentPage and this.onPageSelected directly.
                    // These are the same objects the page bar above uses.
                    y.c_2.a(j1_2.e(columnScope.a(modifierCompanion, 1.0F), 1.0F), null,
                            f1.g_2.e(-1109367997,
                            new MovieConnectedPage(showHeader, pageState, selectedId, pagerFocusRequester, this.currentPage,
                            this.onPageSelected, pagerVisible, columnCount, onMovieClick, sourceLabel, movies, scrollIndex,
                            headerFocusRequester, onMovieLongClick, stripFocusRequester, loadedCategoryId, menuState,
                            viewModel, gridFocusRequester, dialogState, scrollOffset, restoreIndex, gridSpec, gridState,
                            gridModifier, movieDetails, watchedIds, focusIndex, pendingFocus, screenArea, focusState,
                            focusedCategoryId, focusRestoreKey, settingsState, isLandscape, onCategoryChange, onFocusChange,
                            previewState, backFocusRequester, sortFocusRequester, sortMenuOpen, sortState, focusedTabIndex,
                            previewVisible, focusedMovie, topGapPx, stripOffsetPx, scrollRequest, pagingTrigger), composer),
                            composer, 3072, 6);
                    composerImpl.q(false);
                }
            } else {
                composerImpl.f0(-162828434);
                Dimensions.statusMessage("", true, columnScope.a(modifierCompanion, 1.0F), composer, 54, 0);
                composerImpl.q(false);
            }
            composerImpl.q(true);
            composerImpl.q(true);
            d1_2 endLocal = x0.t_2.a;
        }
        return Unit.INSTANCE;
    }
}
