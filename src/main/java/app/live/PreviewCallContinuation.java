/*
 * A continuation frame for a suspended FlowDispatcher.emit call. On resumption it stores the
 * result, sets the top bit of state and calls emit again with itself, so emit continues from this
 * frame.
 */
package app.live;

import app.lock.pin.FlowDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PreviewCallContinuation extends ContinuationImpl {
    public final FlowDispatcher owner;
    public Object result;
    public int state;

    public PreviewCallContinuation(FlowDispatcher flowDispatcher, Continuation continuation) {
        super(continuation);
        this.owner = flowDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
