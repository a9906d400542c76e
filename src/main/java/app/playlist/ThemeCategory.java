package app.playlist;

import app.home.ui.HomeScreenKt;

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
    private static final EnumEntries $ENTRIES = HomeScreenKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
