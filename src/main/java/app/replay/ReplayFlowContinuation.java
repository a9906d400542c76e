/*
 * Holds the suspended state of CatchupWindowCollector.emit, so that resuming calls emit again with
 * this same continuation.
 */
package app.replay;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReplayFlowContinuation extends ContinuationImpl {
    public final CatchupWindowCollector owner;
    public Object result;
    public int label;

    public ReplayFlowContinuation(CatchupWindowCollector catchupWindowCollector, Continuation continuation) {
        super(continuation);
        this.owner = catchupWindowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering emit with a null value; the resumed result
        // stays in this.result.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
