package app.settings;

import app.common.VoidResult;
import app.functions.Action;
import app.runtime.MutableValue;
import app.runtime.ReadableValue;
import app.favorite.ToastManager;

import com.quavezo.player.feature.settings.AccountPlaylistViewModel;

import java.util.List;

/**
 * Add-playlist action. Without checkLimit it only runs saveAction. With checkLimit, the displayed
 * playlist count decides whether the selector opens.
 */
public final class PlaylistLimitCheck implements Action {

    public final int kind;
    public final boolean checkLimit;
    public final Action saveAction;
    public final AccountPlaylistViewModel playlistViewModel;
    public final ReadableValue playlistDisplayState;
    public final MutableValue showSelector;

    public PlaylistLimitCheck(boolean checkLimit, Action saveAction, AccountPlaylistViewModel playlistViewModel, ReadableValue playlistDisplayState, MutableValue showSelector, int kind) {
        this.kind = kind;
        this.checkLimit = checkLimit;
        this.saveAction = saveAction;
        this.playlistViewModel = playlistViewModel;
        this.playlistDisplayState = playlistDisplayState;
        this.showSelector = showSelector;
    }

    @Override
    public final Object run() {
        int kind = this.kind;
        VoidResult unit = VoidResult.INSTANCE;
        switch (kind) {
            case 0:
            default:
                if (!(checkLimit)) {
                    this.saveAction.run();
                } else {
                    List languages = AccountSettings.languages;
                    // The state value must be a List. Six or more entries show a toast and stop.
                    // Below six, the add result is cleared before showSelector becomes true.
                    if (((List) playlistDisplayState.getValue()).size() >= 6) {
                        ToastManager.show(ToastManager.INSTANCE, "Maximum 6 playlists", null, 6);
                    } else {
                        playlistViewModel.clearAddResult();
                        showSelector.setValue(Boolean.TRUE);
                    }
                }
                return unit;
        }
    }
}
