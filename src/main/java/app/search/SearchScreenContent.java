package app.search;

import actions.StateAction;

import com.quavezo.player.feature.search.SearchViewModel;

import j2.v0_2;

import java.util.List;
import java.util.Map;

import layout.Breakpoint;

import app.theme.m1_2;

import modifiers.LayerModifier;

import sizing.Sizing;

import state.ScreenState;

import theme.Palette;

import x0.a1_2;
import x0.d1_2;
import x0.f3_2;
import x0.s1_2;
import x0.x0_2;

import y.b1_2;
import y.f1_2;
import y.g1_2;
import y.h1_2;
import y.j1_2;

/**
 * Search screen body: a root row holding a fixed-width panel (title, optional mode options, query
 * field, sort row and on-screen keys), a 1-unit divider and a results column. Every value it reads
 * comes in through the constructor; nothing is computed and kept between calls except through the
 * composer.
 */
public final class SearchScreenContent implements fa.f_2 {
    public final boolean wide;
    public final SearchViewModel viewModel;
    public final FolderContinuation item;
    public final SearchLabels strings;
    public final boolean $showFolderModes;
    public final a1_2 $searchMode;
    public final a1_2 $query;
    public final a1_2 $selectedIndex;
    public final List folders;
    public final b0.c0_2 listState;
    public final Map folderIndexMap;
    public final fa.c_2 onItemClick;
    public final fa.c_2 onItemLongClick;
    public final fa.e_2 onSelectedChange;
    public final f3_2 $isLoading;
    public final f3_2 $uiState;
    public final a1_2 $progressStats;
    public final f3_2 $isRefreshing;
    public final f3_2 $errorMessage;

    public SearchScreenContent(boolean wide, SearchViewModel viewModel, FolderContinuation item, SearchLabels strings,
            boolean $showFolderModes, a1_2 $searchMode, a1_2 $query, a1_2 $selectedIndex, List folders,
            b0.c0_2 listState, Map folderIndexMap, fa.c_2 onItemClick, fa.c_2 onItemLongClick,
            fa.e_2 onSelectedChange, a1_2 $isLoading, a1_2 $uiState, a1_2 $progressStats, a1_2 $isRefreshing,
            a1_2 $errorMessage) {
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
    public final Object e(Object o, Object o1, Object o2) {
        y.t_2 scope = (y.t_2) o;
        x0.n_2 composer = (x0.n_2) o1;
        int changed = ((Number) o2).intValue();
        x0.r_2 skipping;
        // Skip recomposition when the scope is unchanged
        if ((((changed & 6) == 0 ? changed | (((x0.r_2) composer).g(scope) ? 4 : 2) : changed) & 0x13) == 18
                && (skipping = (x0.r_2) composer).H()) {
            // Skipping needs the masked flags to equal 18 and H() to be true. For example, changed
            // 16 with g(scope) false gives 16|2 = 18, so the body is skipped; with g(scope) true
            // it gives 16|4 = 20, which masks to 16, so the body runs.
            skipping.Z();
        } else {
            d1_2 startMarker = x0.t_2.a;
            float maxWidth = scope.c();
            float maxHeight = scope.b();
            boolean wide = this.wide;
            // The breakpoint drives every size below: compact switches paddings, key sizes and
            // font sizes, and horizontalPadding, widthFraction and gridMinSize come straight from
            // it.
            Breakpoint breakpoint = Sizing.breakpointFor(maxWidth, maxHeight, wide);
            boolean compact = breakpoint.compact;
            float panelWidth;
            if (wide) {
                float width = scope.c();
                // The wide panel tracks the available width, with 280 and 440 passed as its
                // limits.
                panelWidth = android.support.v4.media.session.a_2.i0(breakpoint.widthFraction * width, 280.0F, 440.0F);
            } else {
                // Narrow layouts use a fixed 420 whatever the breakpoint says.
                panelWidth = 420;
            }
            float horizontalPadding = breakpoint.horizontalPadding;
            float verticalPadding = compact ? (float) 6 : 28;
            float keyHeight = compact ? (float) 32 : 40;
            float keySpacing = compact ? (float) 3 : 5;
            l1.p_2 modifier = l1.s_2.Companion;
            y.d0_2 fillMaxSize = j1_2.c;
            l1.s_2 rootModifier = y.c_2.r(fillMaxSize, 0.0F, verticalPadding, 0.0F, 0.0F, 13);
            y.b_2 rowArrangement = y.h_2.a;
            l1.g_2 rowAlignment = l1.c_2.k;
            g1_2 rootPolicy = f1_2.a(rowArrangement, rowAlignment, composer, 0);
            long rootHash = x0.s_2.u(composer);
            // Folds the 64-bit hash into an int by XOR-ing its high and low halves. For example,
            // 0x0000000100000002 becomes 1 ^ 2 = 3. The same fold is repeated for every nested
            // node below.
            int rootKey = (int) (rootHash ^ rootHash >>> 32);
            x0.r_2 composerImpl = (x0.r_2) composer;
            s1_2 rootLocals = composerImpl.m();
            l1.s_2 rootMaterialized = l1.a_2.c(rootModifier, composerImpl);
            l2.c0_2 constructor = l2.f_2.b;
            // Each j0 opens a node. The branch on S chooses between l(constructor) and t0, and the
            // setters then run in a fixed order: measure policy, locals, composite key, modifier.
            // Every nested layout below repeats this order, so a change to one should be made to
            // all of them.
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.t0();
            }
            l2.e_2 setMeasurePolicy = l2.f_2.e;
            x0.s_2.H(setMeasurePolicy, rootPolicy, composerImpl);
            l2.e_2 setLocals = l2.f_2.d;
            x0.s_2.H(setLocals, rootLocals, composerImpl);
            Integer rootKeyValue = rootKey;
            l2.e_2 setCompositeKey = l2.f_2.f;
            x0.s_2.x(composerImpl, rootKeyValue, setCompositeKey);
            l2.d_2 applyCompositeKey = l2.f_2.g;
            x0.s_2.D(applyCompositeKey, composerImpl);
            l2.e_2 setModifier = l2.f_2.c;
            x0.s_2.H(setModifier, rootMaterialized, composerImpl);
            l1.s_2 panelModifier = y.c_2.p(j1_2.b(j1_2.o(modifier, panelWidth), 1.0F), horizontalPadding, 0.0F, 2);
            composerImpl.f0(1629675089);
            FolderContinuation item = this.item;
            boolean itemChanged = composerImpl.i(item);
            Object keyHandler = composerImpl.T();
            x0_2 empty = x0.m_2.b;
            // The handler is rebuilt only when item changes or nothing is stored yet. Otherwise
            // the stored instance is read back, so onKey keeps the same identity across passes.
            if (itemChanged || keyHandler == empty) {
                keyHandler = new LayerModifier(23, item);
                composerImpl.q0(keyHandler);
            }
            fa.c_2 onKey = (fa.c_2) keyHandler;
            // Closes the group opened by f0 just above. Every f0 in this method is paired with a
            // q(false) or a t().
            composerImpl.q(false);
            l1.s_2 keyModifier = q1.d_2.u(panelModifier, onKey);
            y.b_2 columnArrangement = y.h_2.c;
            l1.f_2 columnAlignment = l1.c_2.n;
            y.w_2 panelPolicy = y.u_2.a(columnArrangement, columnAlignment, composerImpl, 6);
            long panelHash = composerImpl.T;
            int panelKey = (int) (panelHash ^ panelHash >>> 32);
            s1_2 panelLocals = composerImpl.m();
            l1.s_2 panelMaterialized = l1.a_2.c(keyModifier, composerImpl);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(setMeasurePolicy, panelPolicy, composerImpl);
            x0.s_2.H(setLocals, panelLocals, composerImpl);
            p.a_2.s(panelKey, composerImpl, setCompositeKey, composerImpl, applyCompositeKey);
            x0.s_2.H(setModifier, panelMaterialized, composerImpl);
            SearchLabels strings = this.strings;
            String title = strings.title;
            float panelSpacing = Palette.panelSpacing;
            long titleColor = Palette.titleColor;
            long titleSize = compact ? z5.e_2.S(14) : z5.e_2.S(18);
            m1_2.b(title, null, titleColor, titleSize, a3.r_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 196992, 0, 131026);
            // This group stays open past the mode options and is closed by the q(false) after the
            // if. That way it is opened and closed whether or not showFolderModes is set.
            composerImpl.f0(-802643281);
            SearchViewModel viewModel = this.viewModel;
            boolean showFolderModes = this.$showFolderModes;
            f3_2 searchMode = this.$searchMode;
            h1_2 rowScope = h1_2.a;
            if (showFolderModes) {
                float modesGap;
                if (compact) {
                    modesGap = 5;
                } else {
                    modesGap = 10;
                }
                y.c_2.d(j1_2.g(modifier, modesGap), composerImpl);
                l1.s_2 modesModifier = j1_2.e(modifier, 1.0F);
                float modeSpacing;
                if (compact) {
                    modeSpacing = 5;
                } else {
                    modeSpacing = 8;
                }
                g1_2 modesPolicy = f1_2.a(y.h_2.g(modeSpacing), rowAlignment, composerImpl, 0);
                long modesHash = composerImpl.T;
                int modesKey = (int) (modesHash ^ modesHash >>> 32);
                s1_2 modesLocals = composerImpl.m();
                l1.s_2 modesMaterialized = l1.a_2.c(modesModifier, composerImpl);
                composerImpl.j0();
                if (composerImpl.S) {
                    composerImpl.l(constructor);
                } else {
                    composerImpl.t0();
                }
                x0.s_2.H(setMeasurePolicy, modesPolicy, composerImpl);
                x0.s_2.H(setLocals, modesLocals, composerImpl);
                p.a_2.s(modesKey, composerImpl, setCompositeKey, composerImpl, applyCompositeKey);
                x0.s_2.H(setModifier, modesMaterialized, composerImpl);
                boolean currentSelected = (SearchMode) searchMode.getValue() == SearchMode.CURRENT_FOLDER;
                l1.s_2 currentModifier = x0.i_2.g(rowScope, modifier, 1.0F);
                composerImpl.f0(1379205541);
                // The non-short-circuit | makes both i() calls run on every pass. A || would skip
                // the second call whenever the first one reports a change.
                boolean currentChanged = composerImpl.i(item) | composerImpl.i(viewModel);
                Object currentAction = composerImpl.T();
                if (currentChanged || currentAction == empty) {
                    // The integer selects the action. Here 4 and 5 go with the two mode options,
                    // and 0 to 3 go with space, delete, clear and OK further down, so the codes
                    // must stay distinct.
                    currentAction = new SearchKeyAction(item, viewModel, 4);
                    composerImpl.q0(currentAction);
                }
                fa.a_2 onCurrentFolder = (fa.a_2) currentAction;
                composerImpl.q(false);
                SearchScreen.ModeOption("mode-current-folder", "Search in this folder", currentSelected, compact,
                        currentModifier, onCurrentFolder, composerImpl, 54);
                boolean allSelected = (SearchMode) searchMode.getValue() == SearchMode.ALL_FOLDERS;
                l1.s_2 allModifier = x0.i_2.g(rowScope, modifier, 1.0F);
                composerImpl.f0(1379219330);
                boolean allChanged = composerImpl.i(item) | composerImpl.i(viewModel);
                Object allAction = composerImpl.T();
                if (allChanged || allAction == empty) {
                    allAction = new SearchKeyAction(item, viewModel, 5);
                    composerImpl.q0(allAction);
                }
                fa.a_2 onAllFolders = (fa.a_2) allAction;
                composerImpl.q(false);
                SearchScreen.ModeOption("mode-all-folders", "Search all folders", allSelected, compact, allModifier,
                        onAllFolders, composerImpl, 54);
                // Closes the mode-options row node. The enclosing group is closed by the q(false)
                // that follows.
                composerImpl.q(true);
            }
            composerImpl.q(false);
            y.c_2.d(j1_2.g(modifier, compact ? (float) 5 : 10), composerImpl);
            l1.s_2 queryShape = p1.f_2.b(j1_2.e(modifier, 1.0F), e0.f_2.b(compact ? (float) 9 : 12));
            long fieldColor = Palette.fieldColor;
            s1.m1_2 rectangle = s1.o0_2.b;
            l1.s_2 queryModifier = y.c_2.n(s.j_2.f(queryShape, fieldColor, rectangle), compact ? (float) 9 : 16);
            v0_2 queryPolicy = y.n_2.d(l1.c_2.b, false);
            d1_2 queryMarker = x0.t_2.a;
            long queryHash = composerImpl.T;
            int queryKey = (int) (queryHash ^ queryHash >>> 32);
            s1_2 queryLocals = composerImpl.m();
            l1.s_2 queryMaterialized = l1.a_2.c(queryModifier, composerImpl);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(setMeasurePolicy, queryPolicy, composerImpl);
            x0.s_2.H(setLocals, queryLocals, composerImpl);
            p.a_2.s(queryKey, composerImpl, setCompositeKey, composerImpl, applyCompositeKey);
            x0.s_2.H(setModifier, queryMaterialized, composerImpl);
            f3_2 query = this.$query;
            String queryText;
            // An empty query shows strings.queryPlaceholder, and the colour check below switches
            // to hintColor on the same condition.
            if (((String) query.getValue()).length() == 0) {
                queryText = strings.queryPlaceholder;
            } else {
                queryText = (String) query.getValue();
            }
            m1_2.b(queryText, null, ((String) query.getValue()).length() == 0 ? Palette.hintColor : Palette.textColor,
                    compact ? z5.e_2.S(15) : z5.e_2.S(20), null, null, 0L, null, 0L, 0, false, compact ? 1 : 2, 0, null,
                    null, composerImpl, 0, 0, 122866);
            composerImpl.q(true);
            float keyboardGap;
            if (compact) {
                keyboardGap = 6;
            } else {
                keyboardGap = 12;
            }
            y.c_2.d(j1_2.g(modifier, keyboardGap), composerImpl);
            l1.s_2 keyboardBox = j1_2.e(modifier, 1.0F);
            int keyboardCorner;
            if (compact) {
                keyboardCorner = 10;
            } else {
                keyboardCorner = 14;
            }
            l1.s_2 keyboardModifier = y.c_2.n(s.j_2.f(p1.f_2.b(keyboardBox, e0.f_2.b(keyboardCorner)),
                    s1.o0_2.c(1140850688), rectangle), compact ? (float) 7 : 12);
            y.w_2 keyboardPolicy = y.u_2.a(y.h_2.g(compact ? (float) 3 : 6), columnAlignment, composerImpl, 0);
            long keyboardHash = composerImpl.T;
            int keyboardKey = (int) (keyboardHash ^ keyboardHash >>> 32);
            s1_2 keyboardLocals = composerImpl.m();
            l1.s_2 keyboardMaterialized = l1.a_2.c(keyboardModifier, composerImpl);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(setMeasurePolicy, keyboardPolicy, composerImpl);
            x0.s_2.H(setLocals, keyboardLocals, composerImpl);
            p.a_2.s(keyboardKey, composerImpl, setCompositeKey, composerImpl, applyCompositeKey);
            x0.s_2.H(setModifier, keyboardMaterialized, composerImpl);
            l1.s_2 sortRowModifier = j1_2.e(modifier, 1.0F);
            y.d_2 spaceBetween = y.h_2.f;
            l1.g_2 centerVertically = l1.c_2.l;
            g1_2 sortRowPolicy = f1_2.a(spaceBetween, centerVertically, composerImpl, 54);
            long sortRowHash = composerImpl.T;
            int sortRowKey = (int) (sortRowHash ^ sortRowHash >>> 32);
            s1_2 sortRowLocals = composerImpl.C();
            l1.s_2 sortRowMaterialized = l1.a_2.c(sortRowModifier, composerImpl);
            l2.c0_2 sortRowConstructor = l2.f_2.b();
            if (!p.a_2.z(composerImpl.A())) {
                x0.s_2.y();
                throw null;
            }
            composerImpl.j0();
            if (composerImpl.G()) {
                composerImpl.l(sortRowConstructor);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(l2.f_2.d(), sortRowPolicy, composerImpl);
            x0.s_2.H(l2.f_2.f(), sortRowLocals, composerImpl);
            p.a_2.v(composerImpl, sortRowKey, composerImpl, composerImpl, sortRowMaterialized);
            String sortLabel = strings.sortLabel;
            List sortOptions = SearchScreen.sortOptions;
            a1_2 selectedIndex = this.$selectedIndex;
            // selectedIndex is used directly as an index into sortOptions. It must stay between 0
            // and size - 1, or get() throws IndexOutOfBoundsException here and again just below.
            m1_2.b(sortLabel + ": "
                    + ((s9.k_2) sortOptions.get(((Number) selectedIndex.getValue()).intValue())).a(), null,
                    Palette.secondaryText(), compact ? z5.e_2.S(10) : z5.e_2.S(12), null, null, 0L, null, 0L, 0, false,
                    0, 0, null, null, composerImpl, 384, 0, 131058);
            String sortName = (String) ((s9.k_2) sortOptions.get(((Number) selectedIndex.getValue()).intValue())).a();
            l1.s_2 sortButtonModifier = j1_2.g(j1_2.o(modifier, compact ? 58 : 76), compact ? 28 : 34);
            composerImpl.f0(-1109497258);
            // StateAction receives selectedIndex, so the stored action is rebuilt when either item
            // or that holder changes.
            boolean sortChanged = composerImpl.i(item) | composerImpl.g(selectedIndex);
            Object sortAction = composerImpl.T();
            if (sortChanged || sortAction == empty) {
                sortAction = new StateAction(item, 11, selectedIndex);
                composerImpl.q0(sortAction);
            }
            fa.a_2 onSort = (fa.a_2) sortAction;
            composerImpl.t();
            SearchScreen.SortButton(0, onSort, sortName, sortButtonModifier, composerImpl);
            // Closes the sort row node opened above.
            composerImpl.s();
            y.c_2.a(j1_2.f(modifier), null,
                    f1.g_2.e(-1244318383,
                            new SearchKeyboard(breakpoint, keySpacing, selectedIndex, keyHeight, item, viewModel),
                            composerImpl),
                    composerImpl, 3078, 6);
            l1.s_2 keysModifier = j1_2.f(modifier);
            g1_2 keysPolicy = f1_2.a(y.h_2.g(compact ? (float) 3 : 6), rowAlignment, composerImpl, 0);
            int keysKey = p.a_2.h(x0.s_2.u(composerImpl));
            s1_2 keysLocals = composerImpl.C();
            l1.s_2 keysMaterialized = l1.a_2.c(keysModifier, composerImpl);
            l2.c0_2 keysConstructor = l2.f_2.b();
            if (!p.a_2.z(composerImpl.A())) {
                x0.s_2.y();
                throw null;
            }
            composerImpl.j0();
            if (composerImpl.G()) {
                composerImpl.l(keysConstructor);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(l2.f_2.d(), keysPolicy, composerImpl);
            x0.s_2.H(l2.f_2.f(), keysLocals, composerImpl);
            p.a_2.v(composerImpl, keysKey, composerImpl, composerImpl, keysMaterialized);
            String spaceLabel = strings.spaceKey;
            // The space key gets factor 4, and delete, clear and OK get 2 each, for a total of 10
            // across the row.
            l1.s_2 spaceModifier = j1_2.g(x0.i_2.g(rowScope, modifier, 4.0F), keyHeight);
            composerImpl.f0(-1109451507);
            boolean spaceChanged = composerImpl.i(item) | composerImpl.i(viewModel);
            Object spaceAction = composerImpl.T();
            if (spaceChanged || spaceAction == empty) {
                spaceAction = new SearchKeyAction(item, viewModel, 0);
                composerImpl.q0(spaceAction);
            }
            fa.a_2 onSpace = (fa.a_2) spaceAction;
            composerImpl.t();
            SearchScreen.KeyButton(spaceLabel, spaceModifier, false, "space", onSpace, composerImpl, 3072, 4);
            String deleteLabel = strings.deleteKey;
            l1.s_2 deleteModifier = j1_2.g(x0.i_2.g(rowScope, modifier, 2.0F), keyHeight);
            composerImpl.f0(-1109446579);
            boolean deleteChanged = composerImpl.i(item) | composerImpl.i(viewModel);
            Object deleteAction = composerImpl.T();
            if (deleteChanged || deleteAction == empty) {
                deleteAction = new SearchKeyAction(item, viewModel, 1);
                composerImpl.q0(deleteAction);
            }
            fa.a_2 onDelete = (fa.a_2) deleteAction;
            composerImpl.t();
            SearchScreen.KeyButton(deleteLabel, deleteModifier, false, "delete", onDelete, composerImpl, 3072, 4);
            String clearLabel = strings.clearKey;
            l1.s_2 clearModifier = j1_2.g(x0.i_2.g(rowScope, modifier, 2.0F), keyHeight);
            composerImpl.f0(-1109441239);
            boolean clearChanged = composerImpl.i(item) | composerImpl.i(viewModel);
            Object clearAction = composerImpl.T();
            if (clearChanged || clearAction == empty) {
                clearAction = new SearchKeyAction(item, viewModel, 2);
                composerImpl.q0(clearAction);
            }
            fa.a_2 onClear = (fa.a_2) clearAction;
            composerImpl.t();
            SearchScreen.KeyButton(clearLabel, clearModifier, true, "clear", onClear, composerImpl, 3456, 0);
            l1.s_2 okModifier = j1_2.g(x0.i_2.g(rowScope, modifier, 2.0F), keyHeight);
            composerImpl.f0(-1109436688);
            boolean okChanged = composerImpl.i(item) | composerImpl.i(viewModel);
            Object okAction = composerImpl.T();
            if (okChanged || okAction == empty) {
                okAction = new SearchKeyAction(item, viewModel, 3);
                composerImpl.q0(okAction);
            }
            fa.a_2 onOk = (fa.a_2) okAction;
            composerImpl.t();
            SearchScreen.KeyButton("OK", okModifier, false, "ok", onOk, composerImpl, 3078, 4);
            // These three s() calls close the keys row, the keyboard column and the panel column,
            // in that order. The divider and the results column that follow belong to the root
            // row.
            composerImpl.s();
            composerImpl.s();
            composerImpl.s();
            // A 1-unit-wide divider between the panel and the results.
            y.n_2.a(s.j_2.g(j1_2.c(j1_2.o(modifier, 1)), Palette.dividerColor), composerImpl, 6);
            // Given factor 1 in the root row's scope, alongside the fixed-width panel and the
            // divider.
            l1.s_2 resultsModifier = y.c_2.r(j1_2.c(x0.i_2.g(rowScope, modifier, 1.0F)), horizontalPadding, 0.0F,
                    horizontalPadding, 0.0F, 10);
            y.w_2 resultsPolicy = y.u_2.a(columnArrangement, columnAlignment, composerImpl, 0);
            int resultsKey = p.a_2.h(x0.s_2.u(composerImpl));
            s1_2 resultsLocals = composerImpl.C();
            l1.s_2 resultsMaterialized = l1.a_2.c(resultsModifier, composerImpl);
            l2.c0_2 resultsConstructor = l2.f_2.b();
            if (!p.a_2.z(composerImpl.A())) {
                x0.s_2.y();
                throw null;
            }
            composerImpl.j0();
            if (composerImpl.G()) {
                composerImpl.l(resultsConstructor);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(l2.f_2.d(), resultsPolicy, composerImpl);
            x0.s_2.H(l2.f_2.f(), resultsLocals, composerImpl);
            p.a_2.v(composerImpl, resultsKey, composerImpl, composerImpl, resultsMaterialized);
            composerImpl.f0(-802483405);
            f3_2 isLoading = this.$isLoading;
            boolean loading = (Boolean) isLoading.getValue();
            f3_2 uiState = this.$uiState;
            // The inline "Searching…" row is suppressed while the overlay is visible.
            if (loading && !((ScreenState) uiState.getValue()).overlayVisible) {
                g1_2 loadingPolicy = f1_2.a(rowArrangement, centerVertically, composerImpl, 48);
                int loadingKey = p.a_2.h(x0.s_2.u(composerImpl));
                s1_2 loadingLocals = composerImpl.C();
                l1.s_2 loadingMaterialized = l1.a_2.c(modifier, composerImpl);
                l2.c0_2 loadingConstructor = l2.f_2.b();
                if (!p.a_2.z(composerImpl.A())) {
                    x0.s_2.y();
                    throw null;
                }
                composerImpl.j0();
                if (composerImpl.G()) {
                    composerImpl.l(loadingConstructor);
                } else {
                    composerImpl.t0();
                }
                x0.s_2.H(l2.f_2.d(), loadingPolicy, composerImpl);
                x0.s_2.H(l2.f_2.f(), loadingLocals, composerImpl);
                p.a_2.v(composerImpl, loadingKey, composerImpl, composerImpl, loadingMaterialized);
                z5.e_2.C(6, 0, j1_2.k(modifier, 24), composerImpl);
                m1_2.b("Searching\u2026", null, Palette.secondaryText(), z5.e_2.S(12), null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, null, composerImpl, 3462, 0, 131058);
                composerImpl.s();
            }
            composerImpl.t();
            composerImpl.f0(-802473110);
            a1_2 progressStats = this.$progressStats;
            boolean running = SearchScreen.progressOf(progressStats).running;
            f3_2 isRefreshing = this.$isRefreshing;
            // The progress line appears only during a refresh. When running without a refresh, the
            // dialog at the end is shown instead, so the two never appear together.
            if (running && (Boolean) isRefreshing.getValue()) {
                int scannedFolders = SearchScreen.progressOf(progressStats).scannedFolders;
                int totalFolders = SearchScreen.progressOf(progressStats).totalFolders;
                int found = SearchScreen.progressOf(progressStats).found;
                // For example, scannedFolders 3, totalFolders 10 and found 7 read "Refreshing
                // results: 3/10 folders · 7 found".
                m1_2.b(p.a_2.o(f2.q_2.A(scannedFolders, totalFolders, "Refreshing results: ", "/",
                        " folders \u00b7 "), found, " found"), null, Palette.secondaryText(), z5.e_2.S(12), null, null,
                        0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3456, 0, 131058);
            }
            composerImpl.t();
            f3_2 errorMessage = this.$errorMessage;
            String error = (String) errorMessage.getValue();
            composerImpl.f0(-802463874);
            // A null message draws nothing. Any non-null string, including an empty one, takes
            // this branch.
            if (error != null) {
                m1_2.b(error, null, s1.o0_2.e(4294954086L), z5.e_2.S(12), null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, null, composerImpl, 3456, 0, 131058);
            }
            composerImpl.t();
            // When n0 holds for the query, only the empty-query hint is drawn. The summary, the
            // no-results line and the grid are all skipped.
            if (oa.s_2.n0((String) query.getValue())) {
                composerImpl.f0(893521768);
                String hint = strings.emptyQueryHint;
                long hintColor = Palette.mutedText();
                long hintSize = compact ? z5.e_2.S(12) : z5.e_2.S(15);
                m1_2.b(hint, y.c_2.r(modifier, 0.0F, compact ? (float) 6 : 16, 0.0F, 0.0F, 13), hintColor, hintSize,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 384, 0, 131056);
                composerImpl.t();
            } else {
                composerImpl.f0(893782509);
                SearchMode mode = (SearchMode) searchMode.getValue();
                SearchMode allFolders = SearchMode.ALL_FOLDERS;
                List folders = this.folders;
                // Across all folders the running total can exceed the loaded results
                String summary = (mode == allFolders && SearchScreen.progressOf(progressStats).found > folders.size()
                        ? SearchScreen.progressOf(progressStats).found
                        : folders.size()) + " " + strings.resultsLabel + " \u00ab" + (String) query.getValue()
                        + "\u00bb";
                long summaryColor = Palette.secondaryText();
                long summarySize = compact ? z5.e_2.S(11) : z5.e_2.S(14);
                a3.r_2 summaryWeight = a3.r_2.k;
                // For example, in ALL_FOLDERS with found 120 and 50 folders loaded, the summary
                // reads "120 <resultsLabel> «cats»". In CURRENT_FOLDER it always uses
                // folders.size().
                m1_2.b(summary, y.c_2.p(modifier, 0.0F, compact ? (float) 6 : 12, 1), summaryColor, summarySize,
                        summaryWeight, null, 0L, null, 0L, 0, false, 1, 0, null, null, composerImpl, 196992, 3072,
                        122832);
                composerImpl.f0(-802436157);
                // "No results" needs all four conditions at once: an empty list, no running
                // progress, no loading and no error. This keeps it from flashing while a search is
                // still in progress or has failed.
                if (folders.isEmpty() && !SearchScreen.progressOf(progressStats).running
                        && !(Boolean) isLoading.getValue() && (String) errorMessage.getValue() == null) {
                    m1_2.b(strings.noResults, null, Palette.mutedText(), compact ? z5.e_2.S(12) : z5.e_2.S(15), null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 384, 0, 131058);
                }
                composerImpl.t();
                // Wide layouts pass breakpoint.gridMinSize, and all others pass a fixed count of
                // 4.
                b0.c_2 columns = wide ? new b0.a_2(breakpoint.gridMinSize) : new b0.b_2(4);
                l1.s_2 gridModifier = j1_2.d(modifier);
                y.f_2 columnSpacing = y.h_2.g(compact ? (float) 6 : 10);
                y.f_2 rowSpacing = y.h_2.g(compact ? (float) 6 : 10);
                b1_2 contentPadding = y.c_2.c(compact ? 8 : 20);
                composerImpl.f0(-802411118);
                boolean foldersChanged = composerImpl.i(folders);
                Map folderIndexMap = this.folderIndexMap;
                // Every input that PreflightResult captures is checked here. If one is left out,
                // the grid keeps an old folders list or callback after that input changes.
                boolean mapChanged = foldersChanged | composerImpl.i(folderIndexMap) | composerImpl.i(item);
                fa.c_2 onItemClick = this.onItemClick;
                boolean clickChanged = mapChanged | composerImpl.g(onItemClick);
                fa.c_2 onItemLongClick = this.onItemLongClick;
                boolean longClickChanged = clickChanged | composerImpl.g(onItemLongClick) | composerImpl.i(viewModel);
                fa.e_2 onSelectedChange = this.onSelectedChange;
                boolean gridChanged = longClickChanged | composerImpl.g(onSelectedChange);
                Object gridContent = composerImpl.T();
                if (gridChanged || gridContent == empty) {
                    gridContent = new PreflightResult(folders, folderIndexMap, item, onItemClick, onItemLongClick,
                            viewModel, onSelectedChange);
                    composerImpl.q0(gridContent);
                }
                fa.c_2 content = (fa.c_2) gridContent;
                composerImpl.t();
                r5.w_2.e(columns, gridModifier, this.listState, contentPadding, rowSpacing, columnSpacing, null, false,
                        null, content, composerImpl, 48, 912);
                composerImpl.t();
            }
            // Closes the results column. The next s() closes the root row opened at the top.
            composerImpl.s();
            composerImpl.s();
            // The dialog needs running progress, no refresh in progress and no overlay. Its
            // dismiss action is stored per viewModel in the same way as the key handlers.
            if (SearchScreen.progressOf(progressStats).running && !(Boolean) isRefreshing.getValue()
                    && !((ScreenState) uiState.getValue()).overlayVisible) {
                SearchProgress progress = SearchScreen.progressOf(progressStats);
                composerImpl.f0(1274170569);
                boolean modelChanged = composerImpl.i(viewModel);
                Object dismissAction = composerImpl.T();
                if (modelChanged || dismissAction == empty) {
                    dismissAction = new PlaybackError(viewModel, 1);
                    composerImpl.q0(dismissAction);
                }
                fa.a_2 onDismiss = (fa.a_2) dismissAction;
                composerImpl.t();
                SearchScreen.RefreshDialog(progress, compact, onDismiss, composerImpl, 0);
            }
            d1_2 endMarker = x0.t_2.a;
        }
        return s9.g0_2.a;
    }
}
