/*
 * Resumption frame for FlowDispatcher.emit: invokeSuspend stores the resume value in result, sets
 * the sign bit of label, and calls emit again with a null value and this object, so emit continues
 * from its saved state.
 */
package app.playlist;

import app.lock.pin.FlowDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HiddenCategoriesContinuation extends ContinuationImpl {
    public final FlowDispatcher this$0;
    public Object result;
    public int label;

    public HiddenCategoriesContinuation(FlowDispatcher flowDispatcher, Continuation continuation) {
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
