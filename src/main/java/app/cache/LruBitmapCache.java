/*
 * Second-level store that holds bitmaps only through weak references, grouped per CacheKey, so a
 * bitmap can be found until the garbage collector reclaims it. Both get and put advance putCount,
 * and every eleventh call sweeps out cleared references; trimMemory can force a sweep. get, put
 * and trimMemory are synchronized on the instance.
 */
package app.cache;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.collections2.s_2;

public final class LruBitmapCache implements CachePolicy {
    public static final LruBitmapCacheCompanion Companion = new LruBitmapCacheCompanion();
    /**
     * Calls since the last sweep. It counts get calls as well as put calls and is reset to 0 by
     * evictDeadEntries.
     */
    public int putCount;
    /**
     * Maps each CacheKey to an ArrayList of WeakBitmapEntry kept in descending sizeBytes order.
     */
    public final LinkedHashMap map = new LinkedHashMap();

    @Override
    public final synchronized void trimMemory(int i) {
        // Any level of 10 or more triggers a sweep, except exactly 20; lower levels do nothing.
        if (i >= 10 && i != 20) {
            evictDeadEntries();
        }
    }

    @Override
    public final synchronized CacheValue get(CacheKey key) {
        CacheValue cacheValue;
        CacheValue cacheValue2 = null;
        ArrayList arrayList = (ArrayList)this.map.get(key);
        if (arrayList == null) {
            return null;
        }
        // Returns the first entry whose bitmap is still reachable, which by the list order is the
        // largest live one. Cleared entries are skipped here but not removed.
        int size = arrayList.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                break;
            }
            WeakBitmapEntry entry = (WeakBitmapEntry)arrayList.get(i);
            Bitmap bitmap = (Bitmap)entry.bitmap.get();
            if (bitmap == null) {
                cacheValue = null;
            } else {
                cacheValue = new CacheValue(bitmap, entry.extras);
            }
            if (cacheValue != null) {
                cacheValue2 = cacheValue;
                break;
            }
            i++;
        }
        // The counter is read before it is incremented, so after a sweep calls 1 to 10 pass and
        // the 11th call (which reads 10) sweeps.
        int i2 = this.putCount;
        this.putCount = i2 + 1;
        if (i2 >= 10) {
            evictDeadEntries();
        }
        return cacheValue2;
    }

    // Drops entries whose bitmaps have been garbage collected.
    public final void evictDeadEntries() {
        // The callers inside this class reach this point while holding the instance lock.
        this.putCount = 0;
        Iterator it = this.map.values().iterator();
        while (true) {
            Bitmap bitmap = null;
            if (!it.hasNext()) {
                return;
            }
            ArrayList list = (ArrayList)it.next();
            // With at most one entry, the key is dropped unless s_2.N0 yields an entry whose
            // reference still returns a bitmap.
            if (list.size() <= 1) {
                WeakBitmapEntry entry = (WeakBitmapEntry)s_2.N0(list);
                Reference ref;
                if (!(entry == null || (ref = entry.bitmap) == null)) {
                    bitmap = (Bitmap)ref.get();
                }
                if (bitmap == null) {
                    it.remove();
                }
            } else {
                int size = list.size();
                int i = 0;
                // i counts removals, so i2 - i follows the shifted index. Example: [dead, live,
                // dead] removes index 0, keeps the live entry now at index 0, then removes index
                // 1, leaving [live].
                for (int i2 = 0; i2 < size; i2++) {
                    if (((WeakBitmapEntry)list.get(i2 - i)).bitmap.get() == null) {
                        list.remove(i2 - i);
                        i++;
                    }
                }
                // A key whose entries were all cleared is removed from the map.
                if (list.isEmpty()) {
                    it.remove();
                }
            }
        }
    }

    // Entries of a key are kept ordered by size, largest first.
    @Override
    public final synchronized void put(CacheKey key, Bitmap bitmap, Map<String, String> extras, int sizeBytes) {
        Object obj = this.map.get(key);
        if (obj == null) {
            obj = new ArrayList();
            this.map.put(key, obj);
        }
        ArrayList list = (ArrayList)obj;
        // The identity hash plus the reference check detect that the same Bitmap object is already
        // stored.
        int identityHashCode = System.identityHashCode(bitmap);
        WeakBitmapEntry newEntry = new WeakBitmapEntry(identityHashCode, new WeakReference(bitmap), extras, sizeBytes);
        int size = list.size();
        int i = 0;
        // The scan passes larger entries and stops at the first one with sizeBytes ≤ the new size:
        // the same bitmap there is replaced, otherwise the new entry goes in front of it. Example:
        // sizes [300, 200, 100] with a new 200 give [300, 200 new, 200, 100].
        while (true) {
            if (i >= size) {
                list.add(newEntry);
                break;
            }
            WeakBitmapEntry existing = (WeakBitmapEntry)list.get(i);
            if (sizeBytes < existing.sizeBytes) {
                i++;
            } else if (existing.identityHashCode == identityHashCode && existing.bitmap.get() == bitmap) {
                list.set(i, newEntry);
                break;
            } else {
                list.add(i, newEntry);
                break;
            }
        }
        int i2 = this.putCount;
        this.putCount = i2 + 1;
        if (i2 >= 10) {
            evictDeadEntries();
        }
    }
}
