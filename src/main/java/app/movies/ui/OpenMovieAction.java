package app.movies.ui;

import com.quavezo.player.data.db.MovieGridItem;
import com.quavezo.player.feature.movies.MoviesViewModel;

import app.snapshot.Snapshot;
import app.snapshot.SnapshotStore;

import app.home.ui.g0_2;

import x0.a1_2;
import x0.f3_2;

/** Mở phim — lưu snapshot vị trí grid, kiểm tra thư mục khoá rồi phân tích hoặc phát phim. */
public final class OpenMovieAction implements fa.a_2 {

    public final MoviesViewModel     viewModel;
    public final MovieGridItem       movieItem;
    public final String              remoteId;
    public final int                 gridIndex;
    public final b0.c0_2             gridConfig;
    public final boolean             resolveFlag;
    public final fa.c_2              onResolved;
    public final fa.c_2              onFallback;
    public final a1_2                lockedState;
    public final f3_2                folderState;
    public final a1_2                privateState;

    public OpenMovieAction(MoviesViewModel viewModel,
                           MovieGridItem movieItem,
                           String remoteId,
                           int gridIndex,
                           b0.c0_2 gridConfig,
                           boolean resolveFlag,
                           fa.c_2 onResolved,
                           fa.c_2 onFallback,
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
    public final Object a() {
        MoviesViewModel  viewModel2 = viewModel;
        MovieGridItem    movie      = movieItem;
        String           rId        = remoteId;
        int              idx        = gridIndex;
        b0.c0_2          gc         = gridConfig;
        boolean          resolve    = resolveFlag;
        fa.c_2           onOk       = onResolved;
        fa.c_2           onErr      = onFallback;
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
        ga.m_2.f(movieId, "remoteId");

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
