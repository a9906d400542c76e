package app.playlist;

/** Sort orders for content lists. */
public enum ContentSort {
    /**
     * NEWEST is the UserPrefs default. Reordering these constants changes their ordinals.
     */
    NEWEST,
    RATING,
    OLDEST,
    AZ,
    ZA;

    private static final z9.a_2 $ENTRIES;

    static {
        ContentSort[] $values = values();
        $ENTRIES = s9.i0_2.k($values);
    }

    public static z9.a_2 getEntries() {
        return $ENTRIES;
    }
}
