/*
 * The continuation used while ChannelVisibilityFilter.emit is suspended. On resume it stores the
 * result, marks the label, and re-enters emit with a null value and itself.
 */
package app.live;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LiveQueryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChannelVisibilityFilter owner;

    public LiveQueryContinuation(ChannelVisibilityFilter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells emit it is being resumed through this object rather
        // than called afresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
