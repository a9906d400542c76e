/*
 * Continuation frame for FlowDispatcher.emit. On resumption it stores the result, sets the sign
 * bit of resultLabel to mark the call as a resumption, and re-enters emit with a null value and
 * itself.
 */
package app.series;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.lock.pin.FlowDispatcher;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationImpl {

    public Object result;
    public int resultLabel;

    public final FlowDispatcher delegate;

    public ResumeContinuation(FlowDispatcher dispatcher, Continuation continuation) {
        super(continuation);
        this.delegate = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultLabel |= Integer.MIN_VALUE;
        return delegate.emit(null, this);
    }
}
