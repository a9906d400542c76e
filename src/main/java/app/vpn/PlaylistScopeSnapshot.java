/*
 * Immutable value pairing a provider list with a failure flag; equality and hashing use both
 * fields.
 */
package app.vpn;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistScopeSnapshot {
    public final List providers;
    public final boolean failed;

    // Bit 1 of mask selects an empty provider list; failed is set unless bit 2 is present.
    public PlaylistScopeSnapshot(int mask, ArrayList providers) {
        // For example, mask 3 gives an empty list with failed false, while mask 0 keeps the passed
        // list and sets failed true.
        this.providers = ((mask & 1) != 0) ? EmptyList.INSTANCE : providers;
        this.failed = (mask & 2) == 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof PlaylistScopeSnapshot)) return false;
        PlaylistScopeSnapshot other = (PlaylistScopeSnapshot)obj;
        if (!Intrinsics.areEqual(this.providers, other.providers)) return false;
        if (this.failed != other.failed) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing and equals use the same two fields, so snapshots with equal lists and equal
        // flags behave as the same key in a map.
        int result = this.providers.hashCode();
        result = result * 31 + Boolean.hashCode(this.failed);
        return result;
    }

    @Override
    public final String toString() {
        return "Snapshot(providers=" + this.providers + ", failed=" + this.failed + ")";
    }
}
