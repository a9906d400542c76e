/*
 * Immutable record of a screen position. It holds the category and item ids, a grid index, the
 * first visible list index and its offset, a category unlocked for the session, and a provider id.
 * The constructor checks nothing. Equality compares all seven fields. hashCode maps a null
 * remoteId, sessionUnlockedCategoryId or providerId to 0 but hashes categoryId directly.
 * SnapshotStore keeps one instance at a time as the pending snapshot.
 */
package app.snapshot;

import kotlin.jvm.internal.Intrinsics;

public final class Snapshot {
    public final String categoryId;
    public final int firstVisibleIndex;
    public final int firstVisibleOffset;
    public final int gridIndex;
    public final Long providerId;
    public final String remoteId;
    public final String sessionUnlockedCategoryId;

    public Snapshot(String categoryId, String remoteId, int gridIndex, int firstVisibleIndex, int firstVisibleOffset, String sessionUnlockedCategoryId, Long providerId) {
        this.categoryId = categoryId;
        this.remoteId = remoteId;
        this.gridIndex = gridIndex;
        this.firstVisibleIndex = firstVisibleIndex;
        this.firstVisibleOffset = firstVisibleOffset;
        this.sessionUnlockedCategoryId = sessionUnlockedCategoryId;
        this.providerId = providerId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Snapshot)) {
            return false;
        }
        Snapshot snapshot = (Snapshot) obj;
        if (!Intrinsics.areEqual(this.categoryId, snapshot.categoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remoteId, snapshot.remoteId)) {
            return false;
        }
        if (this.gridIndex != snapshot.gridIndex) {
            return false;
        }
        if (this.firstVisibleIndex != snapshot.firstVisibleIndex) {
            return false;
        }
        if (this.firstVisibleOffset != snapshot.firstVisibleOffset) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionUnlockedCategoryId, snapshot.sessionUnlockedCategoryId)) {
            return false;
        }
        // providerId is a boxed Long compared by value, so two separate Long objects that both
        // hold 7 are equal.
        if (!Intrinsics.areEqual(this.providerId, snapshot.providerId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With a categoryId hash of 1, a null remoteId and a gridIndex of 2, this gives ((1 * 31 +
        // 0) * 31 + 2) * 31 = 963 * 31 = 29853.
        int hash = ((this.categoryId.hashCode() * 31 + (this.remoteId == null ? 0 : this.remoteId.hashCode())) * 31 + this.gridIndex) * 31;
        int index = this.firstVisibleIndex;
        int withOffset = (((hash + index) * 31) + this.firstVisibleOffset) * 31;
        String session = this.sessionUnlockedCategoryId;
        int withSession = (withOffset + (session == null ? 0 : session.hashCode())) * 31;
        Long provider = this.providerId;
        return withSession + (provider != null ? provider.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields are printed as the text null.
        StringBuilder s = new StringBuilder("Snapshot(categoryId=").append(this.categoryId).append(", remoteId=").append(this.remoteId).append(", gridIndex=");
        s.append(this.gridIndex).append(", firstVisibleIndex=").append(this.firstVisibleIndex).append(", firstVisibleOffset=");
        s.append(this.firstVisibleOffset);
        s.append(", sessionUnlockedCategoryId=");
        s.append(this.sessionUnlockedCategoryId);
        s.append(", providerId=");
        s.append(this.providerId);
        s.append(")");
        return s.toString();
    }
}
