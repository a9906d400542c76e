/*
 * Continuation object for a suspending emit on a FlowDispatcher. It records the resumed result and
 * re-enters emit with itself.
 */
package app.series;

import app.lock.pin.FlowDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SeriesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowDispatcher collector;

    public SeriesContinuation(FlowDispatcher flowDispatcher, Continuation continuation) {
        super(continuation);
        this.collector = flowDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin coroutine convention that tells emit
        // this continuation is being resumed, not created afresh.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
