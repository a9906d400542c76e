package app.playlist;

/** Player used for playback. */
public enum PlayerKind {
    /**
     * INTERNAL is the UserPrefs default. Reordering these constants changes their ordinals.
     */
    INTERNAL,
    LIBVLC,
    DEVICE;

    private static final z9.a_2 $ENTRIES;

    static {
        PlayerKind[] $values = values();
        $ENTRIES = s9.i0_2.k($values);
    }

    public static z9.a_2 getEntries() {
        return $ENTRIES;
    }
}
