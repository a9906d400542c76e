/*
 * Reads the scroll position of a LazyGridState on demand. Mode 1 gives the last visible item's
 * index, and every other mode gives a pair of the first visible index and its scroll offset.
 * Nothing is cached, so each invoke reads the grid state afresh.
 */
package app.series;

import kotlin.jvm.functions.Function0;

import java.util.List;

import kotlin.Pair;
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import kotlin.collections.CollectionsKt;

public final class PageRangeSupplier implements Function0 {

    public final LazyGridState state;
    public final int mode;

    public PageRangeSupplier(LazyGridState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Integer second;
        // Mode 0 and the default return the same pair. Mode 1 returns the index of the last list
        // entry, or -1 when that lookup yields null.
        switch (this.mode) {
            case 0:
                Integer first = this.state.getFirstVisibleItemIndex();
                second = this.state.getFirstVisibleItemScrollOffset();
                return new Pair(first, second);
            case 1:
                // Only items that are currently laid out count. With items 12 to 23 visible, this
                // yields 23, while an empty grid, or one not yet laid out, gives -1.
                LazyGridItemInfo lastItem = (LazyGridItemInfo) CollectionsKt.lastOrNull((List) this.state.getLayoutInfo().getVisibleItemsInfo());
                return lastItem != null ? lastItem.getIndex() : -1;
            default:
                Integer first2 = this.state.getFirstVisibleItemIndex();
                second = this.state.getFirstVisibleItemScrollOffset();
                return new Pair(first2, second);
        }
    }
}
