/*
 * Weighs each BitmapEntry by its sizeBytes and, in the a callback, passes the entry on to the
 * CachePolicy held in its owner's f field.
 */
package app.cache;

import app.collections.r_2;

public final class BitmapLruCacheSizer extends r_2 {
    public final o0.l_2 owner;

    public BitmapLruCacheSizer(int i, o0.l_2 strongCache) {
        super(i);
        this.owner = strongCache;
    }

    // Evicted entries are handed over to the owner's cache policy.
    @Override
    public final void a(Object obj, Object obj2, Object obj3) {
        CacheKey cacheKey = (CacheKey) obj;
        BitmapEntry bitmapEntry = (BitmapEntry) obj2;
        BitmapEntry bitmapEntry2 = (BitmapEntry) obj3;
        ((CachePolicy) this.owner.f).put(cacheKey, bitmapEntry.bitmap, bitmapEntry.extras, bitmapEntry.sizeBytes);
    }

    @Override
    public final int f(Object obj, Object obj2) {
        // The weight is the declared sizeBytes; the bitmap itself is not measured.
        return ((BitmapEntry) obj2).sizeBytes;
    }
}
