/*
 * Builds the initial Compose state for the movies screen. The classId chosen at construction
 * decides which state is built: case 0 builds the selected category id, and any other value builds
 * the focused ScreenArea. Both states use structural equality, so writing an equal value is not
 * treated as a change.
 */
package app.movies.ui;

import androidx.compose.runtime.SnapshotStateKt;

import com.quavezo.player.feature.movies.MoviesViewModel;

import app.snapshot.Snapshot;
import app.ui.search.ScreenArea;
import kotlin.jvm.functions.Function0;

public final class CategoryModeLambda implements Function0 {
    public final int classId;
    public final Snapshot $category;
    public final MoviesViewModel $viewModel;

    public CategoryModeLambda(Snapshot category, MoviesViewModel viewModel, int classId) {
        this.classId = classId;
        this.$category = category;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                Snapshot snapshot = this.$category;
                // A non-null category snapshot wins, and the view model's current selected
                // category is used only when no snapshot was passed.
                return SnapshotStateKt.mutableStateOf(snapshot != null ? snapshot.categoryId : this.$viewModel.getSelectedCategory().getValue(), SnapshotStateKt.structuralEqualityPolicy());
            }
            default:
                MoviesViewModel viewModel = this.$viewModel;
                // CONTENT when a category snapshot was passed or the grid was already entered,
                // otherwise FOLDER.
                return SnapshotStateKt.mutableStateOf((this.$category != null || viewModel.getGridEntered()) ? ScreenArea.CONTENT : ScreenArea.FOLDER, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
