package artwork;

import app.actions.TextBuilder;

import app.checks.m_2;

import text.TextFormat;

/**
 * Resolved image location: fetch URL, cache identity and the caller's input string.
 */
public final class Route {
    public final String dataUrl;
    public final String original;
    public final String stableKey;

    /**
     * Argument order is dataUrl, stableKey, original, unlike the field order.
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
        return m_2.a(this.dataUrl, other.dataUrl) && m_2.a(this.stableKey, other.stableKey) && m_2.a(this.original, other.original);
    }

    public final int hashCode() {
        // dataUrl and original are dereferenced here, so both must be non-null.
        int hash = TextFormat.mixHash(this.dataUrl.hashCode() * 31, 31, this.stableKey);
        return this.original.hashCode() + hash;
    }

    public final String toString() {
        return TextBuilder.finish(TextBuilder.start("Route(dataUrl=", this.dataUrl, ", stableKey=", this.stableKey, ", original="), this.original, ")");
    }
}
