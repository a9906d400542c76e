/*
 * Holds the suspended state of FlowDispatcher.emit: invokeSuspend stores the resumed result, sets
 * the sign bit of label and calls emit again with a null value and this continuation.
 */
package app.replay;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.lock.pin.FlowDispatcher;

public final class ReplayOwnerContinuation extends ContinuationImpl {
    public final FlowDispatcher owner;
    public Object result;
    public int label;

    public ReplayOwnerContinuation(FlowDispatcher owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
