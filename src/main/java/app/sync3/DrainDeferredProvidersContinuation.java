/*
 * Keeps an iterator, a nullable Long and the resume point of
 * BootstrapCoordinator.drainDeferredProviders across a suspension, and re-enters it on the
 * coordinator given at construction.
 */
package app.sync3;

import app.coroutines2.SuspendContinuation;

import java.util.Iterator;

// Saved state of a suspended BootstrapCoordinator.drainDeferredProviders call.
public final class DrainDeferredProvidersContinuation extends SuspendContinuation {

    public Object result;

    public BootstrapCoordinator savedCoordinator;

    public Iterator savedIterator;

    public Long savedLong;

    public int label;

    public final BootstrapCoordinator coordinator;

    public DrainDeferredProvidersContinuation(BootstrapCoordinator bootstrapCoordinator, SuspendContinuation suspendContinuation) {
        super(suspendContinuation);
        this.coordinator = bootstrapCoordinator;
    }

    @Override // app.coroutines2.SuspendContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume while the lower bits still hold the resume point;
        // drainDeferredProviders takes only this object.
        this.label |= Integer.MIN_VALUE;
        return this.coordinator.drainDeferredProviders(this);
    }
}
