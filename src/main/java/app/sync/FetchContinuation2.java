/*
 * Second continuation for FlowDispatcher.emit: it stores the resumed value, flags the step and
 * calls emit(null, this) again.
 */
package app.sync;

import app.coroutines.Continuation;
import app.coroutines2.ContinuationImpl;
import app.lock.pin.FlowDispatcher;

public final class FetchContinuation2 extends ContinuationImpl {
    public Object result;
    public int state;
    public final FlowDispatcher owner;

    public FetchContinuation2(FlowDispatcher flowDispatcher, Continuation continuation) {
        super(continuation);
        this.owner = flowDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit distinguishes this re-entry from a fresh emit call.
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
