package app.playlist;

import app.home.ui.HomeScreenKt;

import kotlin.enums.EnumEntries;

public enum NavDirection {
    FIRST,
    UP,
    DOWN,
    LAST;

    private static final EnumEntries $ENTRIES = HomeScreenKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
