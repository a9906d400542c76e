/*
 * Pairs the front BitmapCache with the CachePolicy it was built with, as returned by
 * BitmapCacheFactory.createCache.
 */
package app.cache;

public final class CacheHolder {
    public final BitmapCache cache;
    public final CachePolicy policy;

    public CacheHolder(BitmapCache bitmapCache, CachePolicy cachePolicy) {
        this.cache = bitmapCache;
        this.policy = cachePolicy;
    }
}
