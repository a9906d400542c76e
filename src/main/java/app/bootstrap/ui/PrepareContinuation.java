/*
 * Carries the suspended state of BootstrapViewModel.prepareAndResolve. When the coroutine resumes,
 * invokeSuspend records the result and calls prepareAndResolve again with this object, which then
 * reads these fields to continue.
 */
package app.bootstrap.ui;

import com.quavezo.player.feature.bootstrap.BootstrapViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@link BootstrapViewModel#prepareAndResolve}. */
public final class PrepareContinuation extends ContinuationImpl {
    public final BootstrapViewModel viewModel;
    public Object result;
    public int labelState;
    public BootstrapViewModel boundModel;
    public Object lastRequest;

    public PrepareContinuation(BootstrapViewModel model, Continuation uCont) {
        super(uCont);
        this.viewModel = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as one being resumed rather than a fresh
        // call.
        this.labelState |= Integer.MIN_VALUE;
        return this.viewModel.prepareAndResolve((Continuation) this);
    }
}
