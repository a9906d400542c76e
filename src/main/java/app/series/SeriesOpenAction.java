package app.series;

import app.snapshot.Snapshot;
import app.snapshot.SnapshotStore;
import com.quavezo.player.data.db.SeriesGridItem;
import com.quavezo.player.feature.series.SeriesListViewModel;

public final class SeriesOpenAction implements fa.a_2 {
    public final SeriesListViewModel viewModel;
    public final SeriesGridItem item;
    public final String folderId;
    public final int focusIndex;
    public final b0.c0_2 gridState;
    public final fa.c_2 onOpen;

    public SeriesOpenAction(SeriesListViewModel seriesListViewModel, SeriesGridItem seriesGridItem, String str, int i, b0.c0_2 gridState, fa.c_2 onOpen) {
        this.viewModel = seriesListViewModel;
        this.item = seriesGridItem;
        this.folderId = str;
        this.focusIndex = i;
        this.gridState = gridState;
        this.onOpen = onOpen;
    }

    @Override
    public final Object a() {
        int scrollIndex;
        int scrollOffset;
        SeriesListViewModel seriesListViewModel = this.viewModel;
        SeriesGridItem seriesGridItem = this.item;
        String str = this.folderId;
        int i = this.focusIndex;
        b0.c0_2 gridState = this.gridState;
        fa.c_2 onOpen = this.onOpen;
        seriesListViewModel.rememberSeriesFocus(seriesGridItem.getRemoteId());
        seriesListViewModel.rememberGridEntered(true);
        String remoteId = seriesGridItem.getRemoteId();
        scrollIndex = gridState.d.b.g();
        scrollOffset = gridState.d.c.g();
        ga.m_2.f(remoteId, "remoteId");
        // A negative scroll index, offset or focus index is stored as 0, so the snapshot never
        // holds a negative position. For example, an offset of -12 becomes 0.
        int index = scrollIndex < 0 ? 0 : scrollIndex;
        int offset = scrollOffset < 0 ? 0 : scrollOffset;
        int focus = i < 0 ? 0 : i;
        // Replaces any earlier snapshot, so only the most recently opened item is kept.
        SnapshotStore.lastSnapshot = new Snapshot(str, remoteId, focus < 0 ? 0 : focus, index, offset, null, null);
        seriesListViewModel.cancelSelectedFolderDemandLoad("content-open");
        onOpen.h(seriesGridItem.getId());
        return s9.g0_2.a;
    }
}
