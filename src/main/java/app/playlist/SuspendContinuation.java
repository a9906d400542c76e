package app.playlist;

import app.tasks.PlayerSuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public final PlayerSuspendLambda this$0;
    public Object result;
    public int label;

    public SuspendContinuation(PlayerSuspendLambda playerSuspendLambda, Continuation continuation) {
        super(continuation);
        this.this$0 = playerSuspendLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so emit reuses this continuation and its saved result
        // instead of building a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
