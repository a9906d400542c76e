/*
 * Static table from each ContentSort ordinal to a case number (RATING 1, OLDEST 2, AZ 3, ZA 4),
 * built once at class initialisation; every other slot stays 0.
 */
package app.sync;

import app.playlist.ContentSort;

public abstract class SortOrderSwitchMap {
    public static final int[] $SwitchMap$app$sorting$SortOrder;

    static {
        int[] mapping = new int[ContentSort.values().length];
        // Each entry sits in its own try, so a constant that is absent at run time leaves only its
        // own slot at 0.
        try {
            mapping[ContentSort.RATING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ContentSort.OLDEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ContentSort.AZ.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ContentSort.ZA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$sorting$SortOrder = mapping;
    }
}
