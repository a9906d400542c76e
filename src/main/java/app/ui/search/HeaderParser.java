/*
 * Recognises names framed by runs of decoration characters, such as "=== News ===", and pulls out
 * the inner text. Both methods trim the input and match the whole of it against decorationPattern.
 */
package app.ui.search;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class HeaderParser {
    public static final Regex decorationPattern = new Regex("^([#=_~*|\\-]{3,})\\s*(.+?)\\s*([#=_~*|\\-]{3,})$");

    public static final boolean isDecoratedHeader(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        String trimmed = StringsKt.trim(name).toString();
        // Shorter strings can't match, since the pattern needs three characters on each side and
        // at least one between them.
        if (trimmed.length() < 7) return false;
        return decorationPattern.matches(trimmed);
    }

    public static final String extractHeaderText(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        String trimmed = StringsKt.trim(name).toString();
        MatchResult matchResult = decorationPattern.matchEntire(trimmed);
        String value = null;
        if (matchResult != null) {
            // Group 2 holds the text between the decorations
            String trimmed2 = StringsKt.trim((String) ((java.util.List) matchResult.getGroupValues()).get(2)).toString();
            if (!StringsKt.isBlank(trimmed2)) {
                value = trimmed2;
            }
        }
        // Falls back to the trimmed input when nothing matches or the middle is blank. In "===
        // ===" group 2 is a single space, so the whole string comes back.
        return value != null ? value : trimmed;
    }
}
