/*
 * Continuation for SettingsViewModel.canManage. When resumed, it stores the delivered result,
 * marks label, and calls canManage again with a null first argument and itself, so that call
 * receives this object carrying the result.
 */
package app.settings;

import app.async.Resumable;
import app.coroutines2.SuspendContinuation;

import com.quavezo.player.feature.settings.SettingsViewModel;

public final class CanManageContinuation extends SuspendContinuation {

    public final SettingsViewModel viewModel;
    public Object result;
    public int label;

    public CanManageContinuation(SettingsViewModel viewModel, Resumable continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result_wrapped) {
        this.result = result_wrapped;
        // Sign bit marks the continuation as resumed.
        label |= -2147483648;
        return viewModel.canManage(null, this);
    }
}
