/*
 * Immutable key made of provider id, kind and revision, compared, hashed and printed by all three
 * fields. The constructor takes providerId, revision, kind, while equals and toString use the
 * order providerId, kind, revision, so callers must watch the argument order.
 */
package app.search;



public final class SearchPublication {
    public final String kind;
    public final long providerId;
    public final long revision;

    public SearchPublication(long providerId, long revision, String kind) {
        // A null kind is rejected with an exception.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kind, "kind");
        this.providerId = providerId;
        this.kind = kind;
        this.revision = revision;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchPublication)) {
            return false;
        }
        SearchPublication searchPublication = (SearchPublication) obj;
        if (this.providerId != searchPublication.providerId) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.kind, searchPublication.kind)) {
            return false;
        }
        return this.revision == searchPublication.revision;
    }

    @Override
    public final int hashCode() {
        long providerId = this.providerId;
        // Each long is folded to an int by XORing its high half into its low half before the mix
        // with 31, so providerId 0x100000001 folds to 0.
        int hash = ((((int) (providerId ^ (providerId >>> 32))) * 31) + java.util.Objects.hashCode(this.kind)) * 31;
        long revision = this.revision;
        return hash + ((int) (revision ^ (revision >>> 32)));
    }

    @Override
    public final String toString() {
        long providerId = this.providerId;
        String kind = this.kind;
        long revision = this.revision;
        StringBuilder builder = new StringBuilder("SearchPublication(providerId=").append(providerId).append(", kind=").append(kind);
        builder.append(", revision=");
        builder.append(revision);
        builder.append(")");
        return builder.toString();
    }
}
