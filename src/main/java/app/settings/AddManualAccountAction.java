/*
 * Four-argument callback that hands a manually entered account (name, user, password, server URL)
 * to AccountPlaylistViewModel.addManual and returns Unit. Every kind value takes the same branch.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import com.quavezo.player.feature.settings.AccountPlaylistViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class AddManualAccountAction implements Function4 {

    public final int kind;
    public final AccountPlaylistViewModel viewModel;

    public AddManualAccountAction(AccountPlaylistViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        int kind = this.kind;
        String playlistName = (String) p0;
        String user = (String) p1;
        String pass = (String) p2;
        String url = (String) p3;
        switch (kind) {
            case 0:
            default: {
                // Each of the four strings must be non-null: a null makes checkNotNullParameter
                // throw before addManual runs, so nothing is added. A non-String argument already
                // fails at the casts above.
                Intrinsics.checkNotNullParameter(playlistName, "name");
                Intrinsics.checkNotNullParameter(user, "user");
                Intrinsics.checkNotNullParameter(pass, "pass");
                Intrinsics.checkNotNullParameter(url, "server");
                viewModel.addManual(playlistName, user, pass, url);
                return Unit.INSTANCE;
            }
        }
    }
}
