/*
 * Wraps a manager and an epoch as a no-argument Kotlin function; each call runs ensureCurrentEpoch
 * with the stored epoch and returns Unit.
 */
package app.vpn;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ConnectInternalAction extends FunctionReferenceImpl implements Function0 {
    public final VpnConnectionManager manager;
    public final long epoch;

    public ConnectInternalAction(VpnConnectionManager manager, long epoch) {
        // The super call only records function-reference metadata, and its arity 0 matches the
        // no-argument invoke below.
        super(0, VpnConnectionManager.class, "ensureCurrentEpoch", "ensureCurrentEpoch(J)V", 0);
        this.manager = manager;
        this.epoch = epoch;
    }

    @Override
    public final Object invoke() {
        this.manager.ensureCurrentEpoch(this.epoch);
        return Unit.INSTANCE;
    }
}
