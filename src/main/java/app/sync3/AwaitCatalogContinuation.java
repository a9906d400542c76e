/*
 * Keeps what BootstrapCoordinator.awaitCatalog needs to continue after a suspension, and re-enters
 * that method when resumed.
 */
package app.sync3;

import app.coroutines2.SuspendContinuation;
import app.jobs.ActiveJob;
import app.jobs.AuditDeferred;

// Saved state of a suspended BootstrapCoordinator.awaitCatalog call.
public final class AwaitCatalogContinuation extends SuspendContinuation {

    public BootstrapCoordinator savedCoordinator;

    public ActiveJob savedJob;

    public AuditDeferred savedDeferred;

    public Object result;

    public int label;

    /**
     * The only final field is the coordinator whose awaitCatalog is re-entered; the saved fields
     * stay public and mutable.
     */
    public final BootstrapCoordinator coordinator;

    public AwaitCatalogContinuation(BootstrapCoordinator bootstrapCoordinator, SuspendContinuation suspendContinuation) {
        super(suspendContinuation);
        this.coordinator = bootstrapCoordinator;
    }

    @Override // app.coroutines2.SuspendContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the resume point in the lower 31 bits of label intact.
        this.label |= Integer.MIN_VALUE;
        return this.coordinator.awaitCatalog(null, this);
    }
}
