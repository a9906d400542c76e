/*
 * Holds three counts, named processed, cachedSuccessfully and total, with value equality and
 * hashing over all of them.
 */
package artwork;



public final class PrefetchResult {
    public final int cachedSuccessfully;
    public final int processed;
    public final int total;

    /**
     * Arguments run processed, cachedSuccessfully, total; no range is enforced, and any int is
     * stored as given.
     */
    public PrefetchResult(int processed, int cachedSuccessfully, int total) {
        this.processed = processed;
        this.cachedSuccessfully = cachedSuccessfully;
        this.total = total;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrefetchResult)) {
            return false;
        }
        PrefetchResult other = (PrefetchResult) obj;
        return this.processed == other.processed && this.cachedSuccessfully == other.cachedSuccessfully && this.total == other.total;
    }

    public final int hashCode() {
        // Integer.hashCode returns the value itself and the trailing | 0 leaves it unchanged; e.g.
        // (1, 2, 3) gives (1*31+2)*31+3 = 1026.
        return ((((Integer.hashCode(this.processed) * 31) + Integer.hashCode(this.cachedSuccessfully)) * 31) + Integer.hashCode(this.total)) | 0;
    }

    public final String toString() {
        int processed = this.processed;
        int cachedSuccessfully = this.cachedSuccessfully;
        return new StringBuilder("PrefetchResult(processed=").append(processed).append(", cachedSuccessfully=").append(cachedSuccessfully).append(", total=").append(this.total).append(")").toString();
    }
}
