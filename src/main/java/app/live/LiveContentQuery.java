/*
 * An immutable key of category id, optional provider id and a blocked flag, with value equality
 * over all three fields. equals, hashCode and toString each use the same three fields.
 */
package app.live;


import kotlin.jvm.internal.Intrinsics;

public final class LiveContentQuery {
    public final String categoryId;
    public final boolean blocked;
    public final Long providerId;

    /**
     * categoryId must be non-null; providerId may be null when no provider is known.
     */
    public LiveContentQuery(String categoryId, Long providerId, boolean blocked) {
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        this.providerId = providerId;
        this.categoryId = categoryId;
        this.blocked = blocked;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LiveContentQuery)) {
            return false;
        }
        LiveContentQuery liveContentQuery = (LiveContentQuery) other;
        // areEqual treats two null provider ids as equal.
        if (!Intrinsics.areEqual(this.providerId, liveContentQuery.providerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryId, liveContentQuery.categoryId)) {
            return false;
        }
        return this.blocked == liveContentQuery.blocked;
    }

    @Override
    public final int hashCode() {
        Long providerId = this.providerId;
        // A null providerId contributes 0. Example: null provider with blocked true gives
        // categoryId.hashCode() * 31 + 1231. 1231 and 1237 are the standard Boolean hash values.
        return ((((providerId == null ? 0 : providerId.hashCode()) * 31) + (this.categoryId).hashCode()) * 31) + (this.blocked ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "LiveContentQuery(providerId=" + this.providerId + ", categoryId=" + this.categoryId + ", blocked=" + this.blocked + ")";
    }
}
