/*
 * Three playback choices, INTERNAL, LIBVLC and DEVICE. getEntries returns an EnumEntries built
 * once from values() at class load.
 */
package app.playlist;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Player used for playback. */
public enum PlayerKind {
    INTERNAL,
    LIBVLC,
    DEVICE;

    private static final EnumEntries $ENTRIES;

    static {
        PlayerKind[] $values = values();
        $ENTRIES = EnumEntriesKt.enumEntries($values);
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
