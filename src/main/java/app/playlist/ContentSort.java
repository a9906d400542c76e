/*
 * Five sort orders for content lists. getEntries returns an EnumEntries view built once from
 * values() in the static initializer.
 */
package app.playlist;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Sort orders for content lists. */
public enum ContentSort {
    NEWEST,
    RATING,
    OLDEST,
    AZ,
    ZA;

    private static final EnumEntries $ENTRIES;

    static {
        ContentSort[] $values = values();
        $ENTRIES = EnumEntriesKt.enumEntries($values);
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
