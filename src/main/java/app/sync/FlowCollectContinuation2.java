/*
 * Continuation for FlowDispatcher.emit; each time invokeSuspend receives a result it records it
 * and calls emit again with this object.
 */
package app.sync;

import app.coroutines1.Continuation;
import app.coroutines2.SuspendContinuation;
import app.lock.pin.FlowDispatcher;

public final class FlowCollectContinuation2 extends SuspendContinuation {
    public final FlowDispatcher this$0;
    public int label;
    public Object result;

    public FlowCollectContinuation2(FlowDispatcher flowDispatcher, Continuation continuation) {
        super(continuation);
        this.this$0 = flowDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set with OR and the low bits are left intact, so a label of 3 becomes
        // 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
