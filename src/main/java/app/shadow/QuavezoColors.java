/*
 * Defines the app's shared colour and size constants as static finals, each colour built from a
 * packed ARGB long through Compose's Color(long). Some fields copy others: background,
 * primaryText, cardSurface and iconSizeSmall. Three more copy fields of other theme classes. All
 * are set once, when the class is first initialised, and never change. Java runs the field
 * initialisers and then the static block in text order, so a copying field must stay below the
 * field it copies.
 */
package app.shadow;

import androidx.compose.ui.graphics.ColorKt;

public final class QuavezoColors {
    public static final long surfaceMuted = ColorKt.Color(4285469984L);
    public static final long surfaceLight = ColorKt.Color(4288485925L);
    public static final long background = QuavezoColors.surfaceLight;
    public static final long surfaceAlt = ColorKt.Color(4289930805L);
    public static final long shadow = ColorKt.Color(1721571877);
    public static final long primaryText = QuavezoColors.surfaceMuted;
    public static final long accentSoft;
    public static final long focusRing;
    public static final long glowStrong;
    public static final long glowSoft;
    public static final long overlayDark;
    public static final long overlayLight;
    public static final long cardSurface;
    public static final long textMuted;
    public static final long textHint;
    public static final long textDisabled;
    public static final long divider;
    public static final long scrim;
    public static final long tint;
    /** The TV guide's programme cell (PlayerContentLambda kind 5): the guide's own theme colours, readable on its dark cells. */
    public static final long titleSelected = theme.AppTheme.textPrimary;
    public static final long titleNormal = theme.AppTheme.textSecondary;
    public static final long accent = app.theme.Palette.borderFocused;
    public static final float cornerRadiusSmall;
    public static final float cornerRadiusMedium;
    public static final float iconSize;
    public static final float iconSizeSmall;

    static {
        ColorKt.Color(345840165);
        ColorKt.Color(4294921549L);
        ColorKt.Color(4284343992L);
        ColorKt.Color(4294952043L);
        ColorKt.Color(4287035313L);
        ColorKt.Color(4294952043L);
        accentSoft = ColorKt.Color(4294243832L);
        focusRing = ColorKt.Color(4291217874L);
        glowStrong = ColorKt.Color(4287533986L);
        glowSoft = ColorKt.Color(4284178544L);
        overlayDark = ColorKt.Color(234881023);
        overlayLight = ColorKt.Color(385875967);
        // This runs in the static block, after background's initialiser above, so it gets
        // surfaceLight's value.
        cardSurface = background;
        textMuted = ColorKt.Color(3372879124L);
        textHint = ColorKt.Color(3641578011L);
        textDisabled = ColorKt.Color(3859945250L);
        divider = ColorKt.Color(4061666601L);
        scrim = ColorKt.Color(1711276032);
        tint = ColorKt.Color(3506438144L);
        ColorKt.Color(4294440954L);
        ColorKt.Color(4278782478L);
        cornerRadiusSmall = 92;
        cornerRadiusMedium = 220;
        iconSize = 72;
        // This copies iconSize after it is assigned on the line above, so both are 72.
        iconSizeSmall = iconSize;
    }

    /**
     * Static accessor that returns the same value as reading focusRing directly.
     */
    public static long getFocusRing() {
        return focusRing;
    }

    public static long getGlowStrong() {
        return glowStrong;
    }
}
