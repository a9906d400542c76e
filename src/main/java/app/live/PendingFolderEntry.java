/*
 * A value pairing a category id with a request id. Equality and hashing combine both fields, so
 * the same category under two request ids gives two distinct entries.
 */
package app.live;

public final class PendingFolderEntry {
    public final String categoryId;
    public final long requestId;

    /**
     * The parameter order (requestId first) differs from the field and toString order.
     */
    public PendingFolderEntry(long requestId, String categoryId) {
        this.categoryId = categoryId;
        this.requestId = requestId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingFolderEntry)) {
            return false;
        }
        PendingFolderEntry otherEntry = (PendingFolderEntry)other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.categoryId, otherEntry.categoryId)) {
            return false;
        }
        return this.requestId == otherEntry.requestId;
    }

    public int hashCode() {
        int result = this.categoryId.hashCode() * 31;
        long requestIdValue = this.requestId;
        // This folds the long into an int. For example, categoryId "a" (hash 97) and requestId 5
        // give 97 * 31 + 5 = 3012.
        int requestIdHash = (int)(requestIdValue ^ (requestIdValue >>> 32));
        return result + requestIdHash;
    }

    public String toString() {
        return "PendingFolderEntry(categoryId=" + this.categoryId + ", requestId=" + this.requestId + ")";
    }
}
