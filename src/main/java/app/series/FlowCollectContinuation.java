/*
 * Saved state of a suspended FlowDispatcher.emit call. invokeSuspend stores the resumed value,
 * sets the sign bit of stateBits and calls emit again with this continuation, returning its result
 * or the suspended marker.
 */
package app.series;

import app.lock.pin.FlowDispatcher;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {

    public final FlowDispatcher flow;
    public Object result;
    public int stateBits;

    public FlowCollectContinuation(FlowDispatcher flowDispatcher, Continuation continuation) {
        super(continuation);
        this.flow = flowDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
