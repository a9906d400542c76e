package app.settings;

import app.checks.Checks;
import app.common.VoidResult;
import app.functions.Callback4;

import com.quavezo.player.feature.settings.AccountPlaylistViewModel;

/**
 * Four-string callback that adds a manual account. Arguments arrive in the order name, user, pass,
 * server URL. Every kind behaves the same.
 */
public final class AddManualAccountAction implements Callback4 {

    public final int kind;
    public final AccountPlaylistViewModel viewModel;

    public AddManualAccountAction(AccountPlaylistViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object call(Object p0, Object p1, Object p2, Object p3) {
        int kind = this.kind;
        String playlistName = (String) p0;
        String user = (String) p1;
        String pass = (String) p2;
        String url = (String) p3;
        switch (kind) {
            case 0:
            default: {
                // All four values are checked before addManual runs, so a null fails before the
                // view model receives anything.
                Checks.checkParameter(playlistName, "name");
                Checks.checkParameter(user, "user");
                Checks.checkParameter(pass, "pass");
                Checks.checkParameter(url, "server");
                viewModel.addManual(playlistName, user, pass, url);
                return VoidResult.INSTANCE;
            }
        }
    }
}
