/*
 * Continuation for FlowDispatcher.o; resuming stores the value in result, sets bit 31 of label and
 * calls o(null, this) on the dispatcher it was built with.
 */
package app.sync;

import app.lock.pin.FlowDispatcher;
import app.coroutines2.c_2;

public final class StatusContinuation extends c_2 {
    public Object result;
    public int label;
    public final FlowDispatcher this$0;

    public StatusContinuation(FlowDispatcher flowDispatcher, w9.c_2 completion) {
        super(completion);
        this.this$0 = flowDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.o(null, this);
    }
}
