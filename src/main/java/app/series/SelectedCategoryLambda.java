/*
 * Supplies the initial value of a Compose mutable state, chosen by kind: kind 0 yields a category
 * id and any other kind a ScreenArea. Both fall back to the SeriesListViewModel when no snapshot
 * was given.
 */
package app.series;

import androidx.compose.runtime.SnapshotStateKt;

import app.snapshot.Snapshot;
import app.ui.search.ScreenArea;
import com.quavezo.player.feature.series.SeriesListViewModel;
import kotlin.jvm.functions.Function0;

public final class SelectedCategoryLambda implements Function0 {
    public final int kind;
    public final Snapshot category;
    public final SeriesListViewModel viewModel;

    public SelectedCategoryLambda(Snapshot snapshot, SeriesListViewModel seriesListViewModel, int i) {
        this.kind = i;
        this.category = snapshot;
        this.viewModel = seriesListViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Snapshot snapshot = this.category;
                // Uses the snapshot's categoryId when a snapshot exists, otherwise the ViewModel's
                // current selected category; with structural equality, a later write of an equal
                // value does not notify readers.
                return SnapshotStateKt.mutableStateOf(snapshot != null ? snapshot.categoryId : this.viewModel.getSelectedCategory().getValue(), SnapshotStateKt.structuralEqualityPolicy());
            default:
                Snapshot snapshot2 = this.category;
                SeriesListViewModel seriesListViewModel = this.viewModel;
                // CONTENT when a snapshot exists or the grid was already entered; FOLDER only for
                // a null snapshot with getGridEntered() false.
                return SnapshotStateKt.mutableStateOf((snapshot2 != null || seriesListViewModel.getGridEntered()) ? ScreenArea.CONTENT : ScreenArea.FOLDER, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
