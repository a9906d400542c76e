/*
 * Value holder for a resolved image location: the URL to fetch, the key used for caching, and the
 * URL it was resolved from.
 */
package artwork;


import kotlin.jvm.internal.Intrinsics;


public final class Route {
    public final String dataUrl;
    public final String original;
    public final String stableKey;

    /**
     * As built by PosterRequestFactory.parseRoute, all three are non-blank, and stableKey falls
     * back to dataUrl when the route has no non-blank cache key.
     */
    public Route(String dataUrl, String stableKey, String original) {
        this.dataUrl = dataUrl;
        this.stableKey = stableKey;
        this.original = original;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Route)) {
            return false;
        }
        Route other = (Route) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.dataUrl, other.dataUrl) && kotlin.jvm.internal.Intrinsics.areEqual(this.stableKey, other.stableKey) && kotlin.jvm.internal.Intrinsics.areEqual(this.original, other.original);
    }

    public final int hashCode() {
        // Dereferences every field, so all must be non-null, as parseRoute provides; the hash is
        // (dataUrl*31+stableKey)*31+original.
        int hash = (((this.dataUrl.hashCode() * 31) + (this.stableKey).hashCode()) * 31);
        return this.original.hashCode() + hash;
    }

    public final String toString() {
        return new StringBuilder("Route(dataUrl=").append(this.dataUrl).append(", stableKey=").append(this.stableKey).append(", original=").append(this.original).append(")").toString();
    }
}
