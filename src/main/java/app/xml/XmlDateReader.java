/*
 * Reads dates and element text from XML handled through XmlPullParser. parseDate tries each
 * SimpleDateFormat in list order against the trimmed string and keeps the first one whose parse
 * stops exactly at the end of the text. readText walks events from an element's start tag to its
 * matching end tag and joins all the text inside, including text in nested elements.
 */
package app.xml;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import java.io.IOException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import okhttp3.OkHttpClient;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class XmlDateReader {
    public final OkHttpClient source;

    public XmlDateReader(OkHttpClient ok) {
        Intrinsics.checkNotNullParameter(ok, "ok");
        this.source = ok;
    }

    // Returns the time of the first format that consumes the whole trimmed input, or null
    public static Long parseDate(String raw, List formats) {
        Object candidate;
        // Null input, or input that StringsKt.isBlank accepts, returns null without trying any format.
        if (raw != null && !StringsKt.isBlank((CharSequence) raw)) {
            Iterator iterator = formats.iterator();
            do {
                if (!iterator.hasNext()) {
                    return null;
                }
                SimpleDateFormat simpleDateFormat = (SimpleDateFormat) iterator.next();
                String str = StringsKt.trim(raw).toString();
                ParsePosition parsePosition = new ParsePosition(0);
                Date date = simpleDateFormat.parse(str, parsePosition);
                // A format that matches only a prefix leaves the ParsePosition short of the length
                // and is rejected, so the loop moves on to the next format. A null Date is also
                // rejected. An empty list, or no format matching fully, returns null.
                if (date != null && parsePosition.getIndex() == str.length()) {
                    candidate = date.getTime();
                } else {
                    candidate = null;
                }
            } while (candidate == null);
            return (Long) candidate;
        }
        return null;
    }

    // Collects the text of the current element, including nested elements, up to its end tag
    public static String readText(XmlPullParser parser) throws IOException, XmlPullParserException {
        StringBuilder builder = new StringBuilder();
        // Depth starts at 1 because the parser must already sit on the element's start tag.
        // START_TAG (2) raises it, END_TAG (3) lowers it, TEXT (4) is appended, and END_DOCUMENT
        // (1) stops early. For <a>x<b>y</b>z</a> the result is xyz. Surrounding whitespace is
        // trimmed afterwards.
        int depth = 1;
        while (depth > 0) {
            int event = parser.next();
            if (event == 4) {
                builder.append(parser.getText());
            }
            if (event == 2) {
                depth++;
            }
            if (event == 3) {
                depth--;
            }
            if (event == 1) {
                break;
            }
        }
        String text = builder.toString();
        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        return StringsKt.trim(text).toString();
    }
}
