/*
 * Holds the suspension state for FeatureSuspendLambda.invoke, keeping its label and last result;
 * resuming re-enters invoke with this object.
 */
package app.movies.ui;

import app.coroutines.Continuation;
import app.coroutines2.SuspendContinuation;
import app.parental.FeatureSuspendLambda;

public final class PosterPageContinuationAlt extends SuspendContinuation {
    public int label;
    public Object result;
    public final FeatureSuspendLambda owner;

    public PosterPageContinuationAlt(final FeatureSuspendLambda owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit of label is set with the other bits kept, then invoke is called with a null
        // argument and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke((Object)null, (Continuation)this);
    }
}
