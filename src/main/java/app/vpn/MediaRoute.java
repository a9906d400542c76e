/*
 * Immutable value describing where media data comes from: the data URL, the key it is cached
 * under, and whether it goes through a relay. Equality, hashing and the text form cover all three
 * fields.
 */
package app.vpn;

import kotlin.jvm.internal.Intrinsics;

public final class MediaRoute {
    public final String cacheKey;
    public final String dataUrl;
    public final boolean viaRelay;

    /**
     * The parameters come in the order dataUrl, then cacheKey; neither is null-checked and either
     * may be null.
     */
    public MediaRoute(String dataUrl, String cacheKey, boolean viaRelay) {
        this.dataUrl = dataUrl;
        this.cacheKey = cacheKey;
        this.viaRelay = viaRelay;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MediaRoute)) {
            return false;
        }
        MediaRoute mediaRoute = (MediaRoute) object;
        return Intrinsics.areEqual(this.dataUrl, mediaRoute.dataUrl) && Intrinsics.areEqual(this.cacheKey, mediaRoute.cacheKey) && this.viaRelay == mediaRoute.viaRelay;
    }

    @Override
    public final int hashCode() {
        String dataUrl = this.dataUrl;
        int hashCode = (dataUrl == null ? 0 : dataUrl.hashCode()) * 31;
        String cacheKey = this.cacheKey;
        // Null strings hash to 0 and the flag hashes to 1231 or 1237, so a route with both strings
        // null and viaRelay false hashes to 1237.
        return ((hashCode + (cacheKey != null ? cacheKey.hashCode() : 0)) * 31) + (this.viaRelay ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MediaRoute(dataUrl=");
        sb.append(this.dataUrl);
        sb.append(", cacheKey=");
        sb.append(this.cacheKey);
        sb.append(", viaRelay=");
        sb.append(this.viaRelay);
        sb.append(")");
        return sb.toString();
    }
}
