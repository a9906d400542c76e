/*
 * Provides small one-argument suspend functions that do no work: ids 0 and 1 yield Boolean.TRUE,
 * while 2, 3 and any other id yield Unit. invoke takes the Continuation, makes a copy with the
 * same id through create, runs that copy's invokeSuspend with Unit, and returns a fixed result
 * without using what the copy returned. No branch suspends, so each call finishes in one step.
 */
package app.playlist;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;

public final class SuspendBoolAction extends SuspendLambda implements Function1<Object, Object> {
    public final int $r8$classId;

    /** The shared `{ true }` check (id 0), as LockedChannelStore callers pass it. */
    public static final SuspendBoolAction INSTANCE = new SuspendBoolAction(1, null, 0);

    /**
     * Every copy made by create passes arity 1, matching Function1, whose single argument is the
     * continuation.
     */
    public SuspendBoolAction(int arity, Continuation continuation, int classId) {
        super(arity, continuation);
        this.$r8$classId = classId;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Ids above 3 or below 0 become 4, which behaves the same as 2 and 3 and returns Unit.
        switch (this.$r8$classId) {
            case 0:
                return new SuspendBoolAction(1, continuation, 0);
            case 1:
                return new SuspendBoolAction(1, continuation, 1);
            case 2:
                return new SuspendBoolAction(1, continuation, 2);
            case 3:
                return new SuspendBoolAction(1, continuation, 3);
            default:
                return new SuspendBoolAction(1, continuation, 4);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Throws ClassCastException if the argument is not a Continuation, before any copy is
        // made.
        final Continuation continuation = (Continuation) obj;
        switch (this.$r8$classId) {
            // The copy's result is discarded and TRUE is returned directly, which equals what
            // invokeSuspend gives for ids 0 and 1.
            case 0:
                ((SuspendBoolAction) create(continuation)).invokeSuspend(Unit.INSTANCE);
                return Boolean.TRUE;
            case 1:
                ((SuspendBoolAction) create(continuation)).invokeSuspend(Unit.INSTANCE);
                return Boolean.TRUE;
            case 2:
                final SuspendBoolAction suspendBoolAction = (SuspendBoolAction) create(continuation);
                suspendBoolAction.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                final SuspendBoolAction suspendBoolAction_1 = (SuspendBoolAction) create(continuation);
                suspendBoolAction_1.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                final SuspendBoolAction suspendBoolAction_2 = (SuspendBoolAction) create(continuation);
                suspendBoolAction_2.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int classId = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        switch (classId) {
            case 0:
                // Rethrows a failed resumption result before the constant is returned; with the
                // Unit passed from invoke it does nothing.
                ResultKt.throwOnFailure(obj);
                return Boolean.TRUE;
            case 1:
                ResultKt.throwOnFailure(obj);
                return Boolean.TRUE;
            case 2:
                ResultKt.throwOnFailure(obj);
                return unit;
            case 3:
                ResultKt.throwOnFailure(obj);
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                return unit;
        }
    }
}
