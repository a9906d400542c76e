/*
 * Immutable record of one status check: a required provider and route string, a millisecond time
 * and a status value. Equality and hashing cover all four fields in that order.
 */
package app.ui.playlist;

import com.quavezo.player.data.db.ProviderEntity;
import kotlin.jvm.internal.Intrinsics;

public final class StatusCheck {
    public final ProviderEntity identity;
    public final String route;
    public final long atMs;
    public final PlaylistAccountStatus value;

    public StatusCheck(ProviderEntity identity, String route, long atMs, PlaylistAccountStatus value) {
        // Only identity and route are checked here, so construction accepts a null value.
        Intrinsics.checkNotNullParameter(identity, "identity");
        Intrinsics.checkNotNullParameter(route, "route");
        this.identity = identity;
        this.route = route;
        this.atMs = atMs;
        this.value = value;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatusCheck)) return false;

        StatusCheck that = (StatusCheck) other;
        if (!Intrinsics.areEqual(this.identity, that.identity)) return false;
        if (!Intrinsics.areEqual(this.route, that.route)) return false;
        // The times are compared exactly, so two checks of the same provider and route made a
        // millisecond apart are not equal.
        if (this.atMs != that.atMs) return false;
        return Intrinsics.areEqual(this.value, that.value);
    }

    public int hashCode() {
        // The time is folded the way Long.hashCode does. For example, atMs 4294967297 XOR its
        // upper half 1 gives 4294967296, which casts to int 0.
        int h = (this.identity.hashCode() * 31 + this.route.hashCode()) * 31;
        long t = this.atMs;
        return this.value.hashCode() + (h + (int) (t ^ (t >>> 32))) * 31;
    }

    public String toString() {
        return "StatusCheck(identity=" + this.identity
                + ", route=" + this.route
                + ", atMs=" + this.atMs
                + ", value=" + this.value + ")";
    }
}
