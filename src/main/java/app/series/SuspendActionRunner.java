/*
 * Turns a plain no-argument action into a two-argument suspend function value that takes an int
 * and returns whatever the action returns. invoke builds a fresh instance of the same mode through
 * create and runs invokeSuspend straight away. invokeSuspend calls the action once per invocation.
 */
package app.series;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class SuspendActionRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int state;
    /**
     * Shared by reference with every copy made by create, so each run calls the same action.
     */
    public final Function0 action;

    public SuspendActionRunner(Function0 action, Continuation continuation, int state) {
        super(2, continuation);
        this.state = state;
        this.action = action;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.state) {
            case 0:
                return new SuspendActionRunner(this.action, continuation, 0);
            default:
                return new SuspendActionRunner(this.action, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        int state = this.state;
        // The first argument must be a Number. It is boxed again for create, which ignores it, so
        // the action's result does not depend on it.
        int intValue = ((Number) value).intValue();
        Continuation continuation = (Continuation) completion;
        switch (state) {
            case 0:
                return ((SuspendActionRunner) create(Integer.valueOf(intValue), continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SuspendActionRunner) create(Integer.valueOf(intValue), continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Both modes behave identically; the mode only carries through copying in create.
        int mode = this.state;
        Function0 action = this.action;
        switch (mode) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                return action.invoke();
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                return action.invoke();
            }
        }
    }
}
