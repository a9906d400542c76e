/*
 * Lookup key built from a string and a string map, used as the map key in LruBitmapCache and
 * passed through both cache levels; it can also be written to a Parcel.
 */
package app.cache;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.Map;

import app.collections2.c0_2;

public final class CacheKey implements Parcelable {
    private static final CacheKeyCompanion Companion = new CacheKeyCompanion();
    @Deprecated
    public static final Parcelable.Creator<CacheKey> CREATOR = new android.support.v4.media.a_2(13);
    public final String key;
    public final Map<String, String> extras;

    public CacheKey(String key, Map<String, String> extras) {
        this.key = key;
        this.extras = extras;
    }

    /**
     * The single-argument form fills extras with c0_2.f.
     */
    public CacheKey(String key) {
        this(key, c0_2.f);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey key = (CacheKey)obj;
        // Equal only when both key and extras pass ga.m_2.a, the same two fields that hashCode
        // mixes.
        if (!ga.m_2.a(this.key, key.key) || !ga.m_2.a(this.extras, key.extras)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here. Example: key "a" (hash 97) with an empty map (hash 0)
        // gives 97 × 31 + 0 = 3007.
        return this.extras.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Key(key=" + this.key + ", extras=" + this.extras + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        // Written as the key, then the entry count, then each key and value in the map's iteration
        // order; a reader must consume them in this same order.
        out.writeString(this.key);
        Map<String, String> map = this.extras;
        out.writeInt(map.size());
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry)it.next();
            out.writeString((String)entry.getKey());
            out.writeString((String)entry.getValue());
        }
    }
}
