/*
 * Immutable pair of a chosen VpnSession and the route reports behind it, compared, hashed and
 * printed by both fields.
 */
package app.vpn;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VpnPreflightSelection {
    public final VpnSession session;
    public final List reports;

    public VpnPreflightSelection(VpnSession session, List reports) {
        this.session = session;
        this.reports = reports;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof VpnPreflightSelection)) return false;
        VpnPreflightSelection other = (VpnPreflightSelection)obj;
        if (!Intrinsics.areEqual(this.session, other.session)) return false;
        if (!Intrinsics.areEqual(this.reports, other.reports)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode calls hashCode on session and reports directly, so both must be non-null for a
        // selection used in a hash set or map; equals alone tolerates nulls.
        int result = this.session.hashCode();
        result = result * 31 + this.reports.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "VpnPreflightSelection(session=" + this.session + ", reports=" + this.reports + ")";
    }
}
