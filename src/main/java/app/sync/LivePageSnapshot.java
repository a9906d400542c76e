/*
 * Immutable value holding one page of items together with a revision number and a flag for whether
 * the page is complete; equality, hashing and the text form all use all three fields.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LivePageSnapshot {
    public final boolean complete;
    public final List items;
    public final long revision;

    /**
     * Takes revision first and items second, which differs from the field order; a null list
     * throws at once through checkNotNullParameter.
     */
    public LivePageSnapshot(long j, List list, boolean z) {
        Intrinsics.checkNotNullParameter(list, "items");
        this.items = list;
        this.revision = j;
        this.complete = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LivePageSnapshot)) {
            return false;
        }
        LivePageSnapshot livePageSnapshot = (LivePageSnapshot) obj;
        if (!Intrinsics.areEqual(this.items, livePageSnapshot.items)) {
            return false;
        }
        if (this.revision != livePageSnapshot.revision) {
            return false;
        }
        return this.complete == livePageSnapshot.complete;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.items.hashCode() * 31;
        long j = this.revision;
        // Folds the long revision into an int by XOR of its high and low halves, and maps complete
        // to 1231 or 1237, the values Boolean.hashCode uses.
        return ((iHashCode + ((int) (j ^ (j >>> 32)))) * 31) + (this.complete ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "LivePageSnapshot(items=" + this.items + ", revision=" + this.revision + ", complete=" + this.complete + ")";
    }
}
