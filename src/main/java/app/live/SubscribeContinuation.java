/*
 * Keeps the suspended state of a call to FlowDispatcher.emit. On each resume it stores the result,
 * sets the top bit of label while keeping the lower bits, and calls emit again with a null value
 * and itself.
 */
package app.live;

import app.lock.pin.FlowDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubscribeContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final FlowDispatcher source;

    public SubscribeContinuation(FlowDispatcher source, Continuation $completion) {
        super($completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
