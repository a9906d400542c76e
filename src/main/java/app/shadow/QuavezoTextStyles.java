/*
 * Builds the app's text styles once, in a static initialiser, by passing size, weight, family,
 * letter spacing and line height to ComposeTextCompat.TextStyle. Six results are kept as public
 * fields. Headline, title and label share the medium-weight sans-serif pair, while body, caption
 * and overline use the default family. The styles stay fixed for the life of the process.
 */
package app.shadow;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.compat.ComposeTextCompat;

public abstract class QuavezoTextStyles {
    public static final TextStyle headlineStyle;
    public static final TextStyle titleStyle;
    public static final TextStyle bodyStyle;
    public static final TextStyle labelStyle;
    public static final TextStyle captionStyle;
    public static final TextStyle overlineStyle;

    static {
        // Headline is the largest style: 78sp text on an 80sp line, with letter spacing of -1.7sp,
        // and a negative spacing draws the letters closer together.
        long headlineSize = TextUnitKt.getSp(78);
        long headlineLineHeight = TextUnitKt.getSp(80);
        long headlineSpacing = TextUnitKt.getSp(-1.7d);
        // Title and label reuse this weight and family, so changing either one here changes all
        // three styles.
        FontWeight headingWeight = FontWeight.Companion.getMedium();
        FontFamily displayFamily = FontFamily.Companion.getSansSerif();
        headlineStyle = ComposeTextCompat.TextStyle(0L, headlineSize, headingWeight, 0, displayFamily, headlineSpacing, null, 0, headlineLineHeight, 16645977);
        long titleSize = TextUnitKt.getSp(34);
        long titleLineHeight = TextUnitKt.getSp(38);
        long titleSpacing = TextUnitKt.getSp(-0.55d);
        titleStyle = ComposeTextCompat.TextStyle(0L, titleSize, headingWeight, 0, displayFamily, titleSpacing, null, 0, titleLineHeight, 16645977);
        long bodySize = TextUnitKt.getSp(25);
        long bodyLineHeight = TextUnitKt.getSp(30);
        long bodySpacing = TextUnitKt.getSp(-0.2d);
        // Body is the first style to use bodyWeight and textFamily. Caption and overline reuse
        // textFamily but pass no weight.
        FontWeight bodyWeight = FontWeight.Companion.getSemiBold();
        FontFamily textFamily = FontFamily.Companion.getDefault();
        bodyStyle = ComposeTextCompat.TextStyle(0L, bodySize, bodyWeight, 0, textFamily, bodySpacing, null, 0, bodyLineHeight, 16645977);
        long labelSize = TextUnitKt.getSp(29);
        long labelLineHeight = TextUnitKt.getSp(32);
        long labelSpacing = TextUnitKt.getSp(-0.35d);
        // Label alone also passes a font style (Normal), and its last argument differs from headline and
        // title.
        labelStyle = ComposeTextCompat.TextStyle(0L, labelSize, headingWeight, 0, displayFamily, labelSpacing, null, 0, labelLineHeight, 16645969);
        long captionSize = TextUnitKt.getSp(15);
        long captionLineHeight = TextUnitKt.getSp(21);
        // Caption and overline pass a null weight and 0L spacing instead of sized values. Only
        // size and line height tell them apart: 15/21sp against 13/18sp.
        captionStyle = ComposeTextCompat.TextStyle(0L, captionSize, null, 0, textFamily, 0L, null, 0, captionLineHeight, 16646109);
        long overlineSize = TextUnitKt.getSp(13);
        long overlineLineHeight = TextUnitKt.getSp(18);
        overlineStyle = ComposeTextCompat.TextStyle(0L, overlineSize, null, 0, textFamily, 0L, null, 0, overlineLineHeight, 16646109);
        long hintSize = TextUnitKt.getSp(12);
        long hintLineHeight = TextUnitKt.getSp(16);
        // glowStrong is assigned in QuavezoColors' static block and is not a compile-time
        // constant, so reading it here initialises QuavezoColors first if that has not happened
        // yet.
        long glowStrong = QuavezoColors.glowStrong;
        ComposeTextCompat.TextStyle(glowStrong, hintSize, null, 0, textFamily, 0L, null, 0, hintLineHeight, 16646108);
        long tagSize = TextUnitKt.getSp(12);
        long tagSpacing = TextUnitKt.getSp(1.9d);
        ComposeTextCompat.TextStyle(glowStrong, tagSize, bodyWeight, 0, textFamily, tagSpacing, null, 0, 0L, 16777048);
        long accentSize = TextUnitKt.getSp(13);
        FontFamily accentFamily = FontFamily.Companion.getMonospace();
        ComposeTextCompat.TextStyle(0L, accentSize, null, 0, accentFamily, 0L, null, 0, 0L, 16777181);
        long smallAccentSize = TextUnitKt.getSp(11);
        ComposeTextCompat.TextStyle(glowStrong, smallAccentSize, null, 0, accentFamily, 0L, null, 0, 0L, 16777180);
    }
}
