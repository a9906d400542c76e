/*
 * Continuation for a suspending call to FlowDispatcher.emit: it keeps the resumed result and a
 * state label, and resuming it calls emit again with itself as the continuation.
 */
package app.settings;

import app.coroutines2.SuspendContinuation;
import coroutines.Continuation;
import app.lock.pin.FlowDispatcher;

public final class SuspendingRestartImpl extends SuspendContinuation {
    public Object result;
    public int label;
    public final FlowDispatcher dispatcher;

    public SuspendingRestartImpl(FlowDispatcher flowDispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = flowDispatcher;
    }

    // Stores the resumed value, flags the call as resumed and re-enters emit.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets Integer.MIN_VALUE while keeping the state bits already in label.
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.emit(null, this);
    }
}
