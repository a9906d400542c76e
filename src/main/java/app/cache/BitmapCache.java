/*
 * Contract for the front bitmap cache: trim by level, look up by key, store a bitmap with its
 * extras.
 */
package app.cache;

import android.graphics.Bitmap;

import java.util.Map;

public interface BitmapCache {
    void trimMemory(int i);

    CacheValue get(CacheKey cacheKey);

    void put(CacheKey cacheKey, Bitmap bitmap, Map<String, String> map);
}
