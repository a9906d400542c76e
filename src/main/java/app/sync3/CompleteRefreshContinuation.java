/*
 * Keeps an iterator, a long and the resume point of BootstrapCoordinator.completeRefresh across a
 * suspension, and re-enters it on the coordinator given at construction.
 */
package app.sync3;

import app.coroutines2.SuspendContinuation;

import java.util.Iterator;

// Saved state of a suspended BootstrapCoordinator.completeRefresh call.
public final class CompleteRefreshContinuation extends SuspendContinuation {

    public Object result;

    public BootstrapCoordinator savedCoordinator;

    public Iterator savedIterator;

    public long savedLong;

    public int label;

    public final BootstrapCoordinator coordinator;

    public CompleteRefreshContinuation(BootstrapCoordinator bootstrapCoordinator, SuspendContinuation suspendContinuation) {
        super(suspendContinuation);
        this.coordinator = bootstrapCoordinator;
    }

    @Override // app.coroutines2.SuspendContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label without touching the resume point in its lower bits, then
        // calls completeRefresh with null inputs.
        this.label |= Integer.MIN_VALUE;
        return this.coordinator.completeRefresh(null, null, this);
    }
}
