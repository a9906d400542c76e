package app.series;

import app.live.LiveMappingFunction;
import com.quavezo.player.feature.series.SeriesListViewModel;

import java.util.List;
import java.util.Set;

/**
 * Grid body that registers one entry per element of items. Every entry is rendered by one
 * SeriesGridItemContent that carries all of this class's fields.
 */
public final class SeriesGridContent implements kotlin.jvm.functions.Function1 {
    public final List items;
    public final Set remoteIds;
    public final float tileWidth;
    public final androidx.compose.runtime.MutableState focusedItem;
    public final androidx.compose.ui.focus.FocusRequester enterRequester;
    public final androidx.compose.ui.focus.FocusRequester exitRequester;
    public final SeriesListViewModel viewModel;
    public final androidx.compose.runtime.MutableState selectedItem;
    public final androidx.compose.runtime.MutableState gridFocused;
    public final androidx.compose.runtime.MutableState loadingState;
    public final String searchQuery;
    public final boolean compact;
    public final androidx.compose.runtime.MutableState pendingFocus;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final androidx.compose.runtime.MutableState restoredFocus;
    public final androidx.compose.runtime.MutableIntState focusedIndex;
    public final androidx.compose.runtime.MutableIntState lastIndex;
    public final androidx.compose.foundation.lazy.grid.LazyGridState gridState;
    public final kotlin.jvm.functions.Function1 onItemFocused;
    public final androidx.compose.runtime.State columnCount;
    public final androidx.compose.runtime.MutableIntState scrollIndex;
    public final androidx.compose.runtime.MutableState menuItem;
    public final androidx.compose.ui.focus.FocusRequester menuRequester;
    public final androidx.compose.ui.focus.FocusRequester sideRequester;
    public final androidx.compose.runtime.MutableState menuVisible;
    public final androidx.compose.runtime.MutableState dialogItem;
    public final androidx.compose.runtime.MutableIntState pageIndex;
    public final androidx.compose.runtime.MutableIntState pageSize;
    public final androidx.compose.runtime.MutableIntState flashIndex;
    public final androidx.compose.ui.focus.FocusRequester pageRequester;
    public final androidx.compose.runtime.MutableState favoriteState;
    public final androidx.compose.runtime.MutableState historyState;

    /**
     * Many parameters share a type, so swapped arguments still compile and silently mix states.
     * Callers must keep this exact order.
     */
    public SeriesGridContent(List items, Set remoteIds, float tileWidth, androidx.compose.runtime.MutableState focusedItem, androidx.compose.ui.focus.FocusRequester enterRequester,
            androidx.compose.ui.focus.FocusRequester exitRequester, SeriesListViewModel viewModel, androidx.compose.runtime.MutableState selectedItem, androidx.compose.runtime.MutableState gridFocused,
            androidx.compose.runtime.MutableState loadingState, String searchQuery, boolean compact, androidx.compose.runtime.MutableState pendingFocus, kotlin.jvm.functions.Function1 onItemClick,
            androidx.compose.runtime.MutableState restoredFocus, androidx.compose.runtime.MutableIntState focusedIndex, androidx.compose.runtime.MutableIntState lastIndex, androidx.compose.foundation.lazy.grid.LazyGridState gridState, kotlin.jvm.functions.Function1 onItemFocused,
            androidx.compose.runtime.State columnCount, androidx.compose.runtime.MutableIntState scrollIndex, androidx.compose.runtime.MutableState menuItem, androidx.compose.ui.focus.FocusRequester menuRequester, androidx.compose.ui.focus.FocusRequester sideRequester,
            androidx.compose.runtime.MutableState menuVisible, androidx.compose.runtime.MutableState dialogItem, androidx.compose.runtime.MutableIntState pageIndex, androidx.compose.runtime.MutableIntState pageSize, androidx.compose.runtime.MutableIntState flashIndex,
            androidx.compose.ui.focus.FocusRequester pageRequester, androidx.compose.runtime.MutableState favoriteState, androidx.compose.runtime.MutableState historyState) {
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
        b0.j_2 lazyGridIntervalContent = (b0.j_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyGridIntervalContent, "$this$LazyVerticalGrid");
        List list = this.items;
        // size is read once, when h runs, so an empty list registers zero entries.
        int size = list.size();
        f0.k1_2 valueMapper = new f0.k1_2(20);
        LiveMappingFunction liveMappingFunction = new LiveMappingFunction(9);
        // Arguments follow the field order of this class. Because several share a type, a
        // reordering here compiles silently and hands the wrong state to each tile.
        SeriesGridItemContent seriesGridItemContent = new SeriesGridItemContent(list, remoteIds, tileWidth, focusedItem,
                enterRequester, exitRequester, viewModel, selectedItem, gridFocused, loadingState, searchQuery, compact,
                pendingFocus, onItemClick, restoredFocus, focusedIndex, lastIndex, gridState, onItemFocused, columnCount,
                scrollIndex, menuItem, menuRequester, sideRequester, menuVisible, dialogItem, pageIndex, pageSize,
                flashIndex, pageRequester, favoriteState, historyState);
        // The entry count is the size captured above, not a later read of items.
        a0.y_2.f(lazyGridIntervalContent, size, valueMapper, liveMappingFunction, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1065706077, true, seriesGridItemContent));
        return kotlin.Unit.INSTANCE;
    }
}
