package app.vpn;

import app.coroutines2.SuspendContinuation;
import app.tasks.CoroutineTask;
import fa.a_2;
import fa.c_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs a url with a Gate that is extended by timeout on each refresh or acquire.
 */
public final class GatedSource {
    public final boolean secure;
    public final long timeout;
    public final Gate gate;
    public final String url;

    public GatedSource(String url, boolean secure, long timeout, Gate gate) {
        // url and gate must be non-null; either being null throws here.
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(gate, "gate");
        this.url = url;
        this.secure = secure;
        this.timeout = timeout;
        this.gate = gate;
    }

    public final void refresh() {
        this.gate.extend(this.timeout);
    }

    /**
     * Registration holds gate and listener together.
     */
    public final ListenerRegistration acquire(a_2 listener) {
        Gate gate = this.gate;
        long timeout = this.timeout;
        ListenerRegistration registration;
        // Extending the gate and adding the listener happen under the gate's lock, so no other
        // holder of that lock sees one without the other.
        synchronized (gate) {
            gate.extend(timeout);
            gate.listeners.add(listener);
            registration = new ListenerRegistration(gate, listener);
        }
        return registration;
    }

    public final Object execute(c_2 block, SuspendContinuation continuation) {
        return ra.b0_2.k(new CoroutineTask(this, block, null), continuation);
    }
}
