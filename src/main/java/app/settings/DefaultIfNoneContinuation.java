/*
 * Continuation for SettingsViewModel.makeDefaultIfNone. When resumed, it stores the result, marks
 * label, and calls makeDefaultIfNone again with 0L and itself.
 */
package app.settings;

import app.async.Resumable;
import app.coroutines2.SuspendContinuation;

import com.quavezo.player.feature.settings.SettingsViewModel;

public final class DefaultIfNoneContinuation extends SuspendContinuation {

    /**
     * savedModel and savedId are neither read nor written in this class. Only code that receives
     * this object can use them.
     */
    public SettingsViewModel savedModel;
    public long savedId;
    public Object result;
    public int label;
    public final SettingsViewModel viewModel;

    public DefaultIfNoneContinuation(SettingsViewModel viewModel, Resumable continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result_wrapped) {
        this.result = result_wrapped;
        // Sign bit marks the continuation as resumed.
        label |= -2147483648;
        return viewModel.makeDefaultIfNone(0L, this);
    }
}
