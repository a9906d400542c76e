/*
 * Resumption frame for FlowDispatcher.emit: it saves the result it is resumed with, sets the sign
 * bit of label to mark the call as a resumption, and re-enters emit with itself.
 */
package app.parental;

import app.lock.pin.FlowDispatcher;

public final class FlowDispatcherContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FlowDispatcher owner;

    public FlowDispatcherContinuation(FlowDispatcher flowDispatcher, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = flowDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
