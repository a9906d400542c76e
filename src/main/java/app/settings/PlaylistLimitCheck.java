/*
 * Zero-argument click handler. Without checkLimit it runs the captured save action directly. With
 * checkLimit it opens the selector only while fewer than six playlists are displayed. Every kind
 * runs the same branch.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.favorite.ToastManager;

import com.quavezo.player.feature.settings.AccountPlaylistViewModel;

import java.util.List;

public final class PlaylistLimitCheck implements Function0 {

    public final int kind;
    public final boolean checkLimit;
    public final Function0 saveAction;
    public final AccountPlaylistViewModel playlistViewModel;
    public final State playlistDisplayState;
    public final MutableState showSelector;

    public PlaylistLimitCheck(boolean checkLimit, Function0 saveAction, AccountPlaylistViewModel playlistViewModel, State playlistDisplayState, MutableState showSelector, int kind) {
        this.kind = kind;
        this.checkLimit = checkLimit;
        this.saveAction = saveAction;
        this.playlistViewModel = playlistViewModel;
        this.playlistDisplayState = playlistDisplayState;
        this.showSelector = showSelector;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
            default:
                if (!(checkLimit)) {
                    this.saveAction.invoke();
                } else {
                    // The limit is checked against the current size of the displayed list. With 5
                    // entries the selector opens; with 6 or more a toast is shown and nothing else
                    // changes.
                    if (((List) playlistDisplayState.getValue()).size() >= 6) {
                        ToastManager.show$default(ToastManager.INSTANCE, "Maximum 6 playlists", null, 6);
                    } else {
                        // The previous add result is cleared before showSelector is set to true.
                        playlistViewModel.clearAddResult();
                        showSelector.setValue(Boolean.TRUE);
                    }
                }
                return unit;
        }
    }
}
