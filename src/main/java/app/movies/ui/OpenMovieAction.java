package app.movies.ui;

import com.quavezo.player.data.db.MovieGridItem;
import com.quavezo.player.feature.movies.MoviesViewModel;

import app.snapshot.Snapshot;
import app.snapshot.SnapshotStore;



/** Mở phim — lưu snapshot vị trí grid, kiểm tra thư mục khoá rồi phân tích hoặc phát phim. */
public final class OpenMovieAction implements kotlin.jvm.functions.Function0 {

    public final MoviesViewModel     viewModel;
    public final MovieGridItem       movieItem;
    public final String              remoteId;
    public final int                 gridIndex;
    public final androidx.compose.foundation.lazy.grid.LazyGridState             gridConfig;
    public final boolean             resolveFlag;
    public final kotlin.jvm.functions.Function1              onResolved;
    public final kotlin.jvm.functions.Function1              onFallback;
    public final a1_2                lockedState;
    public final f3_2                folderState;
    public final a1_2                privateState;

    public OpenMovieAction(MoviesViewModel viewModel,
                           MovieGridItem movieItem,
                           String remoteId,
                           int gridIndex,
                           androidx.compose.foundation.lazy.grid.LazyGridState gridConfig,
                           boolean resolveFlag,
                           kotlin.jvm.functions.Function1 onResolved,
                           kotlin.jvm.functions.Function1 onFallback,
                           a1_2 lockedState,
                           f3_2 folderState,
                           a1_2 privateState) {
        this.viewModel      = viewModel;
        this.movieItem      = movieItem;
        this.remoteId       = remoteId;
        this.gridIndex      = gridIndex;
        this.gridConfig     = gridConfig;
        this.resolveFlag    = resolveFlag;
        this.onResolved     = onResolved;
        this.onFallback     = onFallback;
        this.lockedState    = lockedState;
        this.folderState    = folderState;
        this.privateState   = privateState;
    }

    @Override
    public final Object invoke() {
        MoviesViewModel  viewModel2 = viewModel;
        MovieGridItem    movie      = movieItem;
        String           rId        = remoteId;
        int              idx        = gridIndex;
        androidx.compose.foundation.lazy.grid.LazyGridState          gc         = gridConfig;
        boolean          resolve    = resolveFlag;
        kotlin.jvm.functions.Function1           onOk       = onResolved;
        kotlin.jvm.functions.Function1           onErr      = onFallback;
        a1_2             locked     = lockedState;
        f3_2             folder     = folderState;
        a1_2             priv       = privateState;

        // Focus and grid entry are remembered first. A return to the screen then has them even
        // when a locked folder blocks the open below.
        viewModel2.rememberMovieFocus(movie.getRemoteId());
        viewModel2.rememberGridEntered(true);

        String movieId    = movie.getRemoteId();
        int    row        = gc.d.b.g();
        int    col        = gc.d.c.g();
        // Null unless isCategoryFocused holds for rId.
        String sessionCat = MovieScreenComponents.isCategoryFocused(locked, folder, rId) ? rId : null;
        Long   providerId = movie.getProviderId();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(movieId, "remoteId");

        // A negative index, row or column is stored as 0; for example, an index of -1 becomes 0.
        // The snapshot is written before the lock check, so it exists even when nothing opens.
        SnapshotStore.snapshot = new Snapshot(rId, movieId, idx < 0 ? 0 : idx, row < 0 ? 0 : row, col < 0 ? 0 : col, sessionCat, providerId);

        // In a locked folder the movie opens only if this category is focused. Otherwise
        // privateState receives the movie and neither callback runs.
        if (viewModel2.isSelectedFolderLocked(movie)) {
            if (MovieScreenComponents.isCategoryFocused(locked, folder, rId)) {
                viewModel2.markPrivate(movie);
                // When resolving, the analysis result goes to onOk. When not resolving, the
                // folder's demand load is cancelled before onErr gets the movie id. The unlocked
                // branch follows the same pair of steps.
                if (resolve) {
                    viewModel2.resolveMovieForAnalysis(movie.getId(), onOk);
                } else {
                    viewModel2.cancelSelectedFolderDemandLoad("player-open");
                    onErr.h(movie.getId());
                }
            } else {
                priv.setValue(movie);
            }
        } else if (resolve) {
            viewModel2.resolveMovieForAnalysis(movie.getId(), onOk);
        } else {
            viewModel2.cancelSelectedFolderDemandLoad("player-open");
            onErr.h(movie.getId());
        }
        return g0_2.a;
    }
}
