/*
 * Runs when a movie cell is activated. It stores the focused movie and a grid-entered flag in the
 * view model. It then replaces the global SnapshotStore.snapshot with the folder, movie, cell
 * index, scroll position, session folder and provider. For a movie in a locked folder that fails
 * MovieScreenComponents.isCategoryFocused, it only places the movie in privateState. Otherwise,
 * after marking the movie private when the folder is locked, it routes on resolveFlag. It either
 * has the view model resolve the movie for analysis with onResolved, or cancels the folder's
 * demand load and passes the movie id to onFallback.
 */
package app.movies.ui;

import com.quavezo.player.data.db.MovieGridItem;
import com.quavezo.player.feature.movies.MoviesViewModel;

import app.snapshot.Snapshot;
import app.snapshot.SnapshotStore;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Mở phim — lưu snapshot vị trí grid, kiểm tra thư mục khoá rồi phân tích hoặc phát phim. */
public final class OpenMovieAction implements Function0 {

    public final MoviesViewModel     viewModel;
    public final MovieGridItem       movieItem;
    /**
     * Folder remote id; it is stored in the snapshot and is the folder checked with
     * isCategoryFocused.
     */
    public final String              remoteId;
    /**
     * Cell index; a negative value is stored as 0 in the snapshot.
     */
    public final int                 gridIndex;
    /**
     * Grid state read at click time for the first visible item and its scroll offset.
     */
    public final LazyGridState             gridConfig;
    /**
     * true routes to resolveMovieForAnalysis with onResolved; false cancels the demand load and
     * calls onFallback with the movie id.
     */
    public final boolean             resolveFlag;
    public final Function1              onResolved;
    public final Function1              onFallback;
    public final MutableState                lockedState;
    public final State                folderState;
    /**
     * Receives the movie when a locked folder fails isCategoryFocused.
     */
    public final MutableState                privateState;

    public OpenMovieAction(MoviesViewModel viewModel,
                           MovieGridItem movieItem,
                           String remoteId,
                           int gridIndex,
                           LazyGridState gridConfig,
                           boolean resolveFlag,
                           Function1 onResolved,
                           Function1 onFallback,
                           MutableState lockedState,
                           State folderState,
                           MutableState privateState) {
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
        LazyGridState          gc         = gridConfig;
        boolean          resolve    = resolveFlag;
        Function1           onOk       = onResolved;
        Function1           onErr      = onFallback;
        MutableState             locked     = lockedState;
        State             folder     = folderState;
        MutableState             priv       = privateState;

        viewModel2.rememberMovieFocus(movie.getRemoteId());
        viewModel2.rememberGridEntered(true);

        String movieId    = movie.getRemoteId();
        int    row        = gc.getFirstVisibleItemIndex();
        int    col        = gc.getFirstVisibleItemScrollOffset();
        String sessionCat = MovieScreenComponents.isCategoryFocused(locked, folder, rId) ? rId : null;
        Long   providerId = movie.getProviderId();
        // Throws if the movie has a null remote id, before the snapshot is replaced.
        Intrinsics.checkNotNullParameter(movieId, "remoteId");

        // Negative values are clamped to 0: index -1, row 3 and offset -12 store 0, 3 and 0. The
        // session folder is kept only when isCategoryFocused passes, otherwise it is null.
        SnapshotStore.snapshot = new Snapshot(rId, movieId, idx < 0 ? 0 : idx, row < 0 ? 0 : row, col < 0 ? 0 : col, sessionCat, providerId);

        if (viewModel2.isSelectedFolderLocked(movie)) {
            // The same isCategoryFocused check as for the snapshot decides whether a locked movie
            // may open now.
            if (MovieScreenComponents.isCategoryFocused(locked, folder, rId)) {
                viewModel2.markPrivate(movie);
                if (resolve) {
                    viewModel2.resolveMovieForAnalysis(movie.getId(), onOk);
                } else {
                    viewModel2.cancelSelectedFolderDemandLoad("player-open");
                    onErr.invoke(movie.getId());
                }
            } else {
                // No resolve or fallback call happens on this path; the movie is only placed in
                // privateState.
                priv.setValue(movie);
            }
        } else if (resolve) {
            viewModel2.resolveMovieForAnalysis(movie.getId(), onOk);
        } else {
            viewModel2.cancelSelectedFolderDemandLoad("player-open");
            onErr.invoke(movie.getId());
        }
        return Unit.INSTANCE;
    }
}
