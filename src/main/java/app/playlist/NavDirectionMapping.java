/*
 * Builds a table from NavDirection ordinal to case number, FIRST 1 up to LAST 4; for example DOWN,
 * with ordinal 2, maps to 3.
 */
package app.playlist;

/* Maps NavDirection constants to switch case indices. */
public abstract class NavDirectionMapping {
    public static final int[] $SwitchMap$app$playlist$NavDirection;

    static {
        int[] mapping = new int[NavDirection.values().length];
        // Each slot is filled under its own guard, so a NoSuchFieldError for one constant leaves
        // that slot at 0 without stopping the rest.
        try {
            mapping[NavDirection.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NavDirection.UP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NavDirection.DOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NavDirection.LAST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$playlist$NavDirection = mapping;
    }
}
