/*
 * Holds the arguments of a playlist screen call and replays them through Dimensions.PlaylistScreen
 * whenever Compose invokes it with a Composer and flags. The constructor's changed value is not
 * kept; invoke always passes updateChangedFlags(1).
 */
package app.ui.playlist;

import com.quavezo.player.feature.playlist.PlaylistContentViewModel;

import app.work.Dimensions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlaylistContentLambda implements Function2 {
    public final long playlistId;
    public final String playlistName;
    public final Function0 onRename;
    public final Function0 onDelete;
    public final Function0 onAddItem;
    public final Function0 onPlay;
    public final Function0 onRemoveItem;
    public final Function0 onBack;
    public final PlaylistContentViewModel viewModel;

    /**
     * The six Function0 callbacks are stored without being called; they are only forwarded on
     * invoke.
     */
    public PlaylistContentLambda(long playlistId, String playlistName, Function0 onRename, Function0 onDelete, Function0 onAddItem,
            Function0 onPlay, Function0 onRemoveItem, Function0 onBack, PlaylistContentViewModel viewModel, int changed) {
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
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Integer) o2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // The arguments keep the constructor's order, with composer and the fixed flags appended.
        Dimensions.PlaylistScreen(playlistId, playlistName, onRename, this.onDelete, onAddItem, onPlay, onRemoveItem, onBack, viewModel, composer, changed);
        return Unit.INSTANCE;
    }
}
