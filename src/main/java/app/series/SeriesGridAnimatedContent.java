package app.series;

import com.quavezo.player.feature.series.SeriesListViewModel;

import java.util.List;
import java.util.Set;

/**
 * Composes the grid for one AnimatedContent page, taking that page's items from seasonMap.
 */
public final class SeriesGridAnimatedContent implements kotlin.jvm.functions.Function4 {
    public final j1.a0_2 seasonMap;
    public final androidx.compose.foundation.lazy.grid.LazyGridState listState;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean isLoading;
    public final androidx.compose.runtime.State viewMode;
    public final Set expandedIds;
    public final float itemHeight;
    public final androidx.compose.runtime.MutableIntState scrollIndex;
    public final androidx.compose.runtime.MutableState filterState;
    public final androidx.compose.runtime.MutableIntState selectedRow;
    public final SeriesListViewModel viewModel;
    public final androidx.compose.runtime.MutableState favoriteState;
    public final androidx.compose.runtime.MutableState searchState;
    public final androidx.compose.runtime.MutableState categoryState;
    public final String title;
    public final androidx.compose.runtime.MutableState headerState;
    public final kotlin.jvm.functions.Function1 onHeaderClick;
    public final androidx.compose.runtime.MutableState currentState;
    public final androidx.compose.runtime.MutableIntState currentIndex;
    public final kotlin.jvm.functions.Function1 onItemSelect;
    public final androidx.compose.runtime.MutableIntState lastIndex;
    public final androidx.compose.ui.focus.FocusRequester leftRequester;
    public final androidx.compose.ui.focus.FocusRequester rightRequester;
    public final androidx.compose.runtime.MutableState topState;
    public final androidx.compose.ui.focus.FocusRequester upRequester;
    public final androidx.compose.ui.focus.FocusRequester downRequester;
    public final androidx.compose.runtime.MutableState endState;
    public final androidx.compose.runtime.MutableState startState;
    public final androidx.compose.runtime.MutableIntState pageIndexState;
    public final androidx.compose.runtime.MutableIntState countState;
    public final androidx.compose.runtime.MutableIntState indexState2;
    public final androidx.compose.ui.focus.FocusRequester entryRequester;
    public final androidx.compose.runtime.MutableState leftState;
    public final androidx.compose.runtime.MutableState rightState;

    public SeriesGridAnimatedContent(j1.a0_2 seasonMap, androidx.compose.foundation.lazy.grid.LazyGridState gridState, androidx.compose.ui.Modifier modifier, boolean z, androidx.compose.runtime.State viewMode, Set set, float f, androidx.compose.runtime.MutableIntState scrollIndex, androidx.compose.runtime.MutableState filterState, androidx.compose.runtime.MutableIntState selectedRow, SeriesListViewModel seriesListViewModel, androidx.compose.runtime.MutableState favoriteState, androidx.compose.runtime.MutableState searchState, androidx.compose.runtime.MutableState categoryState, String str, androidx.compose.runtime.MutableState headerState, kotlin.jvm.functions.Function1 onHeaderClick, androidx.compose.runtime.MutableState currentState, androidx.compose.runtime.MutableIntState currentIndex, kotlin.jvm.functions.Function1 onItemSelect, androidx.compose.runtime.MutableIntState lastIndex, androidx.compose.ui.focus.FocusRequester leftRequester, androidx.compose.ui.focus.FocusRequester rightRequester, androidx.compose.runtime.MutableState topState, androidx.compose.ui.focus.FocusRequester upRequester, androidx.compose.ui.focus.FocusRequester downRequester, androidx.compose.runtime.MutableState endState, androidx.compose.runtime.MutableState startState, androidx.compose.runtime.MutableIntState pageIndexState, androidx.compose.runtime.MutableIntState countState, androidx.compose.runtime.MutableIntState indexState2, androidx.compose.ui.focus.FocusRequester entryRequester, androidx.compose.runtime.MutableState leftState, androidx.compose.runtime.MutableState rightState) {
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

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) obj;
        int page = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) obj3;
        ((Number) obj4).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
        List list = (List) this.seasonMap.get(page);
        // A page with no entry in seasonMap falls back to kotlin.collections.EmptyList.INSTANCE, so the grid never receives a
        // null list.
        List list2 = list == null ? kotlin.collections.EmptyList.INSTANCE : list;
        // Only the page equal to lastIndex counts as current. Any other page index passed in is
        // treated as non-current.
        boolean isCurrent = page == this.lastIndex.g();
        androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) composerArg;
        // Non-current pages get their own grid state from b0.e0_2.a, so scrolling them never moves
        // the shared listState.
        composer.f0(-1446093129);
        // Only the current page keeps the shared grid state
        androidx.compose.foundation.lazy.grid.LazyGridState gridState = isCurrent ? this.listState : b0.e0_2.a(0, 0, 3, composer);
        composer.q(false);
        b0.b_2 columns = new b0.b_2(6);
        l1.p_2 companion = androidx.compose.ui.Modifier.Companion;
        androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.c;
        companion.getClass();
        androidx.compose.ui.Modifier taggedModifier = m2.r0.q(fillModifier.h(this.modifier), "series_grid");
        float f = 4;
        androidx.compose.ui.Modifier paddedModifier = y.c_2.q(taggedModifier, 12, f, 48.0f, f);
        float zero = 0;
        y.f_2 horizontalSpacing = androidx.compose.foundation.layout.Arrangement.g(zero);
        y.f_2 verticalSpacing = androidx.compose.foundation.layout.Arrangement.g(zero);
        androidx.compose.foundation.layout.PaddingValuesImpl contentPadding = y.c_2.c(16);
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
        kotlin.jvm.functions.Function1 gridContent = (kotlin.jvm.functions.Function1) content;
        composer.q(false);
        r5.w_2.e(columns, paddedModifier, gridState, contentPadding, verticalSpacing, horizontalSpacing, null, scrollEnabled, null, gridContent, composer, 1772544, 656);
        return kotlin.Unit.INSTANCE;
    }
}
