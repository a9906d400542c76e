/*
 * Holds one shared int constant, defaultValue, which is set to 0 when the class initialises.
 */
package app.shadow;

public final class QuavezoDefaults {
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }
}
