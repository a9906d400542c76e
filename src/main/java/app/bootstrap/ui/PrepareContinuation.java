package app.bootstrap.ui;

import com.quavezo.player.feature.bootstrap.BootstrapViewModel;

/** Continuation state for {@link BootstrapViewModel#prepareAndResolve}. */
public final class PrepareContinuation extends y9.c_2 {
    public final BootstrapViewModel viewModel;
    public Object result;
    public int labelState;
    public BootstrapViewModel boundModel;
    public t4.a_2 lastRequest;

    public PrepareContinuation(BootstrapViewModel model, w9.c_2 uCont) {
        super(uCont);
        this.viewModel = model;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of labelState before re-entering prepareAndResolve with this same
        // object. The other bits of labelState are kept.
        this.labelState |= Integer.MIN_VALUE;
        return this.viewModel.prepareAndResolve(this);
    }
}
