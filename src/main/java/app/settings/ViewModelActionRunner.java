/*
 * No-argument callback that starts one SettingsViewModel operation chosen by a type code, then
 * returns Unit.
 */
package app.settings;

import kotlin.Unit;
import app.series.AddPlaylistHandler;
import com.quavezo.player.feature.settings.SettingsViewModel;
import kotlin.jvm.functions.Function0;

public final class ViewModelActionRunner implements Function0 {
    public final int type;
    public final SettingsViewModel viewModel;

    public ViewModelActionRunner(SettingsViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                this.viewModel.retryManagementProviders();
                break;
            case 1:
                // clearCache receives a new AddPlaylistHandler built with code 9. A new handler is
                // created on each invoke.
                this.viewModel.clearCache(new AddPlaylistHandler(9));
                break;
            default:
                // Any type other than 0 or 1 ends up here, so every unexpected value creates a
                // transfer code.
                this.viewModel.createTransferCode();
                break;
        }
        return Unit.INSTANCE;
    }
}
