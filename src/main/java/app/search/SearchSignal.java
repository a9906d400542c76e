/*
 * Immutable record of a provider id, kind, revision and ready flag, with equality, hashing and a
 * text form over all four fields. Unlike SearchPublication, the constructor does not check kind,
 * so kind may be null.
 */
package app.search;




public final class SearchSignal {
    public final String kind;
    public final long providerId;
    public final boolean ready;
    public final long revision;

    public SearchSignal(long providerId, String kind, long revision, boolean ready) {
        this.providerId = providerId;
        this.kind = kind;
        this.revision = revision;
        this.ready = ready;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchSignal)) {
            return false;
        }
        SearchSignal searchSignal = (SearchSignal) obj;
        if (this.providerId != searchSignal.providerId) {
            return false;
        }
        // Intrinsics.areEqual treats two null kinds as equal, which matches Objects.hashCode
        // giving 0 for null.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.kind, searchSignal.kind)) {
            return false;
        }
        if (this.revision != searchSignal.revision) {
            return false;
        }
        return this.ready == searchSignal.ready;
    }

    @Override
    public final int hashCode() {
        long providerId = this.providerId;
        int hash = ((((int) (providerId ^ (providerId >>> 32))) * 31) + java.util.Objects.hashCode(this.kind)) * 31;
        long revision = this.revision;
        // ready is folded in last as 1231 or 1237, the Boolean.hashCode values, so signals that
        // differ only in readiness hash differently.
        return ((hash + ((int) (revision ^ (revision >>> 32)))) * 31) + (this.ready ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        long providerId = this.providerId;
        String kind = this.kind;
        long revision = this.revision;
        boolean ready = this.ready;
        // The text form starts with Signal( rather than the class name, for example
        // Signal(providerId=4, kind=x, revision=2, ready=true).
        StringBuilder builder = new StringBuilder("Signal(providerId=").append(providerId).append(", kind=").append(kind);
        builder.append(", revision=").append(revision).append(", ready=");
        builder.append(ready);
        builder.append(")");
        return builder.toString();
    }
}
