/*
 * Computes one of CacheEntry's two lazy values, chosen by the id given at construction. Id 0
 * yields the cache-control value derived from the response headers, and any other id yields the
 * parsed Content-Type header.
 */
package app.http.cache;

import fa.a_2;

import jb.d_2;
import jb.e_2;
import jb.g0_2;
import jb.h0_2;
import jb.z_2;

public final class CacheEntryLazy implements a_2 {
    public final int $r8$classId;
    public final CacheEntry entry;

    public CacheEntryLazy(CacheEntry cacheEntry, int i) {
        this.$r8$classId = i;
        this.entry = cacheEntry;
    }

    @Override
    public final Object a() {
        switch (this.$r8$classId) {
            case 0:
                d_2 companion = e_2.Companion;
                z_2 headers = this.entry.responseHeaders;
                companion.getClass();
                return d_2.a(headers);
            default:
                String contentType = this.entry.responseHeaders.a("Content-Type");
                if (contentType != null) {
                    h0_2.Companion.getClass();
                    try {
                        // A Content-Type that fails to parse yields null instead of an exception,
                        // the same result as a missing header.
                        return g0_2.a(contentType);
                    } catch (IllegalArgumentException ignored) {
                    }
                }
                return null;
        }
    }
}
