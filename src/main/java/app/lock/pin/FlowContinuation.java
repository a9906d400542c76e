package app.lock.pin;

import app.coroutines2.SuspendContinuation;

import w9.c_2;

/**
 * Coroutine continuation for [FlowDispatcher.emit].
 */
public final class FlowContinuation extends SuspendContinuation {

    /** Back-reference to the owning [FlowDispatcher]. */
    public final FlowDispatcher owner;

    /** Result passed in on resumption. */
    public Object result;

    /** Internal execution state mask for coroutine suspension. */
    public int state;

    public FlowContinuation(FlowDispatcher owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit as a resume flag without touching the lower state bits.
        this.state |= Integer.MIN_VALUE;
        // Calls emit again with a null value and this continuation.
        return this.owner.emit((Object) null, (FlowContinuation) this);
    }
}
