/*
 * Keeps the coordinator, a provider entity, object, int and long slots and the resume point of the
 * static BootstrapCoordinator.runBootstrap across a suspension.
 */
package app.sync3;

import app.coroutines2.SuspendContinuation;
import com.quavezo.player.data.db.ProviderEntity;

// Saved state of a suspended BootstrapCoordinator.runBootstrap call.
public final class ProviderSyncContinuation extends SuspendContinuation {

    public Object result;

    public BootstrapCoordinator savedCoordinator;

    public ProviderEntity savedProvider;

    public Object firstObject;

    public Object secondObject;

    public Object thirdObject;

    public int firstInt;

    public int secondInt;

    public long firstLong;

    public long secondLong;

    public int label;

    public final BootstrapCoordinator coordinator;

    public ProviderSyncContinuation(BootstrapCoordinator bootstrapCoordinator, SuspendContinuation suspendContinuation) {
        super(suspendContinuation);
        this.coordinator = bootstrapCoordinator;
    }

    @Override // app.coroutines2.SuspendContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // runBootstrap is static, so the coordinator captured at construction is passed as its
        // first argument; the other inputs are null or 0, and label carries the sign bit set just
        // above.
        return BootstrapCoordinator.runBootstrap(this.coordinator, null, null, null, 0, 0, null, this);
    }
}
