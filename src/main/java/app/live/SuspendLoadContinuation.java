/*
 * Holds the suspended state of FlowDispatcher.emit. On resumption it stores the result and
 * re-enters emit with this object.
 */
package app.live;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.lock.pin.FlowDispatcher;

public final class SuspendLoadContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final FlowDispatcher loader;

    public SuspendLoadContinuation(FlowDispatcher flowDispatcher, Continuation continuation) {
        super(continuation);
        this.loader = flowDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object flowJob) {
        this.result = flowJob;
        // Setting the sign bit marks the call as a resumption, so emit reads its state from here
        // instead of from the null argument.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.loader.emit(null, this);
    }
}
