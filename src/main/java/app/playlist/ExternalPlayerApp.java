package app.playlist;

/** External player app. */
public enum ExternalPlayerApp {
    /**
     * VLC is the UserPrefs default, even while defaultPlayer is INTERNAL.
     */
    VLC,
    MX_PLAYER;

    private static final z9.a_2 $ENTRIES;

    static {
        ExternalPlayerApp[] $values = values();
        $ENTRIES = s9.i0_2.k($values);
    }

    public static z9.a_2 getEntries() {
        return $ENTRIES;
    }
}
