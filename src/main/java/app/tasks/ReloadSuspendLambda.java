package app.tasks;

import app.continuation.Continuation;
import app.coroutines2.SuspendLambdaImpl;
import app.functions.Function2;
import app.home.ui.Unit;
import app.intrinsics.CoroutineSingletons;
import app.scopes.CoroutineScope;
import app.scroll.ScrollState;
import app.theme.AppHelpers;

/**
 * Coroutine body for two call sites. Both variants run the same steps and reset the scroll
 * controller. The arity of 2 passed to super matches invoke taking a scope and a continuation.
 */
public final class ReloadSuspendLambda extends SuspendLambdaImpl implements Function2 {
    public final int variant;
    public final ScrollState controller;

    public ReloadSuspendLambda(final int variant, final ScrollState controller, final Continuation completion) {
        super(2, completion);
        this.variant = variant;
        this.controller = controller;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        // Each call gets a fresh instance carrying the same variant and controller. The scope
        // argument is not kept because the body never reads it.
        switch (this.variant) {
            case 0:
                return new ReloadSuspendLambda(0, this.controller, completion);
            default:
                return new ReloadSuspendLambda(1, this.controller, completion);
        }
    }

    @Override
    public final Object invoke(final Object value, final Object p2) {
        switch (this.variant) {
            case 0: {
                final Unit unit = Unit.UNIT;
                ((ReloadSuspendLambda)this.create((CoroutineScope)value, (Continuation)p2)).invokeSuspend(unit);
                return unit;
            }
            default: {
                final Unit unit = Unit.UNIT;
                ((ReloadSuspendLambda)this.create((CoroutineScope)value, (Continuation)p2)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final Unit unit = Unit.UNIT;
        final ScrollState controller = this.controller;
        switch (this.variant) {
            case 0: {
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed result is rethrown here, so the controller is reset only after a
                // successful resume.
                AppHelpers.rethrowIfFailed(result);
                ScrollState.reset(controller);
                return unit;
            }
            default: {
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.rethrowIfFailed(result);
                ScrollState.reset(controller);
                return unit;
            }
        }
    }
}
