/*
 * Holds only the resumed value and the resume point of BootstrapCoordinator.enrichProvider, with
 * no slots for other locals.
 */
package app.sync3;

import app.coroutines2.SuspendContinuation;

// Saved state of a suspended BootstrapCoordinator.enrichProvider call.
public final class EnrichProviderContinuation extends SuspendContinuation {

    public Object result;

    public int label;

    public final BootstrapCoordinator coordinator;

    public EnrichProviderContinuation(BootstrapCoordinator bootstrapCoordinator, SuspendContinuation suspendContinuation) {
        super(suspendContinuation);
        this.coordinator = bootstrapCoordinator;
    }

    @Override // app.coroutines2.SuspendContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps the resume point, then re-enters enrichProvider
        // with null and 0 for its inputs.
        this.label |= Integer.MIN_VALUE;
        return this.coordinator.enrichProvider(null, 0, this);
    }
}
