/*
 * Pairs a stored snapshot with the CacheEntry metadata that describes it; the constructor stores
 * both references as given.
 */
package app.http.cache;

import jb.n0_2;

public final class CacheRecord {
    public static final CacheRecordCompanion Companion = new CacheRecordCompanion();
    public final CacheEntry metadata;
    public final n0_2 snapshot;

    public CacheRecord(n0_2 request, CacheEntry cacheEntry) {
        this.snapshot = request;
        this.metadata = cacheEntry;
    }
}
