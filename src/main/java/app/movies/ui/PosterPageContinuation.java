/*
 * Holds the suspension state for FlowEmitLambda.emit, keeping its label and last result; resuming
 * re-enters emit with this object.
 */
package app.movies.ui;

import app.coroutines.Continuation;
import app.coroutines2.SuspendContinuation;
import app.parental.FlowEmitLambda;

public final class PosterPageContinuation extends SuspendContinuation {
    public int label;
    public Object result;
    public final FlowEmitLambda owner;

    public PosterPageContinuation(final FlowEmitLambda owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit of label is set with the other bits kept, then emit is called with a null
        // value and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit((Object)null, (Continuation)this);
    }
}
