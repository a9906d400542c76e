/*
 * Registers the cells of a series LazyVerticalGrid. The constructor captures the list, the focus
 * requesters, the ViewModel and many shared states, and invoke adds one grid item per list element
 * whose content is a SeriesGridItemContent holding all of them. invoke reads none of the states
 * itself; it only forwards them, so every cell shares the same state holders and requesters.
 */
package app.series;

import app.library.sync.ValueMapper;
import app.live.LiveMappingFunction;
import com.quavezo.player.feature.series.SeriesListViewModel;

import java.util.List;
import java.util.Set;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class SeriesGridContent implements Function1 {
    public final List items;
    public final Set remoteIds;
    public final float tileWidth;
    public final MutableState focusedItem;
    public final FocusRequester enterRequester;
    public final FocusRequester exitRequester;
    public final SeriesListViewModel viewModel;
    public final MutableState selectedItem;
    public final MutableState gridFocused;
    public final MutableState loadingState;
    public final String searchQuery;
    public final boolean compact;
    public final MutableState pendingFocus;
    public final Function1 onItemClick;
    public final MutableState restoredFocus;
    public final MutableIntState focusedIndex;
    public final MutableIntState lastIndex;
    public final LazyGridState gridState;
    public final Function1 onItemFocused;
    public final State columnCount;
    public final MutableIntState scrollIndex;
    public final MutableState menuItem;
    public final FocusRequester menuRequester;
    public final FocusRequester sideRequester;
    public final MutableState menuVisible;
    public final MutableState dialogItem;
    public final MutableIntState pageIndex;
    public final MutableIntState pageSize;
    public final MutableIntState flashIndex;
    public final FocusRequester pageRequester;
    public final MutableState favoriteState;
    public final MutableState historyState;

    /**
     * Stores all 32 arguments as given; invoke passes them to SeriesGridItemContent in this same
     * order, so the two parameter lists must stay in step.
     */
    public SeriesGridContent(List items, Set remoteIds, float tileWidth, MutableState focusedItem, FocusRequester enterRequester,
            FocusRequester exitRequester, SeriesListViewModel viewModel, MutableState selectedItem, MutableState gridFocused,
            MutableState loadingState, String searchQuery, boolean compact, MutableState pendingFocus, Function1 onItemClick,
            MutableState restoredFocus, MutableIntState focusedIndex, MutableIntState lastIndex, LazyGridState gridState, Function1 onItemFocused,
            State columnCount, MutableIntState scrollIndex, MutableState menuItem, FocusRequester menuRequester, FocusRequester sideRequester,
            MutableState menuVisible, MutableState dialogItem, MutableIntState pageIndex, MutableIntState pageSize, MutableIntState flashIndex,
            FocusRequester pageRequester, MutableState favoriteState, MutableState historyState) {
        this.items = items;
        this.remoteIds = remoteIds;
        this.tileWidth = tileWidth;
        this.focusedItem = focusedItem;
        this.enterRequester = enterRequester;
        this.exitRequester = exitRequester;
        this.viewModel = viewModel;
        this.selectedItem = selectedItem;
        this.gridFocused = gridFocused;
        this.loadingState = loadingState;
        this.searchQuery = searchQuery;
        this.compact = compact;
        this.pendingFocus = pendingFocus;
        this.onItemClick = onItemClick;
        this.restoredFocus = restoredFocus;
        this.focusedIndex = focusedIndex;
        this.lastIndex = lastIndex;
        this.gridState = gridState;
        this.onItemFocused = onItemFocused;
        this.columnCount = columnCount;
        this.scrollIndex = scrollIndex;
        this.menuItem = menuItem;
        this.menuRequester = menuRequester;
        this.sideRequester = sideRequester;
        this.menuVisible = menuVisible;
        this.dialogItem = dialogItem;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.flashIndex = flashIndex;
        this.pageRequester = pageRequester;
        this.favoriteState = favoriteState;
        this.historyState = historyState;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyGridScope lazyGridIntervalContent = (LazyGridScope) obj;
        // Throws if the grid scope is null, before the list is read.
        Intrinsics.checkNotNullParameter(lazyGridIntervalContent, "$this$LazyVerticalGrid");
        List list = this.items;
        // The count is read once per invoke, so the grid builds indexes 0 to size-1 and an empty
        // list registers no items; the same list object goes to the item content, so its indexes
        // point into this list.
        int size = list.size();
        // ValueMapper(20) is passed as the per-index key function and LiveMappingFunction(9) as
        // the content-type function; the span argument is null, so each item takes the grid's
        // default single-cell span.
        Function1 valueMapper = new ValueMapper(20);
        LiveMappingFunction liveMappingFunction = new LiveMappingFunction(9);
        SeriesGridItemContent seriesGridItemContent = new SeriesGridItemContent(list, remoteIds, tileWidth, focusedItem,
                enterRequester, exitRequester, viewModel, selectedItem, gridFocused, loadingState, searchQuery, compact,
                pendingFocus, onItemClick, restoredFocus, focusedIndex, lastIndex, gridState, onItemFocused, columnCount,
                scrollIndex, menuItem, menuRequester, sideRequester, menuVisible, dialogItem, pageIndex, pageSize,
                flashIndex, pageRequester, favoriteState, historyState);
        // composableLambdaInstance wraps the item content under a fixed key with tracking enabled,
        // and a new instance is created on every invoke rather than a remembered one being reused.
        lazyGridIntervalContent.items(size, valueMapper, null, liveMappingFunction, (Function4) ComposableLambdaKt.composableLambdaInstance(-1065706077, true, seriesGridItemContent));
        return Unit.INSTANCE;
    }
}
