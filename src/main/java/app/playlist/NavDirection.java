/*
 * Four navigation moves; getEntries returns one EnumEntries list, built once from values(), in
 * declaration order.
 */
package app.playlist;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum NavDirection {
    FIRST,
    UP,
    DOWN,
    LAST;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
