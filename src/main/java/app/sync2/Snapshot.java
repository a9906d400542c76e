/*
 * Value object holding counts of active and queued requests along with an activeByProvider map;
 * equality, hashing and the string form cover all three fields.
 */
package app.sync2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class Snapshot {
    public final int active;
    public final int queued;
    public final Map activeByProvider;

    public Snapshot(int active, int queued, Map activeByProvider) {
        this.active = active;
        this.queued = queued;
        // The map is stored as given, not copied, so later changes to the caller's map show in
        // equals and hashCode, and a null map makes hashCode throw NullPointerException.
        this.activeByProvider = activeByProvider;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Snapshot)) {
            return false;
        }
        Snapshot snapshot = (Snapshot) obj;
        if (this.active != snapshot.active) {
            return false;
        }
        if (this.queued != snapshot.queued) {
            return false;
        }
        // Map equality compares contents, so two snapshots built from distinct but equal maps are
        // equal.
        return Intrinsics.areEqual(this.activeByProvider, snapshot.activeByProvider);
    }

    public final int hashCode() {
        // E.g. active 2 and queued 3 give (2*31+3)*31 = 2015, plus the map's hash.
        return this.activeByProvider.hashCode() + (((this.active * 31) + this.queued) * 31);
    }

    public final String toString() {
        int active = this.active;
        int queued = this.queued;
        Map activeByProvider = this.activeByProvider;
        StringBuilder sb = new StringBuilder("Snapshot(active=");
        sb.append(active);
        sb.append(", queued=");
        sb.append(queued);
        sb.append(", activeByProvider=");
        sb.append(activeByProvider);
        sb.append(")");
        return sb.toString();
    }
}
