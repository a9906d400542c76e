/*
 * Immutable pair of a category id and a remote id that SnapshotStore keeps as the pending live
 * selection. Both ids must be non-null, and equality and hashing use both.
 */
package app.snapshot;

import kotlin.jvm.internal.Intrinsics;

public final class LiveSnapshot {
    public final String categoryId;
    public final String remoteId;

    public LiveSnapshot(String categoryId, String remoteId) {
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(remoteId, "remoteId");
        this.categoryId = categoryId;
        this.remoteId = remoteId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveSnapshot)) {
            return false;
        }
        LiveSnapshot liveSnapshot = (LiveSnapshot) obj;
        if (!Intrinsics.areEqual(this.categoryId, liveSnapshot.categoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remoteId, liveSnapshot.remoteId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This equals 31 * categoryHash + remoteHash; for example, hashes of 2 and 5 give 67.
        return this.remoteId.hashCode() + (this.categoryId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "LiveSnapshot(categoryId=" + this.categoryId + ", remoteId=" + this.remoteId + ")";
    }
}
