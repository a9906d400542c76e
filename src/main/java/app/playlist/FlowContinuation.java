/*
 * Holds resume state for PlayerSuspendLambda.emit. When the suspended call completes,
 * invokeSuspend stores the result, flags the label and calls emit again with this continuation so
 * that it can carry on.
 */
package app.playlist;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.tasks.PlayerSuspendLambda;

public final class FlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PlayerSuspendLambda this$0;

    public FlowContinuation(PlayerSuspendLambda playerSuspendLambda, Continuation continuation) {
        super(continuation);
        this.this$0 = playerSuspendLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
