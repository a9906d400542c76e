/*
 * Stores the resume point, the resumed value and the spilled locals of
 * BootstrapCoordinator.bootstrapProvider, and re-enters that method when resumed.
 */
package app.sync3;

import app.coroutines2.SuspendContinuation;
import com.quavezo.player.data.db.ProviderEntity;

// Saved state of a suspended BootstrapCoordinator.bootstrapProvider call.
public final class BootstrapProviderContinuation extends SuspendContinuation {

    public Object result;

    public BootstrapCoordinator savedCoordinator;

    public Object firstObject;

    public Object secondObject;

    public Object thirdObject;

    public Object fourthObject;

    public Object fifthObject;

    public Object sixthObject;

    public Object seventhObject;

    public Object eighthObject;

    /**
     * The one saved value kept with its ProviderEntity type; the other saved values use untyped
     * Object, long and int slots.
     */
    public ProviderEntity savedProvider;

    public long firstLong;

    public long secondLong;

    public long thirdLong;

    public int firstInt;

    public int secondInt;

    public int label;

    public final BootstrapCoordinator coordinator;

    public BootstrapProviderContinuation(BootstrapCoordinator bootstrapCoordinator, SuspendContinuation suspendContinuation) {
        super(suspendContinuation);
        this.coordinator = bootstrapCoordinator;
    }

    @Override // app.coroutines2.SuspendContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags label with the sign bit and keeps the resume point in its lower bits, then calls
        // bootstrapProvider with a null first argument and this object.
        this.label |= Integer.MIN_VALUE;
        return this.coordinator.bootstrapProvider(null, this);
    }
}
