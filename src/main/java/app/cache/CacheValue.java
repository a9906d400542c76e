/*
 * Result of a cache lookup: a bitmap with its extras, compared and hashed by both fields.
 */
package app.cache;

import android.graphics.Bitmap;

import java.util.Map;

public final class CacheValue {
    public final Bitmap bitmap;
    public final Map<String, String> extras;

    public CacheValue(Bitmap bitmap, Map<String, String> extras) {
        this.bitmap = bitmap;
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheValue)) {
            return false;
        }
        CacheValue value = (CacheValue)obj;
        if (!ga.m_2.a(this.bitmap, value.bitmap) || !ga.m_2.a(this.extras, value.extras)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both bitmap and extras must be non-null, because hashCode calls them directly, while
        // equals goes through ga.m_2.a.
        return this.extras.hashCode() + (this.bitmap.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Value(bitmap=" + this.bitmap + ", extras=" + this.extras + ")";
    }
}
