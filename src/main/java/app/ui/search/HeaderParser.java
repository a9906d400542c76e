package app.ui.search;

import app.checks.Intrinsics;

import app.text2.MatchResult;
import app.text2.Regex;

public abstract class HeaderParser {
    /**
     * Matches text framed by at least three decoration characters on each side. Example: "===
     * Sports ===" gives "Sports" as group 2.
     */
    public static final Regex decorationPattern = new Regex("^([#=_~*|\\-]{3,})\\s*(.+?)\\s*([#=_~*|\\-]{3,})$");

    public static final boolean isDecoratedHeader(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        String trimmed = oa.s_2.J0(name).toString();
        // Two 3-character runs plus at least one character of text need 7 characters, so shorter
        // input is rejected before the regex runs.
        if (trimmed.length() < 7) return false;
        return decorationPattern.d(trimmed);
    }

    public static final String extractHeaderText(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        String trimmed = oa.s_2.J0(name).toString();
        MatchResult matchResult = decorationPattern.c(trimmed);
        String value = null;
        if (matchResult != null) {
            // Group 2 holds the text between the decorations
            String trimmed2 = oa.s_2.J0((String) ((oa.l_2) matchResult.a()).get(2)).toString();
            // If the inner text is blank or the line does not match, the whole trimmed name is
            // returned.
            if (!oa.s_2.n0(trimmed2)) {
                value = trimmed2;
            }
        }
        return value != null ? value : trimmed;
    }
}
