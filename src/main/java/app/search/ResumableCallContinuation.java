/*
 * Continuation for FlowDispatcher.emit. On resume it stores the incoming value in result, sets the
 * sign bit of label while keeping its low bits, and calls emit again with null and this object.
 */
package app.search;

import app.lock.pin.FlowDispatcher;

public final class ResumableCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ FlowDispatcher this$0;

    public ResumableCallContinuation(FlowDispatcher flowDispatcher, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = flowDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
