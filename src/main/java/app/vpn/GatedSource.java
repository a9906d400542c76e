/*
 * Describes a request source tied to a shared Gate: its URL, a secure flag, a timeout used to
 * extend the gate, and whether the gate is bypassed. Both refresh and acquire extend the gate by
 * that timeout. acquire also adds a listener to the gate and returns a registration handle for it.
 * execute passes the block and continuation to GateKt.runGated.
 */
package app.vpn;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GatedSource {
    public final boolean secure;
    public final long timeout;
    public final Gate gate;
    public final String url;
    /** True when the request goes around the relay gate although one is set up (never on the direct path). */
    public final boolean bypassGate;

    /**
     * Defaults bypassGate to false.
     */
    public GatedSource(String url, boolean secure, long timeout, Gate gate) {
        this(url, secure, timeout, gate, false);
    }

    public GatedSource(String url, boolean secure, long timeout, Gate gate, boolean bypassGate) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(gate, "gate");
        this.url = url;
        this.secure = secure;
        this.timeout = timeout;
        this.gate = gate;
        this.bypassGate = bypassGate;
    }

    public final void refresh() {
        this.gate.extend(this.timeout);
    }

    public final ListenerRegistration acquire(Function0 listener) {
        Gate gate = this.gate;
        long timeout = this.timeout;
        ListenerRegistration registration;
        // Extending the gate and adding the listener happen under the gate's monitor, so other
        // code that synchronizes on the same gate sees both steps together.
        synchronized (gate) {
            gate.extend(timeout);
            gate.listeners.add(listener);
            registration = new ListenerRegistration(gate, listener);
        }
        return registration;
    }

    public final Object execute(Function1 block, ContinuationImpl continuation) {
        return GateKt.runGated(this, block, continuation);
    }
}
