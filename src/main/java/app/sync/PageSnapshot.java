/*
 * Immutable value holding a page of items, a total count, a revision and a completeness flag;
 * equality, hashing and the text form all use all four fields.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PageSnapshot {
    public final boolean complete;
    public final List items;
    public final long revision;
    public final int total;

    /**
     * A null items list throws immediately; total, revision and complete are stored without any
     * range check.
     */
    public PageSnapshot(List list, int i, long j, boolean z) {
        Intrinsics.checkNotNullParameter(list, "items");
        this.items = list;
        this.total = i;
        this.revision = j;
        this.complete = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageSnapshot)) {
            return false;
        }
        PageSnapshot pageSnapshot = (PageSnapshot) obj;
        if (!Intrinsics.areEqual(this.items, pageSnapshot.items)) {
            return false;
        }
        if (this.total != pageSnapshot.total) {
            return false;
        }
        if (this.revision != pageSnapshot.revision) {
            return false;
        }
        return this.complete == pageSnapshot.complete;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the same order equals checks them, using multiplier 31; the long
        // revision is folded by XOR of its halves, and complete maps to 1231 or 1237.
        int iHashCode = ((this.items.hashCode() * 31) + this.total) * 31;
        long j = this.revision;
        return ((iHashCode + ((int) (j ^ (j >>> 32)))) * 31) + (this.complete ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "PageSnapshot(items=" + this.items + ", total=" + this.total + ", revision=" + this.revision + ", complete=" + this.complete + ")";
    }
}
