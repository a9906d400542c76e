package app.series;

import app.focus.FocusRequestAction;
import app.ui.search.ScreenArea;
import app.navigation.FolderSelectAction;
import app.shared.StateUpdateAction;
import app.work.Dimensions;
import com.quavezo.player.data.db.SeriesEntity;
import com.quavezo.player.data.db.SeriesGridItem;
import com.quavezo.player.feature.series.SeriesListViewModel;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each field is passed in once through the constructor and never reassigned; most are forwarded
 * unchanged to SeriesGridContent when the grid branch is drawn.
 */
public final class SeriesListContent implements fa.f_2 {
    public final boolean enabled;
    public final String folderId;
    public final q1.z_2 folderState;
    public final x0.i1_2 scrollState;
    public final fa.c_2 onSelect;
    public final x0.a1_2 uiState;
    public final x0.a1_2 isLoading;
    public final List folders;
    public final x0.a1_2 selectedFolder;
    public final x0.a1_2 currentFolder;
    public final x0.a1_2 folderKey;
    public final x0.a1_2 sortOrder;
    public final q1.z_2 folderRequester;
    public final List seriesList;
    public final List gridItems;
    public final x0.a1_2 searchQuery;
    public final SeriesListViewModel viewModel;
    public final x0.a1_2 focusArea;
    public final x0.a1_2 detailState;
    public final x0.i1_2 selectedSeries;
    public final x0.a1_2 focusedItem;
    public final x0.f3_2 seriesEntities;
    public final x0.f3_2 detailEntity;
    public final x0.f3_2 emptyMessage;
    public final x0.i1_2 onFolderClick;
    public final fa.e_2 onSeriesClick;
    public final String posterUrl;
    public final x0.i1_2 onPosterLoad;
    public final q1.z_2 onRetry;
    public final fa.e_2 onBack;
    public final q1.z_2 onFavorite;
    public final x0.a1_2 onRefresh;
    public final x0.a1_2 onScroll;
    public final x0.i1_2 onItemFocus;
    public final x0.i1_2 onItemLongPress;
    public final j1.a0_2 layoutParams;
    public final b0.c0_2 contentPadding;
    public final l1.s_2 styleConfig;
    public final Set watchedIds;
    public final x0.i1_2 isSelected;
    public final x0.a1_2 hasFocus;
    public final fa.c_2 onKeyEvent;
    public final q1.z_2 onLeft;
    public final q1.z_2 onRight;
    public final x0.a1_2 onUp;
    public final x0.a1_2 onDown;
    public final x0.i1_2 listState;
    public final x0.a1_2 onDismiss;

    public SeriesListContent(boolean enabled, String folderId, q1.z_2 folderState, x0.i1_2 scrollState,
                             fa.c_2 onSelect, x0.a1_2 uiState, x0.a1_2 isLoading, List folders,
                             x0.a1_2 selectedFolder, x0.a1_2 currentFolder, x0.a1_2 folderKey,
                             x0.a1_2 sortOrder, q1.z_2 folderRequester, List seriesList,
                             List gridItems, x0.a1_2 searchQuery, SeriesListViewModel viewModel,
                             x0.a1_2 focusArea, x0.a1_2 detailState, x0.i1_2 selectedSeries,
                             x0.a1_2 focusedItem, x0.a1_2 seriesEntities, x0.a1_2 detailEntity,
                             x0.a1_2 emptyMessage, x0.i1_2 onFolderClick, fa.e_2 onSeriesClick,
                             String posterUrl, x0.i1_2 onPosterLoad, q1.z_2 onRetry,
                             fa.e_2 onBack, q1.z_2 onFavorite, x0.a1_2 onRefresh,
                             x0.a1_2 onScroll, x0.i1_2 onItemFocus, x0.i1_2 onItemLongPress,
                             j1.a0_2 layoutParams, b0.c0_2 contentPadding, l1.s_2 styleConfig,
                             Set watchedIds, x0.i1_2 isSelected, x0.a1_2 hasFocus,
                             fa.c_2 onKeyEvent, q1.z_2 onLeft, q1.z_2 onRight, x0.a1_2 onUp,
                             x0.a1_2 onDown, x0.i1_2 listState, x0.a1_2 onDismiss) {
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
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        y.t_2 boxScope = (y.t_2) scopeArg;
        x0.n_2 composer = (x0.n_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        ga.m_2.f(boxScope, "$this$BoxWithConstraints");
        x0.r_2 skipComposer;
        // The low bits of changed are filled from g(boxScope) only when (changed & 6) is 0, adding
        // 4 if it returns true and 2 otherwise. The body is skipped only when the masked value is
        // exactly 18 (bits 2 and 16 set, bit 1 clear) and H() also returns true.
        if ((((changed & 6) == 0 ? changed | (((x0.r_2) composer).g(boxScope) ? 4 : 2) : changed) & 0x13) == 18
                && (skipComposer = (x0.r_2) composer).H()) {
            skipComposer.Z();
        } else {
            x0.d1_2 localOllaRes = x0.t_2.a;
            float f = boxScope.c();
            // The side column's height is 24% of boxScope.c(); for example, 500 gives 120.
            float collapsedHeight = f * 0.24f;
            l1.p_2 modifier = l1.s_2.Companion;
            l1.h_2 topAlignment = l1.c_2.d;
            l1.s_2 rowContent = y.c_2.r(l1.a_2.d(y.r_2.a.a(modifier, topAlignment), 20.0f), 0.0f, 10, 18, 0.0f, 9);
            y.b_2 columnArrangement = y.h_2.c;
            y.w_2 colMeasure = y.u_2.a(columnArrangement, l1.c_2.p, composer, 48);
            long l = x0.s_2.u(composer);
            // Folds the long into an int by XORing its high and low halves: 0x0000000100000002
            // gives 1 ^ 2 = 3. The same fold is repeated for every nested block below.
            int intL = (int) (l ^ l >>> 32);
            x0.r_2 impl = (x0.r_2) composer;
            x0.s1_2 compositionResult = impl.m();
            l1.s_2 resolvedModifier = l1.a_2.c(rowContent, composer);
            l2.c0_2 companion$getConstructor = l2.f_2.b;
            // Exactly one of l(constructor) or t0() runs before the four setters. The setters then
            // run in a fixed order: measure policy, density, key hash, modifier. Every nested
            // block below repeats this sequence.
            impl.j0();
            if (impl.S) {
                impl.l(companion$getConstructor);
            } else {
                impl.t0();
            }
            l2.e_2 companion$setMeasurePolicy = l2.f_2.e;
            x0.s_2.H(companion$setMeasurePolicy, colMeasure, composer);
            l2.e_2 companion$setDensity = l2.f_2.d;
            x0.s_2.H(companion$setDensity, compositionResult, composer);
            Integer compositeId = intL;
            l2.e_2 companion$setCompositeKeyHash = l2.f_2.f;
            x0.s_2.x(composer, compositeId, companion$setCompositeKeyHash);
            l2.d_2 fK1 = l2.f_2.g;
            x0.s_2.D(fK1, composer);
            l2.e_2 companion$setModifier = l2.f_2.c;
            x0.s_2.H(companion$setModifier, resolvedModifier, composer);
            // Every f0(key) call in this method is paired with a later q(false). Adding or
            // removing a branch without its partner unbalances the sequence.
            impl.f0(746943278);
            x0.x0_2 emptyValue = x0.m_2.b;
            // The folder pager only shows inside a folder other than the current one that has pages.
            if (enabled && (Boolean) this.isLoading.getValue()
                    && !ga.m_2.a((String) this.currentFolder.getValue(), this.folderId)
                    && ((SeriesPageState) this.uiState.getValue()).pageCount > 0) {
                y.c_2.d(y.j1_2.g(modifier, 6), composer);
                // The page count is read only after the check above, so it is always greater than
                // zero here.
                int tabCount = ((SeriesPageState) this.uiState.getValue()).pageCount;
                int i = this.scrollState.g();
                impl.f0(746953869);
                // Uses | rather than || so every g() call runs even after an earlier one returns
                // true. A short-circuit would skip later calls.
                boolean flag = impl.g(this.scrollState) | impl.g(this.onSelect);
                Object tabsCompose = impl.T();
                // The action is rebuilt only when a dependency flag is set or the stored value
                // equals emptyValue. Otherwise the earlier instance is reused.
                if (flag || tabsCompose == emptyValue) {
                    tabsCompose = new SeriesTabSelectAction(this.onSelect, this.scrollState, this.folderKey, 0);
                    impl.q0(tabsCompose);
                }
                fa.c_2 onSwitchFolder = (fa.c_2) tabsCompose;
                impl.q(false);
                impl.f0(746960446);
                boolean flag2 = impl.g(this.scrollState) | impl.g(this.uiState);
                Object actionsCompose = impl.T();
                if (flag2 || actionsCompose == emptyValue) {
                    // The same action class is built twice, with last argument 0 here and 1 below;
                    // the two instances differ only in that argument.
                    actionsCompose = new SeriesTabStepAction(this.scrollState, this.uiState, this.folderKey, 0);
                    impl.q0(actionsCompose);
                }
                fa.a_2 actionComposer = (fa.a_2) actionsCompose;
                impl.q(false);
                impl.f0(746966586);
                boolean flag3 = impl.g(this.scrollState) | impl.g(this.uiState);
                Object rowCompose = impl.T();
                if (flag3 || rowCompose == emptyValue) {
                    rowCompose = new SeriesTabStepAction(this.scrollState, this.uiState, this.folderKey, 1);
                    impl.q0(rowCompose);
                }
                fa.a_2 rowComposer = (fa.a_2) rowCompose;
                impl.q(false);
                impl.f0(746972640);
                boolean flag4 = impl.g(this.isLoading) | impl.g(this.uiState) | impl.i(this.folders)
                        | impl.g(this.selectedFolder) | impl.g(this.folderId);
                Object refreshCompose = impl.T();
                if (flag4 || refreshCompose == emptyValue) {
                    refreshCompose = new SeriesFolderAction(this.folders, this.folderId, this.isLoading, this.uiState,
                            this.selectedFolder, this.sortOrder, this.folderKey, 0);
                    impl.q0(refreshCompose);
                }
                fa.a_2 refreshComposer = (fa.a_2) refreshCompose;
                // This action has no dependency flag, so it is built only once, while the stored
                // value still equals emptyValue, and reused after that.
                Object toolbarCompose = f2.q_2.t(746984450, impl, false);
                if (toolbarCompose == emptyValue) {
                    toolbarCompose = new FocusRequestAction(this.folderRequester, 24);
                    impl.q0(toolbarCompose);
                }
                fa.a_2 toolbarComposer = (fa.a_2) toolbarCompose;
                impl.q(false);
                impl.f0(746986521);
                boolean flagOnRefresh = impl.g(this.isLoading);
                Object confirmCompose = impl.T();
                if (flagOnRefresh || confirmCompose == emptyValue) {
                    confirmCompose = new SeriesFocusAction(this.folderRequester, this.isLoading, 0);
                    impl.q0(confirmCompose);
                }
                fa.a_2 toolbarComposerConfirm = (fa.a_2) confirmCompose;
                impl.q(false);
                SeriesListComposables.folderPager(tabCount, i, this.folderState, onSwitchFolder, actionComposer,
                        rowComposer, refreshComposer, toolbarComposer, toolbarComposerConfirm, composer, 12583296);
            }
            // The first q(false) pairs with f0(746943278). The q(true) closes the block opened by
            // the first j0().
            impl.q(false);
            impl.q(true);
            y.d0_2 rowScope = y.j1_2.c;
            l1.s_2 listLength = y.c_2.r(rowScope, 0.0f, 8, 0.0f, 0.0f, 13);
            y.g1_2 policyRow = y.f1_2.a(y.h_2.a, l1.c_2.k, composer, 0);
            long l1val = x0.s_2.u(composer);
            int intL1 = (int) (l1val ^ l1val >>> 32);
            x0.s1_2 compositionResultRow = impl.m();
            l1.s_2 rowModifier = l1.a_2.c(listLength, composer);
            impl.j0();
            if (impl.S) {
                impl.l(companion$getConstructor);
            } else {
                impl.t0();
            }
            x0.s_2.H(companion$setMeasurePolicy, policyRow, composer);
            x0.s_2.H(companion$setDensity, compositionResultRow, composer);
            a0.y_2.x(intL1, composer, companion$setCompositeKeyHash, composer, fK1);
            x0.s_2.H(companion$setModifier, rowModifier, composer);
            l1.s_2 sized = p1.f_2.c(y.j1_2.b(y.j1_2.o(modifier, collapsedHeight), 1.0f));
            l1.f_2 startAlignment = l1.c_2.n;
            y.w_2 colMeasure2 = y.u_2.a(columnArrangement, startAlignment, composer, 0);
            long l3 = x0.s_2.u(composer);
            int intL3 = (int) (l3 ^ l3 >>> 32);
            x0.s1_2 compositionResult2 = impl.m();
            l1.s_2 resolved2 = l1.a_2.c(sized, composer);
            impl.j0();
            if (impl.S) {
                impl.l(companion$getConstructor);
            } else {
                impl.t0();
            }
            x0.s_2.H(companion$setMeasurePolicy, colMeasure2, composer);
            x0.s_2.H(companion$setDensity, compositionResult2, composer);
            a0.y_2.x(intL3, composer, companion$setCompositeKeyHash, composer, fK1);
            x0.s_2.H(companion$setModifier, resolved2, composer);
            // The loading text replaces the side menu only while seriesList is empty and the
            // detail state reports loading. Any other combination draws the menu.
            if (this.seriesList.isEmpty() && ((SeriesUiState) this.detailState.getValue()).isLoading) {
                impl.f0(-312543333);
                Dimensions.statusText("Loading folders\u2026", true, rowScope, composer, 438, 0);
                impl.q(false);
            } else {
                impl.f0(-2088286094);
                String searchVal = (String) this.searchQuery.getValue();
                // Compares the enum constant by identity; any area other than FOLDER gives false.
                boolean folderFocused = (ScreenArea) this.focusArea.getValue() == ScreenArea.FOLDER;
                int idx = this.selectedSeries.g();
                impl.f0(-2088275623);
                boolean flagSearch = impl.g(this.searchQuery);
                Object debounceCompose = impl.T();
                if (flagSearch || debounceCompose == emptyValue) {
                    debounceCompose = new StateUpdateAction(this.searchQuery, 28);
                    impl.q0(debounceCompose);
                }
                fa.c_2 debounce = (fa.c_2) debounceCompose;
                impl.q(false);
                impl.f0(-2088273423);
                boolean flagLaunch = impl.g(this.folderId) | impl.g(this.selectedFolder) | impl.i(this.viewModel);
                Object launchCompose = impl.T();
                if (flagLaunch || launchCompose == emptyValue) {
                    launchCompose = new FolderSelectAction(this.folderId, this.viewModel, this.selectedFolder,
                            this.sortOrder, this.folderKey, 4);
                    impl.q0(launchCompose);
                }
                fa.c_2 launch = (fa.c_2) launchCompose;
                impl.q(false);
                impl.f0(-2088259337);
                boolean flagFilterLike = impl.i(this.folders) | impl.g(this.searchQuery) | impl.g(this.folderId)
                        | impl.g(this.selectedFolder) | impl.i(this.viewModel);
                Object filterCompose = impl.T();
                if (flagFilterLike || filterCompose == emptyValue) {
                    filterCompose = new SeriesFolderEnterAction(this.folders, this.folderId, this.viewModel,
                            this.searchQuery, this.selectedFolder, this.sortOrder, this.folderKey);
                    impl.q0(filterCompose);
                }
                fa.a_2 filter = (fa.a_2) filterCompose;
                impl.q(false);
                impl.f0(-2088244377);
                boolean flagVm = impl.g(this.focusArea);
                Object areaCompose = impl.T();
                if (flagVm || areaCompose == emptyValue) {
                    areaCompose = new StateUpdateAction(this.focusArea, 27);
                    impl.q0(areaCompose);
                }
                fa.c_2 areaSetter = (fa.c_2) areaCompose;
                impl.q(false);
                l1.s_2 sizedInner = y.c_2.p(rowScope, 16, 0.0f, 2);
                Dimensions.sideMenu("SERIES", this.gridItems, searchVal, this.folderId, folderFocused, idx,
                        debounce, launch, filter, areaSetter, 0.0f, 0.0f, sizedInner, null, composer, 6, 384, 11264);
                impl.q(false);
            }
            impl.q(true);
            float weight = 1.0f;
            // Written as a negated > so that zero, negative values and NaN all reach the error
            // call.
            if (!(weight > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            l1.s_2 weightedTabs = y.j1_2.b(new y.p0_2(weight, true), 1.0f);
            y.w_2 colMeasure3 = y.u_2.a(columnArrangement, startAlignment, composer, 0);
            long l6 = x0.s_2.u(composer);
            int intL6 = (int) (l6 ^ l6 >>> 32);
            x0.s1_2 compositionResult3 = impl.m();
            l1.s_2 resolved3 = l1.a_2.c(weightedTabs, composer);
            impl.j0();
            if (impl.S) {
                impl.l(companion$getConstructor);
            } else {
                impl.t0();
            }
            x0.s_2.H(companion$setMeasurePolicy, colMeasure3, composer);
            x0.s_2.H(companion$setDensity, compositionResult3, composer);
            a0.y_2.x(intL6, composer, companion$setCompositeKeyHash, composer, fK1);
            x0.s_2.H(companion$setModifier, resolved3, composer);
            SeriesGridItem selectedGrid = (SeriesGridItem) this.focusedItem.getValue();
            // When nothing is focused, effectivePoster stays null and seriesPreview receives null.
            String effectivePoster = null;
            // Prefer the stored entity's non-blank poster, else the grid item's own poster.
            if (selectedGrid != null) {
                SeriesEntity entity = (SeriesEntity) ((Map) this.seriesEntities.getValue()).get(selectedGrid.getId());
                if (entity != null) {
                    String poster = entity.getPoster();
                    if (poster != null) {
                        if (!oa.s_2.n0(poster)) {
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
            // focusedItem is read again here rather than reusing selectedGrid.
            SeriesListComposables.seriesPreview((SeriesGridItem) this.focusedItem.getValue(),
                    (SeriesEntity) this.detailEntity.getValue(), effectivePoster, composer, 0);
            boolean sameVm = ga.m_2.a(((SeriesUiState) this.detailState.getValue()).loadingFolderId, this.folderId);
            // Matches the literal folder id "__NEW__" only while the detail state is loading.
            boolean flagNew = this.folderId.equals("__NEW__") && ((SeriesUiState) this.detailState.getValue()).isLoading;
            boolean flagRefresh = ((SeriesPageState) this.uiState.getValue()).isLoading;
            y.x_2 monostyle = y.x_2.a;
            // Parsed as (!flagRefresh && !sameVm && !flagNew) || !folders.isEmpty(). An empty
            // status text with the loading flag is shown only when folders is empty and at least
            // one of the three loading flags is set.
            if (!flagRefresh && !sameVm && !flagNew || !this.folders.isEmpty()) {
                // The order matters: an empty message wins over an error, and an error wins over
                // the generic empty text. All three apply only when folders is empty; a non-empty
                // list always reaches the grid.
                if ((String) this.emptyMessage.getValue() != null && this.folders.isEmpty()) {
                    impl.f0(-310068634);
                    String paramEmpty = (String) this.emptyMessage.getValue();
                    // emptyMessage is read a second time, so a null from that read falls back to
                    // "".
                    Dimensions.statusText(paramEmpty == null ? "" : paramEmpty, false, monostyle.a(modifier, 1.0f),
                            composer, 0, 2);
                    impl.q(false);
                } else if (((SeriesPageState) this.uiState.getValue()).error != null && this.folders.isEmpty()) {
                    impl.f0(-309880247);
                    Dimensions.statusText("Unable to load series", false, monostyle.a(modifier, 1.0f), composer, 6, 2);
                    impl.q(false);
                } else if (this.folders.size() == 0) {
                    impl.f0(-309728347);
                    Dimensions.statusText("No content in this folder", false, monostyle.a(modifier, 1.0f),
                            composer, 6, 2);
                    impl.q(false);
                } else {
                    impl.f0(-309078122);
                    // The grid receives every callback and state object this class holds, plus the
                    // sort order and folder key.
                    y.c_2.a(y.j1_2.e(monostyle.a(modifier, 1.0f), 1.0f), null,
                            f1.g_2.e(-891801688,
                            new SeriesGridContent(this.enabled, this.uiState, this.folderId, this.folderState,
                            this.scrollState, this.onSelect, this.isLoading, this.onFolderClick, this.onSeriesClick,
                            this.posterUrl, this.folders, this.onPosterLoad, this.onRetry, this.onBack,
                            this.onFavorite, this.currentFolder, this.onRefresh, this.viewModel,
                            this.folderRequester, this.onScroll, this.onItemFocus, this.onItemLongPress,
                            this.layoutParams, this.contentPadding, this.styleConfig, this.seriesEntities,
                            this.watchedIds, this.isSelected, this.hasFocus, this.focusArea, this.selectedFolder,
                            this.searchQuery, this.onKeyEvent, this.onLeft, this.onRight, this.onUp, this.onDown,
                            this.selectedSeries, this.listState, this.onDismiss, this.sortOrder, this.folderKey),
                            composer), composer, 3072, 6);
                    impl.q(false);
                }
            } else {
                impl.f0(-310243474);
                Dimensions.statusText("", true, monostyle.a(modifier, 1.0f), composer, 54, 0);
                impl.q(false);
            }
            impl.q(true);
            impl.q(true);
            x0.d1_2 localOllaRes2 = x0.t_2.a;
        }
        return s9.g0_2.a;
    }
}
