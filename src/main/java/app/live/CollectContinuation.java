package app.live;

import app.lock.pin.FlowDispatcher;

/**
 * Resumes FlowDispatcher.emit after it suspends.
 */
public final class CollectContinuation extends y9.c_2 {

    public Object result;

    public int label;

    public final FlowDispatcher source;

    public CollectContinuation(FlowDispatcher source, w9.c_2 $completion) {
        super($completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the next emit call as a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
