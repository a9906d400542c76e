/*
 * String helpers for image handling: one tests a file name's extension against a fixed set of
 * image types, and the other reduces text to lowercase letters and digits.
 */
package app.sync;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Locale;

public final class ImageUtils {
    /**
     * These fields are volatile, so a value written on one thread is seen by reads on others. The
     * static block gives both the same starting literal.
     */
    public static volatile String cachedBase;
    public static volatile String cachedHost;
    public static final ImageUtils INSTANCE = new ImageUtils();
    public static final ConcurrentHashMap imageCache = new ConcurrentHashMap();

    static {
        String str = "";
        cachedHost = "";
        cachedBase = str;
    }

    // True when the text after the last '.' is a known image extension.
    public static boolean isImageFile(String str) {
        // Locale.ROOT keeps case folding independent of the device locale, so "PHOTO.JPG" gives
        // "jpg". A name without a '.' gets the default, which no case matches.
        String strExtension = kotlin.text.StringsKt.substringAfterLast(str, '.', "").toLowerCase(Locale.ROOT);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(strExtension, "toLowerCase(...)");
        switch (strExtension) {
            case "gif":
            case "jpg":
            case "png":
            case "jpeg":
            case "webp":
                return true;
            default:
                return false;
        }
    }

    public static String normalize(String str) {
        // For example, "The Matrix (1999)!" becomes "thematrix1999". A surrogate half is not a
        // letter or digit, so characters outside the Basic Multilingual Plane are dropped.
        String strLowercase = str.toLowerCase(Locale.ROOT);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(strLowercase, "toLowerCase(...)");
        StringBuilder sb = new StringBuilder();
        int length = strLowercase.length();
        for (int i = 0; i < length; i++) {
            char cCharAt = strLowercase.charAt(i);
            if (Character.isLetterOrDigit(cCharAt)) {
                sb.append(cCharAt);
            }
        }
        return sb.toString();
    }
}
