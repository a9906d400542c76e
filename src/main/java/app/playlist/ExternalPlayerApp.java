/*
 * Two external player choices, VLC and MX_PLAYER. getEntries returns an EnumEntries built once
 * from values() at class load.
 */
package app.playlist;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** External player app. */
public enum ExternalPlayerApp {
    VLC,
    MX_PLAYER;

    private static final EnumEntries $ENTRIES;

    static {
        ExternalPlayerApp[] $values = values();
        $ENTRIES = EnumEntriesKt.enumEntries($values);
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
