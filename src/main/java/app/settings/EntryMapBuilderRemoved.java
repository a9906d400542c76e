/*
 * Groups a pending list of key infos into a multi-value map keyed by each info's key, in list
 * order. A key seen once maps straight to its info, and a key seen more than once maps to a list
 * of all its infos.
 */
package app.settings;

import collection.MutableObjectList;
import collection.MutableScatterMap;
import collection.ObjectLists;
import java.util.ArrayList;
import app.collection.MultiValueMap;
import runtime.JoinedKey;
import runtime.KeyInfo;
import runtime.Pending;

/**
 * Blocks of EntryMapBuilder.java that nothing calls, moved out unchanged: the default variant (Compose runtime's Pending key map, merged in by R8; nothing in the app builds it).
 */
public final class EntryMapBuilderRemoved {
    public final Object invoke() {
        switch (i) {
            default:
                // Groups key infos by their joined key; repeated keys collect their entries in a list.
                ArrayList keyInfos = ((Pending) obj).keyInfos;
                int capacity = keyInfos.size();
                MutableScatterMap map = new MutableScatterMap(capacity);
                int size = keyInfos.size();
                for (int i2 = 0; i2 < size; i2++) {
                    KeyInfo keyInfo = (KeyInfo) keyInfos.get(i2);
                    Object entry = keyInfo;
                    Object objectKey = keyInfo.objectKey;
                    int key = keyInfo.key;
                    // Infos with an object key are told apart by the pair of int key and object
                    // key; otherwise the boxed int alone is the key.
                    Object joinedKey = objectKey != null ? new JoinedKey(key, keyInfo.objectKey) : Integer.valueOf(key);
                    int index = map.findInsertIndex(joinedKey);
                    boolean absent = index < 0;
                    Object existing = absent ? null : map.values[index];
                    // For keys 5, 5, 5, the second info turns the lone first into a two-element
                    // list, and the third is appended to that list, giving one entry that holds
                    // three infos.
                    if (existing != null) {
                        if (existing instanceof MutableObjectList) {
                            MutableObjectList list = (MutableObjectList) existing;
                            list.add(entry);
                            entry = list;
                        } else {
                            Object[] emptyArray = ObjectLists.emptyArray;
                            MutableObjectList list = new MutableObjectList(2);
                            list.add(existing);
                            list.add(entry);
                            entry = list;
                        }
                    }
                    // A negative insert index marks a free slot whose position is its bitwise
                    // complement; otherwise the existing value is overwritten.
                    if (absent) {
                        int slot = ~index;
                        map.keys[slot] = joinedKey;
                        map.values[slot] = entry;
                    } else {
                        map.values[index] = entry;
                    }
                }
                return new MultiValueMap(map);
        }
    }
}
