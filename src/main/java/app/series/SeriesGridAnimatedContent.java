package app.series;

import com.quavezo.player.feature.series.SeriesListViewModel;

import java.util.List;
import java.util.Set;

/**
 * Composes the grid for one AnimatedContent page, taking that page's items from seasonMap.
 */
public final class SeriesGridAnimatedContent implements fa.g_2 {
    public final j1.a0_2 seasonMap;
    public final b0.c0_2 listState;
    public final l1.s_2 modifier;
    public final boolean isLoading;
    public final x0.f3_2 viewMode;
    public final Set expandedIds;
    public final float itemHeight;
    public final x0.i1_2 scrollIndex;
    public final x0.a1_2 filterState;
    public final x0.i1_2 selectedRow;
    public final SeriesListViewModel viewModel;
    public final x0.a1_2 favoriteState;
    public final x0.a1_2 searchState;
    public final x0.a1_2 categoryState;
    public final String title;
    public final x0.a1_2 headerState;
    public final fa.c_2 onHeaderClick;
    public final x0.a1_2 currentState;
    public final x0.i1_2 currentIndex;
    public final fa.c_2 onItemSelect;
    public final x0.i1_2 lastIndex;
    public final q1.z_2 leftRequester;
    public final q1.z_2 rightRequester;
    public final x0.a1_2 topState;
    public final q1.z_2 upRequester;
    public final q1.z_2 downRequester;
    public final x0.a1_2 endState;
    public final x0.a1_2 startState;
    public final x0.i1_2 pageIndexState;
    public final x0.i1_2 countState;
    public final x0.i1_2 indexState2;
    public final q1.z_2 entryRequester;
    public final x0.a1_2 leftState;
    public final x0.a1_2 rightState;

    public SeriesGridAnimatedContent(j1.a0_2 seasonMap, b0.c0_2 gridState, l1.s_2 modifier, boolean z, x0.f3_2 viewMode, Set set, float f, x0.i1_2 scrollIndex, x0.a1_2 filterState, x0.i1_2 selectedRow, SeriesListViewModel seriesListViewModel, x0.a1_2 favoriteState, x0.a1_2 searchState, x0.a1_2 categoryState, String str, x0.a1_2 headerState, fa.c_2 onHeaderClick, x0.a1_2 currentState, x0.i1_2 currentIndex, fa.c_2 onItemSelect, x0.i1_2 lastIndex, q1.z_2 leftRequester, q1.z_2 rightRequester, x0.a1_2 topState, q1.z_2 upRequester, q1.z_2 downRequester, x0.a1_2 endState, x0.a1_2 startState, x0.i1_2 pageIndexState, x0.i1_2 countState, x0.i1_2 indexState2, q1.z_2 entryRequester, x0.a1_2 leftState, x0.a1_2 rightState) {
        this.seasonMap = seasonMap;
        this.listState = gridState;
        this.modifier = modifier;
        this.isLoading = z;
        this.viewMode = viewMode;
        this.expandedIds = set;
        this.itemHeight = f;
        this.scrollIndex = scrollIndex;
        this.filterState = filterState;
        this.selectedRow = selectedRow;
        this.viewModel = seriesListViewModel;
        this.favoriteState = favoriteState;
        this.searchState = searchState;
        this.categoryState = categoryState;
        this.title = str;
        this.headerState = headerState;
        this.onHeaderClick = onHeaderClick;
        this.currentState = currentState;
        this.currentIndex = currentIndex;
        this.onItemSelect = onItemSelect;
        this.lastIndex = lastIndex;
        this.leftRequester = leftRequester;
        this.rightRequester = rightRequester;
        this.topState = topState;
        this.upRequester = upRequester;
        this.downRequester = downRequester;
        this.endState = endState;
        this.startState = startState;
        this.pageIndexState = pageIndexState;
        this.countState = countState;
        this.indexState2 = indexState2;
        this.entryRequester = entryRequester;
        this.leftState = leftState;
        this.rightState = rightState;
    }

    @Override // fa.g_2
    public final Object p(Object obj, Object obj2, Object obj3, Object obj4) {
        p.m_2 scope = (p.m_2) obj;
        int page = ((Number) obj2).intValue();
        x0.n_2 composerArg = (x0.n_2) obj3;
        ((Number) obj4).intValue();
        ga.m_2.f(scope, "$this$AnimatedContent");
        List list = (List) this.seasonMap.get(page);
        // A page with no entry in seasonMap falls back to t9.b0_2.f, so the grid never receives a
        // null list.
        List list2 = list == null ? t9.b0_2.f : list;
        // Only the page equal to lastIndex counts as current. Any other page index passed in is
        // treated as non-current.
        boolean isCurrent = page == this.lastIndex.g();
        x0.r_2 composer = (x0.r_2) composerArg;
        // Non-current pages get their own grid state from b0.e0_2.a, so scrolling them never moves
        // the shared listState.
        composer.f0(-1446093129);
        // Only the current page keeps the shared grid state
        b0.c0_2 gridState = isCurrent ? this.listState : b0.e0_2.a(0, 0, 3, composer);
        composer.q(false);
        b0.b_2 columns = new b0.b_2(6);
        l1.p_2 companion = l1.s_2.Companion;
        l1.s_2 fillModifier = y.j1_2.c;
        companion.getClass();
        l1.s_2 taggedModifier = m2.r0.q(fillModifier.h(this.modifier), "series_grid");
        float f = 4;
        l1.s_2 paddedModifier = y.c_2.q(taggedModifier, 12, f, 48.0f, f);
        float zero = 0;
        y.f_2 horizontalSpacing = y.h_2.g(zero);
        y.f_2 verticalSpacing = y.h_2.g(zero);
        y.b1_2 contentPadding = y.c_2.c(16);
        // Scrolling is enabled only on the current page, and only while not loading.
        boolean scrollEnabled = isCurrent && !this.isLoading;
        composer.f0(-1446059004);
        // gridState is a key, so a page that switches between current and non-current gets new
        // content. leftRequester, rightRequester, topState, upRequester, downRequester, endState,
        // startState, pageIndexState, countState, indexState2, entryRequester, leftState and
        // rightState are captured but are not keys. Replacing only those keeps the old content.
        boolean contentInvalid = composer.i(list2) | composer.g(this.viewMode) | composer.i(this.expandedIds) | composer.d(this.itemHeight)
                | composer.g(this.scrollIndex) | composer.g(this.filterState) | composer.g(this.selectedRow) | composer.i(this.viewModel)
                | composer.g(this.favoriteState) | composer.g(this.searchState) | composer.g(this.categoryState) | composer.g(this.title)
                | composer.h(this.isLoading) | composer.g(this.headerState) | composer.g(this.onHeaderClick) | composer.g(this.currentState)
                | composer.g(this.currentIndex) | composer.g(gridState) | composer.g(this.onItemSelect);
        Object content = composer.T();
        if (contentInvalid || content == x0.m_2.b) {
            SeriesGridContent seriesGridContent = new SeriesGridContent(list2, this.expandedIds, this.itemHeight, this.filterState, this.leftRequester, this.rightRequester, this.viewModel, this.favoriteState, this.searchState, this.categoryState, this.title, this.isLoading, this.headerState, this.onHeaderClick, this.currentState, this.selectedRow, this.currentIndex, gridState, this.onItemSelect, this.viewMode, this.scrollIndex, this.topState, this.upRequester, this.downRequester, this.endState, this.startState, this.pageIndexState, this.countState, this.indexState2, this.entryRequester, this.leftState, this.rightState);
            composer.q0(seriesGridContent);
            content = seriesGridContent;
        }
        fa.c_2 gridContent = (fa.c_2) content;
        composer.q(false);
        r5.w_2.e(columns, paddedModifier, gridState, contentPadding, verticalSpacing, horizontalSpacing, null, scrollEnabled, null, gridContent, composer, 1772544, 656);
        return s9.g0_2.a;
    }
}
