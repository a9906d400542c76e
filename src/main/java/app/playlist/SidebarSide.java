/*
 * Names the two sidebar placements, LEFT and TOP, with entries built once from values() for
 * getEntries.
 */
package app.playlist;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SidebarSide {

    LEFT,
    TOP
    ;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
