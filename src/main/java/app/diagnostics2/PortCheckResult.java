/*
 * Immutable value holding the outcome of checking one port. It stores the port number, its
 * PortResult status and an optional latency, with value-based equality, hashing and a readable
 * text form.
 */
package app.diagnostics2;

import app.diagnostics.PortResult;

import kotlin.jvm.internal.Intrinsics;

public final class PortCheckResult {

    public final int port;
    public final PortResult status;
    /**
     * Null when the two-argument constructor is used or when no latency was measured.
     */
    public final Long latencyMs;

    public PortCheckResult(int port, PortResult status) {
        this(port, status, null);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PortCheckResult)) {
            return false;
        }
        PortCheckResult portCheckResult = (PortCheckResult) obj;
        // Compares status by reference and latency with a null-aware equality check, so two null
        // latencies count as equal.
        return this.port == portCheckResult.port && this.status == portCheckResult.status && Intrinsics.areEqual(this.latencyMs, portCheckResult.latencyMs);
    }

    public final int hashCode() {
        // Combines the fields as ((port*31 + status hash)*31 + latency hash), using 0 for a null
        // latency, so the result agrees with equals.
        int iHashCode = (this.status.hashCode() + (this.port * 31)) * 31;
        Long l = this.latencyMs;
        return iHashCode + (l == null ? 0 : l.hashCode());
    }

    public final String toString() {
        return "PortCheckResult(port=" + this.port + ", status=" + this.status + ", latencyMs=" + this.latencyMs + ")";
    }

    public PortCheckResult(int port, PortResult status, Long latencyMs) {
        this.port = port;
        this.status = status;
        this.latencyMs = latencyMs;
    }
}
