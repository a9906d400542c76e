/*
 * Store that takes bitmaps with an explicit byte size, answers lookups by key and is trimmed by
 * level.
 */
package app.cache;

import android.graphics.Bitmap;

import java.util.Map;

public interface CachePolicy {
    void trimMemory(int i);

    CacheValue get(CacheKey k);

    void put(CacheKey k, Bitmap bitmap, Map<String, String> extras, int sizeBytes);
}
