package app.shadow;

import s1.o0_2;

public final class QuavezoColors {
    public static final long surfaceMuted = o0_2.e(4285469984L);
    public static final long surfaceLight = o0_2.e(4288485925L);
    /**
     * Java runs these initializers in textual order, so background must stay below surfaceLight.
     * cardSurface and background alias surfaceLight, and primaryText aliases surfaceMuted.
     */
    public static final long background = QuavezoColors.surfaceLight;
    public static final long surfaceAlt = o0_2.e(4289930805L);
    public static final long shadow = o0_2.c(1721571877);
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
    public static final float cornerRadiusSmall;
    public static final float cornerRadiusMedium;
    public static final float iconSize;
    public static final float iconSizeSmall;

    static {
        o0_2.c(345840165);
        o0_2.e(4294921549L);
        o0_2.e(4284343992L);
        o0_2.e(4294952043L);
        o0_2.e(4287035313L);
        o0_2.e(4294952043L);
        accentSoft = o0_2.e(4294243832L);
        focusRing = o0_2.e(4291217874L);
        glowStrong = o0_2.e(4287533986L);
        glowSoft = o0_2.e(4284178544L);
        overlayDark = o0_2.c(234881023);
        overlayLight = o0_2.c(385875967);
        // Reads background, which is already set because field initializers run before this block.
        cardSurface = background;
        textMuted = o0_2.e(3372879124L);
        textHint = o0_2.e(3641578011L);
        textDisabled = o0_2.e(3859945250L);
        divider = o0_2.e(4061666601L);
        scrim = o0_2.c(1711276032);
        tint = o0_2.e(3506438144L);
        o0_2.e(4294440954L);
        o0_2.e(4278782478L);
        // Plain numbers stored as floats with no unit conversion.
        cornerRadiusSmall = 92;
        cornerRadiusMedium = 220;
        iconSize = 72;
        // Equal to iconSize, 72.
        iconSizeSmall = iconSize;
    }

    /**
     * Both getters return the static field unchanged.
     */
    public static long getFocusRing() {
        return focusRing;
    }

    public static long getGlowStrong() {
        return glowStrong;
    }
}
