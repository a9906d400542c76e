package app.tasks;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body for two call sites. Both variants run the same steps and reset the scroll
 * controller. The arity of 2 passed to super matches invoke taking a scope and a continuation.
 * The series screen's page strip takes the focus at its current chip with it (SeriesScreenKt,
 * a9.i1_2 kind 5, keyed on the page and the page count); the controller is the
 * strip's FocusRequester.
 */
public final class ReloadSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final FocusRequester controller;

    public ReloadSuspendLambda(final int variant, final FocusRequester controller, final Continuation completion) {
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
                final Unit unit = Unit.INSTANCE;
                ((ReloadSuspendLambda)this.create((CoroutineScope)value, (Continuation)p2)).invokeSuspend(unit);
                return unit;
            }
            default: {
                final Unit unit = Unit.INSTANCE;
                ((ReloadSuspendLambda)this.create((CoroutineScope)value, (Continuation)p2)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final Unit unit = Unit.INSTANCE;
        final FocusRequester controller = this.controller;
        switch (this.variant) {
            case 0: {
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed result is rethrown here, so the controller is reset only after a
                // successful resume.
                ResultKt.throwOnFailure(result);
                app.compat.ComposeUiCompat.requestFocus(controller);
                return unit;
            }
            default: {
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                app.compat.ComposeUiCompat.requestFocus(controller);
                return unit;
            }
        }
    }
}
