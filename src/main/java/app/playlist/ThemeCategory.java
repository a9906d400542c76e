package app.playlist;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ThemeCategory {
    TECHNOLOGY,
    CALM,
    FAMILY,
    KIDS,
    SPORT,
    GALAXY,
    CHRISTMAS,
    DARK,
    AMOLED,
    BLUE,
    LIGHT;

    /**
     * Built once at class load, so getEntries skips the array copy that values() makes on every
     * call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
