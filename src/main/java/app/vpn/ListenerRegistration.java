/*
 * Handle for a listener added to a Gate: closing it removes that listener from the gate's
 * listeners while holding the gate's own monitor.
 */
package app.vpn;

import kotlin.jvm.functions.Function0;

public final class ListenerRegistration implements AutoCloseable {
    public final Gate gate;
    public final Function0 listener;

    public ListenerRegistration(Gate gate, Function0 listener) {
        this.gate = gate;
        this.listener = listener;
    }

    @Override
    public final void close() {
        synchronized (this.gate) {
            this.gate.listeners.remove(this.listener);
        }
    }
}
