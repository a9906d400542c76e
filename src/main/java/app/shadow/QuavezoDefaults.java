package app.shadow;

import a3.g_2;

/**
 * Holds defaultValue, which is always 0.
 */
public final class QuavezoDefaults {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        g_2.Companion.getClass();
    }
}
