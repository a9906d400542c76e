package app.series;

import app.live.LiveMappingFunction;
import com.quavezo.player.feature.series.SeriesListViewModel;

import java.util.List;
import java.util.Set;

/**
 * Grid body that registers one entry per element of items. Every entry is rendered by one
 * SeriesGridItemContent that carries all of this class's fields.
 */
public final class SeriesGridContent implements fa.c_2 {
    public final List items;
    public final Set remoteIds;
    public final float tileWidth;
    public final x0.a1_2 focusedItem;
    public final q1.z_2 enterRequester;
    public final q1.z_2 exitRequester;
    public final SeriesListViewModel viewModel;
    public final x0.a1_2 selectedItem;
    public final x0.a1_2 gridFocused;
    public final x0.a1_2 loadingState;
    public final String searchQuery;
    public final boolean compact;
    public final x0.a1_2 pendingFocus;
    public final fa.c_2 onItemClick;
    public final x0.a1_2 restoredFocus;
    public final x0.i1_2 focusedIndex;
    public final x0.i1_2 lastIndex;
    public final b0.c0_2 gridState;
    public final fa.c_2 onItemFocused;
    public final x0.f3_2 columnCount;
    public final x0.i1_2 scrollIndex;
    public final x0.a1_2 menuItem;
    public final q1.z_2 menuRequester;
    public final q1.z_2 sideRequester;
    public final x0.a1_2 menuVisible;
    public final x0.a1_2 dialogItem;
    public final x0.i1_2 pageIndex;
    public final x0.i1_2 pageSize;
    public final x0.i1_2 flashIndex;
    public final q1.z_2 pageRequester;
    public final x0.a1_2 favoriteState;
    public final x0.a1_2 historyState;

    /**
     * Many parameters share a type, so swapped arguments still compile and silently mix states.
     * Callers must keep this exact order.
     */
    public SeriesGridContent(List items, Set remoteIds, float tileWidth, x0.a1_2 focusedItem, q1.z_2 enterRequester,
            q1.z_2 exitRequester, SeriesListViewModel viewModel, x0.a1_2 selectedItem, x0.a1_2 gridFocused,
            x0.a1_2 loadingState, String searchQuery, boolean compact, x0.a1_2 pendingFocus, fa.c_2 onItemClick,
            x0.a1_2 restoredFocus, x0.i1_2 focusedIndex, x0.i1_2 lastIndex, b0.c0_2 gridState, fa.c_2 onItemFocused,
            x0.f3_2 columnCount, x0.i1_2 scrollIndex, x0.a1_2 menuItem, q1.z_2 menuRequester, q1.z_2 sideRequester,
            x0.a1_2 menuVisible, x0.a1_2 dialogItem, x0.i1_2 pageIndex, x0.i1_2 pageSize, x0.i1_2 flashIndex,
            q1.z_2 pageRequester, x0.a1_2 favoriteState, x0.a1_2 historyState) {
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
    public final Object h(Object obj) {
        b0.j_2 lazyGridIntervalContent = (b0.j_2) obj;
        ga.m_2.f(lazyGridIntervalContent, "$this$LazyVerticalGrid");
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
        a0.y_2.f(lazyGridIntervalContent, size, valueMapper, liveMappingFunction, new f1.f_2(seriesGridItemContent, true, -1065706077));
        return s9.g0_2.a;
    }
}
