/*
 * Maps a free-form language tag to a short code. The input is trimmed and lowercased, then cut at
 * the first '-' and again at the first '_'. The base that remains is matched against three-letter
 * codes and English language names.
 */
package app.player.ui;

import java.util.Locale;
import kotlin.text.StringsKt;

public final class LanguageCodes {
    public boolean firstFlag;
    public boolean secondFlag;

    public static String normalizeLanguage(String language) {
        String trimmed = StringsKt.trim(language).toString();
        // Locale.ROOT keeps the lowercasing the same whatever the device locale is.
        Locale locale = Locale.ROOT;
        String lowercaseFor = trimmed.toLowerCase(locale);
        String beforeDash = StringsKt.substringBefore(lowercaseFor, '-', lowercaseFor);
        String normalized = StringsKt.substringBefore(beforeDash, '_', beforeDash);
        switch (normalized) {
            case "eng":
            case "english":
                return "en";
            case "spa":
            case "spanish":
                return "es";
            case "fre":
            case "fra":
            case "french":
                return "fr";
            case "ger":
            case "deu":
            case "german":
                return "de";
            case "per":
            case "fas":
            case "farsi":
            case "persian":
                return "fa";
            case "ara":
            case "arabic":
                return "ar";
            default:
                // Bases not listed above come back as cut, so "pt_BR" yields "pt".
                return normalized;
        }
    }
}
