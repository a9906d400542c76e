package app.vpn;

import app.functions.Action;

/**
 * Handle for one listener; closing it unregisters that listener from the gate.
 */
public final class ListenerRegistration implements AutoCloseable {
    public final Gate gate;
    public final Action listener;

    public ListenerRegistration(Gate gate, Action listener) {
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
