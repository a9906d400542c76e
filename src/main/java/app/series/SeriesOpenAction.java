/*
 * Runs when a series tile is opened. It records the series and the grid entry in the view model
 * and saves a Snapshot of the folder, series, focus index and grid scroll position in
 * SnapshotStore. It then cancels the selected folder's demand load and passes the item id to
 * onOpen. The snapshot is written before onOpen runs, so it already holds the position when onOpen
 * handles the item.
 */
package app.series;

import app.snapshot.Snapshot;
import app.snapshot.SnapshotStore;
import com.quavezo.player.data.db.SeriesGridItem;
import com.quavezo.player.feature.series.SeriesListViewModel;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SeriesOpenAction implements Function0 {
    public final SeriesListViewModel viewModel;
    public final SeriesGridItem item;
    public final String folderId;
    public final int focusIndex;
    public final LazyGridState gridState;
    public final Function1 onOpen;

    public SeriesOpenAction(SeriesListViewModel seriesListViewModel, SeriesGridItem seriesGridItem, String str, int i, LazyGridState gridState, Function1 onOpen) {
        this.viewModel = seriesListViewModel;
        this.item = seriesGridItem;
        this.folderId = str;
        this.focusIndex = i;
        this.gridState = gridState;
        this.onOpen = onOpen;
    }

    @Override
    public final Object invoke() {
        int scrollIndex;
        int scrollOffset;
        SeriesListViewModel seriesListViewModel = this.viewModel;
        SeriesGridItem seriesGridItem = this.item;
        String str = this.folderId;
        int i = this.focusIndex;
        LazyGridState gridState = this.gridState;
        Function1 onOpen = this.onOpen;
        seriesListViewModel.rememberSeriesFocus(seriesGridItem.getRemoteId());
        seriesListViewModel.rememberGridEntered(true);
        String remoteId = seriesGridItem.getRemoteId();
        // Scroll index and offset are read from the grid at the moment of opening, not when the
        // action was created.
        scrollIndex = gridState.getFirstVisibleItemIndex();
        scrollOffset = gridState.getFirstVisibleItemScrollOffset();
        // A null remote id throws here, after the view model calls above but before the stored
        // snapshot is replaced.
        Intrinsics.checkNotNullParameter(remoteId, "remoteId");
        // Negative values are clamped to 0, so a focus index of -1 is stored as 0.
        int index = scrollIndex < 0 ? 0 : scrollIndex;
        int offset = scrollOffset < 0 ? 0 : scrollOffset;
        int focus = i < 0 ? 0 : i;
        // lastSnapshot is a single static slot, so each open replaces the previous snapshot.
        SnapshotStore.lastSnapshot = new Snapshot(str, remoteId, focus < 0 ? 0 : focus, index, offset, null, null);
        seriesListViewModel.cancelSelectedFolderDemandLoad("content-open");
        onOpen.invoke(seriesGridItem.getId());
        return Unit.INSTANCE;
    }
}
