package app.ui.playlist;

import com.quavezo.player.feature.playlist.PlaylistContentViewModel;

import app.work.Dimensions;

/**
 * Holds the playlist screen's arguments and passes them on in the same order.
 */
public final class PlaylistContentLambda implements fa.e_2 {
    public final long playlistId;
    public final String playlistName;
    public final fa.a_2 onRename;
    public final fa.a_2 onDelete;
    public final fa.a_2 onAddItem;
    public final fa.a_2 onPlay;
    public final fa.a_2 onRemoveItem;
    public final fa.a_2 onBack;
    public final PlaylistContentViewModel viewModel;

    public PlaylistContentLambda(long playlistId, String playlistName, fa.a_2 onRename, fa.a_2 onDelete, fa.a_2 onAddItem,
            fa.a_2 onPlay, fa.a_2 onRemoveItem, fa.a_2 onBack, PlaylistContentViewModel viewModel, int changed) {
        this.playlistId = playlistId;
        this.playlistName = playlistName;
        this.onRename = onRename;
        this.onDelete = onDelete;
        this.onAddItem = onAddItem;
        this.onPlay = onPlay;
        this.onRemoveItem = onRemoveItem;
        this.onBack = onBack;
        this.viewModel = viewModel;
    }

    @Override
    public final Object f(Object o1, Object o2) {
        x0.n_2 composer = (x0.n_2) o1;
        ((Integer) o2).getClass();
        // The flags are always K(1); the changed value given to the constructor is discarded.
        int changed = x0.s_2.K(1);
        Dimensions.playlistContentScreen(playlistId, playlistName, onRename, this.onDelete, onAddItem, onPlay, onRemoveItem, onBack, viewModel, composer, changed);
        return s9.g0_2.a;
    }
}
