package app.shadow;

import a3.r_2;
import a3.t_2;

import app.mapping.w0_2;

/**
 * Six shared text styles, built once in the static initializer.
 */
public abstract class QuavezoTextStyles {
    public static final w0_2 headlineStyle;
    public static final w0_2 titleStyle;
    public static final w0_2 bodyStyle;
    public static final w0_2 labelStyle;
    public static final w0_2 captionStyle;
    public static final w0_2 overlineStyle;

    static {
        int defaultValue = QuavezoDefaults.defaultValue;
        long headlineSize = z5.e_2.S(78);
        long headlineLineHeight = z5.e_2.S(80);
        // Negative spacing tightens the large sizes. Only the tag style below uses positive
        // spacing (1.9).
        long headlineSpacing = z5.e_2.R(-1.7d);
        r_2.Companion.getClass();
        // headingWeight is used for headline, title and label. bodyWeight is used only for body
        // and the tag style.
        r_2 headingWeight = r_2.j;
        t_2 displayFamily = a3.g_2.c;
        // Each line height is above its size, for example headline 78 to 80 and caption 15 to 21.
        headlineStyle = new w0_2(0L, headlineSize, headingWeight, null, displayFamily, headlineSpacing, null, 0, headlineLineHeight, 16645977);
        long titleSize = z5.e_2.S(34);
        long titleLineHeight = z5.e_2.S(38);
        long titleSpacing = z5.e_2.R(-0.55d);
        titleStyle = new w0_2(0L, titleSize, headingWeight, null, displayFamily, titleSpacing, null, 0, titleLineHeight, 16645977);
        long bodySize = z5.e_2.S(25);
        long bodyLineHeight = z5.e_2.S(30);
        long bodySpacing = z5.e_2.R(-0.2d);
        r_2 bodyWeight = r_2.k;
        t_2 textFamily = a3.g_2.b;
        bodyStyle = new w0_2(0L, bodySize, bodyWeight, null, textFamily, bodySpacing, null, 0, bodyLineHeight, 16645977);
        long labelSize = z5.e_2.S(29);
        long labelLineHeight = z5.e_2.S(32);
        long labelSpacing = z5.e_2.R(-0.35d);
        a3.n_2.Companion.getClass();
        // Label alone also passes an a3.n_2 value, and its last argument differs from headline and
        // title.
        labelStyle = new w0_2(0L, labelSize, headingWeight, new a3.n_2(0), displayFamily, labelSpacing, null, 0, labelLineHeight, 16645969);
        long captionSize = z5.e_2.S(15);
        long captionLineHeight = z5.e_2.S(21);
        // Caption and overline pass no weight and zero spacing.
        captionStyle = new w0_2(0L, captionSize, null, null, textFamily, 0L, null, 0, captionLineHeight, 16646109);
        long overlineSize = z5.e_2.S(13);
        long overlineLineHeight = z5.e_2.S(18);
        overlineStyle = new w0_2(0L, overlineSize, null, null, textFamily, 0L, null, 0, overlineLineHeight, 16646109);
        long hintSize = z5.e_2.S(12);
        long hintLineHeight = z5.e_2.S(16);
        long glowStrong = QuavezoColors.glowStrong;
        new w0_2(glowStrong, hintSize, null, null, textFamily, 0L, null, 0, hintLineHeight, 16646108);
        long tagSize = z5.e_2.S(12);
        long tagSpacing = z5.e_2.R(1.9d);
        new w0_2(glowStrong, tagSize, bodyWeight, null, textFamily, tagSpacing, null, 0, 0L, 16777048);
        long accentSize = z5.e_2.S(13);
        t_2 accentFamily = a3.g_2.d;
        new w0_2(0L, accentSize, null, null, accentFamily, 0L, null, 0, 0L, 16777181);
        long smallAccentSize = z5.e_2.S(11);
        new w0_2(glowStrong, smallAccentSize, null, null, accentFamily, 0L, null, 0, 0L, 16777180);
    }
}
