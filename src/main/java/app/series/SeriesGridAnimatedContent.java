/*
 * Serves as the content lambda of an AnimatedContent keyed by page number. For each page it looks
 * up that page's series list in seasonMap and lays the list out in a six-column LazyVerticalGrid.
 * The page equal to lastIndex is the current one: only it uses the shared listState, and only it
 * may scroll, and then only while not loading. The grid's item content is a SeriesGridContent
 * built from the captured states, callbacks and focus requesters. It is remembered in the
 * composition and rebuilt when any of its tracked inputs changes.
 */
package app.series;

import com.quavezo.player.feature.series.SeriesListViewModel;

import java.util.List;
import java.util.Set;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.compat.ComposeFoundationCompat;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class SeriesGridAnimatedContent implements Function4 {
    /**
     * Maps a page number to the list of grid items for that page; it is read with the page passed
     * by the animation.
     */
    public final SnapshotStateMap seasonMap;
    /**
     * This shared grid state is handed only to the current page's grid and to that page's content.
     */
    public final LazyGridState listState;
    public final Modifier modifier;
    /**
     * While true, scrolling is disabled on every page, the current one included.
     */
    public final boolean isLoading;
    public final State viewMode;
    public final Set expandedIds;
    public final float itemHeight;
    public final MutableIntState scrollIndex;
    public final MutableState filterState;
    public final MutableIntState selectedRow;
    public final SeriesListViewModel viewModel;
    public final MutableState favoriteState;
    public final MutableState searchState;
    public final MutableState categoryState;
    public final String title;
    public final MutableState headerState;
    public final Function1 onHeaderClick;
    public final MutableState currentState;
    public final MutableIntState currentIndex;
    public final Function1 onItemSelect;
    /**
     * Holds the page number treated as current, which is compared with each animated page to
     * choose the grid state and whether scrolling is allowed.
     */
    public final MutableIntState lastIndex;
    public final FocusRequester leftRequester;
    public final FocusRequester rightRequester;
    public final MutableState topState;
    public final FocusRequester upRequester;
    public final FocusRequester downRequester;
    public final MutableState endState;
    public final MutableState startState;
    public final MutableIntState pageIndexState;
    public final MutableIntState countState;
    public final MutableIntState indexState2;
    public final FocusRequester entryRequester;
    public final MutableState leftState;
    public final MutableState rightState;

    /**
     * Only stores the arguments. lastIndex and seasonMap are read on every invoke, while the other
     * states are passed on as objects.
     */
    public SeriesGridAnimatedContent(SnapshotStateMap seasonMap, LazyGridState gridState, Modifier modifier, boolean z, State viewMode, Set set, float f, MutableIntState scrollIndex, MutableState filterState, MutableIntState selectedRow, SeriesListViewModel seriesListViewModel, MutableState favoriteState, MutableState searchState, MutableState categoryState, String str, MutableState headerState, Function1 onHeaderClick, MutableState currentState, MutableIntState currentIndex, Function1 onItemSelect, MutableIntState lastIndex, FocusRequester leftRequester, FocusRequester rightRequester, MutableState topState, FocusRequester upRequester, FocusRequester downRequester, MutableState endState, MutableState startState, MutableIntState pageIndexState, MutableIntState countState, MutableIntState indexState2, FocusRequester entryRequester, MutableState leftState, MutableState rightState) {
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

    @Override // Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        // The second argument is the page being shown; it keys both the seasonMap lookup and the
        // current-page test.
        int page = ((Number) obj2).intValue();
        Composer composerArg = (Composer) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
        List list = (List) this.seasonMap.get(page);
        // A page with no entry in seasonMap falls back to CollectionsKt.emptyList(), so the grid
        // never receives a null list.
        List list2 = list == null ? CollectionsKt.emptyList() : list;
        // For example, with lastIndex 3, page 3 is current, while an outgoing page 2 that is still
        // animating is not.
        boolean isCurrent = page == this.lastIndex.getIntValue();
        // Non-current pages get their own grid state from LazyGridStateKt.rememberLazyGridState,
        // so scrolling them never moves the shared listState.
        composerArg.startReplaceGroup(-1446093129);
        // Only the current page keeps the shared grid state
        LazyGridState gridState = isCurrent ? this.listState : LazyGridStateKt.rememberLazyGridState(0, 0, composerArg, 0, 3);
        // The replace group around the conditional remember lets the composer swap that slot when
        // a page becomes current or stops being current, so later remembered slots stay aligned.
        composerArg.endReplaceGroup();
        // Six fixed columns are used whatever the width, so item i sits in row i / 6 and column i
        // % 6; item 13 is in row 2, column 1.
        GridCells columns = new GridCells.Fixed(6);
        Modifier.Companion companion = Modifier.Companion;
        // The modifier order is: fill the parent, then the caller's modifier, then the series_grid
        // test tag, then the padding.
        Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
        companion.getClass();
        Modifier taggedModifier = TestTagKt.testTag(fillModifier.then(this.modifier), "series_grid");
        float f = 4;
        Modifier paddedModifier = ComposeFoundationCompat.padding(taggedModifier, 12, f, 48.0f, f);
        // Spacing is zero in both directions, so adjacent cells have no arrangement gap.
        float zero = 0;
        Arrangement.HorizontalOrVertical horizontalSpacing = ComposeFoundationCompat.spacedBy(zero);
        Arrangement.HorizontalOrVertical verticalSpacing = ComposeFoundationCompat.spacedBy(zero);
        PaddingValues contentPadding = ComposeFoundationCompat.PaddingValues(16);
        // Example: page 2 with lastIndex 2 and isLoading false can scroll. The same page while
        // loading cannot, and neither can any page when lastIndex is 3.
        boolean scrollEnabled = isCurrent && !this.isLoading;
        composerArg.startReplaceGroup(-1446059004);
        // A change in any of these, including the chosen grid state, rebuilds the content lambda.
        // The focus requesters and the other states passed only to the constructor are not
        // checked, so a new instance of one of them alone keeps the old content.
        boolean contentInvalid = composerArg.changedInstance(list2) | composerArg.changed(this.viewMode) | composerArg.changedInstance(this.expandedIds) | composerArg.changed(this.itemHeight)
                | composerArg.changed(this.scrollIndex) | composerArg.changed(this.filterState) | composerArg.changed(this.selectedRow) | composerArg.changedInstance(this.viewModel)
                | composerArg.changed(this.favoriteState) | composerArg.changed(this.searchState) | composerArg.changed(this.categoryState) | composerArg.changed(this.title)
                | composerArg.changed(this.isLoading) | composerArg.changed(this.headerState) | composerArg.changed(this.onHeaderClick) | composerArg.changed(this.currentState)
                | composerArg.changed(this.currentIndex) | composerArg.changed(gridState) | composerArg.changed(this.onItemSelect);
        Object content = composerArg.rememberedValue();
        // Empty marks the first composition of this slot, when nothing has been remembered yet.
        if (contentInvalid || content == Composer.Companion.getEmpty()) {
            // Receives the page's list and the per-page grid state rather than listState, so the
            // content of a non-current page works on its own state.
            SeriesGridContent seriesGridContent = new SeriesGridContent(list2, this.expandedIds, this.itemHeight, this.filterState, this.leftRequester, this.rightRequester, this.viewModel, this.favoriteState, this.searchState, this.categoryState, this.title, this.isLoading, this.headerState, this.onHeaderClick, this.currentState, this.selectedRow, this.currentIndex, gridState, this.onItemSelect, this.viewMode, this.scrollIndex, this.topState, this.upRequester, this.downRequester, this.endState, this.startState, this.pageIndexState, this.countState, this.indexState2, this.entryRequester, this.leftState, this.rightState);
            composerArg.updateRememberedValue(seriesGridContent);
            content = seriesGridContent;
        }
        Function1 gridContent = (Function1) content;
        composerArg.endReplaceGroup();
        // Passes the chosen grid state and the content. User scrolling follows scrollEnabled, and
        // the fifth argument, false, keeps the items laid out from the top down.
        LazyGridDslKt.LazyVerticalGrid(columns, paddedModifier, gridState, contentPadding, false, verticalSpacing, horizontalSpacing, null, scrollEnabled, null, gridContent, composerArg, 1772544, 0, 656);
        return Unit.INSTANCE;
    }
}
