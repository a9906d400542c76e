/*
 * Built once when the class loads: STRING, NUMBER, BOOLEAN and NULL map to cases 1 to 4, and every
 * other token's slot stays 0.
 */
package app.sync2;

import android.util.JsonToken;

/**
 * Ordinal lookup table for switching over {@link JsonToken} values.
 */
public abstract class JsonTokenOrdinals {
    public static final int[] $SwitchMap$android$util$JsonToken;

    static {
        int[] ordinals = new int[JsonToken.values().length];
        // Each assignment catches NoSuchFieldError, so a constant absent from the runtime enum
        // leaves its slot at 0 instead of failing class initialization.
        try {
            ordinals[JsonToken.STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JsonToken.NUMBER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JsonToken.BOOLEAN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JsonToken.NULL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$util$JsonToken = ordinals;
    }
}
