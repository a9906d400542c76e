package app.sync2;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import java.util.LinkedHashSet;

public final class CategoryIdParser {
    public static final CategoryIdParser INSTANCE = new CategoryIdParser();

    /**
     * Returns the value of [value] with surrounding quotes and brackets stripped,
     * or `null` if the result is blank or the literal string `"null"`.
     */
    public static String clean(String value) {
        if (value != null) {
            String trimmed = StringsKt.trim((CharSequence) value).toString();
            // The text is trimmed again after the quotes and brackets are stripped, so a value
            // like [ 12 ] keeps no inner spaces.
            String unquoted = StringsKt.trim(trimmed, new char[]{'"', '\'', '[', ']'});
            String result = StringsKt.trim((CharSequence) unquoted).toString();
            if (result.length() > 0 && !result.equalsIgnoreCase("null")) {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns a set of cleaned category IDs extracted from [single] and [multiple].
     * Never returns null; returns empty set when no valid IDs are present.
     */
    public final LinkedHashSet<String> parseCategoryIds(String single, String multiple) {
        // A LinkedHashSet keeps insertion order and merges duplicates: the single id comes first,
        // then the list tokens in their order.
        LinkedHashSet<String> result = new LinkedHashSet<>();
        String cleaned = clean(single);
        if (cleaned != null) {
            result.add(cleaned);
        }

        Iterable tokens;
        String trimmed = multiple == null ? null : StringsKt.trim((CharSequence) multiple).toString();
        // A blank or "null" list adds nothing. Otherwise tokens are split on the 0x1F control
        // character, comma, semicolon or pipe. For example ["1","2"] loses its brackets, splits
        // into "1" and "2", and clean removes the quotes, giving 1 and 2.
        if (trimmed != null && trimmed.length() > 0 && !trimmed.equalsIgnoreCase("null")) {
            // Strip the list brackets and escaped quotes, split on the known separators and clean each token.
            tokens = SequencesKt.toList(SequencesKt.filterNotNull(SequencesKt.map(CollectionsKt.asSequence(
                    StringsKt.split(StringsKt.replace(StringsKt.removeSuffix(
                            StringsKt.removePrefix(trimmed, "["), "]"), "\\\"", "\"", false),
                            new char[]{'\u001f', ',', ';', '|'}, false, 0)),
                    CategoryIdParser::clean)));
        } else {
            tokens = CollectionsKt.emptyList();
        }
        for (String token : (Iterable<String>) tokens) {
            result.add(token);
        }
        return result;
    }
}
