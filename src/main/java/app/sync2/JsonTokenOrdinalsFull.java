/*
 * Built once when the class loads: STRING, NUMBER, BOOLEAN, NULL and BEGIN_OBJECT map to cases 1
 * to 5, so a switch can also branch on a nested object; other tokens such as BEGIN_ARRAY stay 0.
 */
package app.sync2;

import android.util.JsonToken;

/**
 * Ordinal lookup table for switching over {@link JsonToken} values.
 */
public abstract class JsonTokenOrdinalsFull {
    public static final int[] $SwitchMap$android$util$JsonToken;

    static {
        // The array is sized from the runtime enum, so every ordinal indexes safely, and a
        // constant missing at runtime just leaves its slot at 0.
        int[] ordinals = new int[JsonToken.values().length];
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
        try {
            ordinals[JsonToken.BEGIN_OBJECT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$util$JsonToken = ordinals;
    }
}
