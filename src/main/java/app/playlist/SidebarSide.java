package app.playlist;

import kotlin.enums.EnumEntries;

public enum SidebarSide {

    LEFT,
    TOP
    ;
    /**
     * Built once from values(), so entries follow declaration order: LEFT, then TOP.
     */
    private static final EnumEntries entries = s9.i0_2.k(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
