/*
 * Clears the add result held by an AccountPlaylistViewModel and then writes false into a Compose
 * MutableState. It is a no-argument callback: the constructor captures the view model, the state
 * and a type code, and invoke uses them and returns Unit.
 */
package app.settings;

import kotlin.Unit;
import com.quavezo.player.feature.settings.AccountPlaylistViewModel;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

import java.util.List;

public final class AddResultResetter implements Function0 {
    public final int type;
    public final AccountPlaylistViewModel viewModel;
    public final MutableState state;

    public AddResultResetter(AccountPlaylistViewModel viewModel, MutableState state, int type) {
        this.type = type;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        AccountPlaylistViewModel accountPlaylistViewModel = this.viewModel;
        // Every branch, default included, runs the same two steps in the same order. The type code
        // therefore has no effect, and any value outside 0 to 2 behaves exactly like the listed
        // ones.
        switch (i) {
            case 0:
                accountPlaylistViewModel.clearAddResult();
                mutableState.setValue(false);
                return unit;
            case 1:
                accountPlaylistViewModel.clearAddResult();
                mutableState.setValue(false);
                return unit;
            case 2:
                accountPlaylistViewModel.clearAddResult();
                mutableState.setValue(false);
                return unit;
            default:
                accountPlaylistViewModel.clearAddResult();
                mutableState.setValue(false);
                return unit;
        }
    }
}
