/*
 * Builds the two-level bitmap cache from device memory facts. The constructor picks what share of
 * the app's memory class to spend, and createCache turns that share into a byte budget, builds the
 * policy object, then builds a front cache around that same policy instance and returns both in a
 * CacheHolder. In the byte-budget path the front cache's sizer reaches the policy through the
 * front cache's f field, so the policy must be attached before any entry is stored.
 */
package app.cache;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

public final class BitmapCacheFactory {
    public final Context context;
    public final boolean cacheEnabled;
    /**
     * Unlike the other flags this is not final, so it can be changed after construction;
     * createCache reads it each time it runs.
     */
    public double cacheSizeFraction;
    public final boolean lruEnabled;

    public BitmapCacheFactory(Context context) {
        this.context = context;
        Bitmap.Config[] configs = s6.d_2.a;
        // Default share of the memory class; it stays 0.2 if the ActivityManager lookup or the
        // low-RAM query throws, because the exception is swallowed.
        double d = 0.2;
        try {
            Object systemService = context.getSystemService(ActivityManager.class);
            ga.m_2.c(systemService);
            // Low-RAM devices spend a smaller share, 0.15.
            if (((ActivityManager) systemService).isLowRamDevice()) {
                d = 0.15;
            }
        } catch (Exception unused) {
        }
        this.cacheSizeFraction = d;
        this.cacheEnabled = true;
        this.lruEnabled = true;
    }

    public final CacheHolder createCache() {
        CachePolicy cachePolicy;
        // lruEnabled selects LruBitmapCache as the policy; otherwise a3.a_2 is built with 28.
        if (this.lruEnabled) {
            cachePolicy = new LruBitmapCache();
        } else {
            cachePolicy = new a3.a_2(28);
        }
        BitmapCache createLruBitmapCache;
        if (this.cacheEnabled) {
            double d = this.cacheSizeFraction;
            int i = 0;
            if (d > 0.0d) {
                Context context2 = this.context;
                Bitmap.Config[] configs = s6.d_2.a;
                // 256 is the memory class in MB used when the lookup throws; with the large-heap
                // application flag set, the large memory class is read instead of the normal one.
                int i2 = 256;
                try {
                    Object systemService = context2.getSystemService(ActivityManager.class);
                    ga.m_2.c(systemService);
                    // 1048576 is ApplicationInfo.FLAG_LARGE_HEAP
                    i2 = (context2.getApplicationInfo().flags & 1048576) != 0 ? ((ActivityManager) systemService).getLargeMemoryClass() : ((ActivityManager) systemService).getMemoryClass();
                } catch (Exception unused) {
                }
                // Budget in bytes is fraction × memory class (MB) × 1024 × 1024, truncated to int.
                // Example: 0.2 × 256 = 51.2 MB gives 53687091 bytes; 0.15 × 192 = 28.8 MB gives
                // 30198988 bytes.
                i = (int) ((d * ((double) i2)) * 1024.0d * 1024.0d);
            }
            // A positive budget gets o0.l_2 with the policy in f and a BitmapLruCacheSizer in g;
            // the sizer keeps a reference back to strongCache. A budget of 0, from a fraction of 0
            // or less, falls back to a0.f0_2 built with 20 and the policy.
            if (i > 0) {
                o0.l_2 strongCache = new o0.l_2();
                createLruBitmapCache = strongCache;
                strongCache.f = cachePolicy;
                strongCache.g = new BitmapLruCacheSizer(i, strongCache);
            } else {
                createLruBitmapCache = new a0.f0_2(20, cachePolicy);
            }
        } else {
            createLruBitmapCache = new a0.f0_2(20, cachePolicy);
        }
        // The holder pairs the front cache with the policy instance it was built around.
        return new CacheHolder(createLruBitmapCache, cachePolicy);
    }
}
