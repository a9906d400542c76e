/*
 * Immutable holder for one theme's eight packed colours, with value-based equals, hashCode and
 * toString written out field by field. QuavezoThemes builds eleven of these as map values, and
 * applyTheme passes the chosen one to its content.
 */
package app.shadow;

import app.compat.ComposeUiCompat;

public final class QuavezoVisualTheme {
    public final long background;
    public final long surface;
    public final long accent;
    public final long focus;
    public final long textPrimary;
    public final long textSecondary;
    public final long border;
    public final long glow;

    /**
     * Stores each colour exactly as given, with no checks. The parameter order must match
     * QuavezoThemes, which passes all eight by position.
     */
    public QuavezoVisualTheme(
            long background,
            long surface,
            long accent,
            long focus,
            long textPrimary,
            long textSecondary,
            long border,
            long glow
    ) {
        this.background = background;
        this.surface = surface;
        this.accent = accent;
        this.focus = focus;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.border = border;
        this.glow = glow;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any other type, including null, is unequal. The class is final, so no subclass can
        // arrive here.
        if (!(other instanceof QuavezoVisualTheme)) {
            return false;
        }
        QuavezoVisualTheme quavezoVisualTheme = (QuavezoVisualTheme) other;
        // Colors are compared by their packed value (Color.equals). A new field must be added here, in hashCode and in
        // toString.
        if (this.background != quavezoVisualTheme.background) {
            return false;
        }
        if (this.surface != quavezoVisualTheme.surface) {
            return false;
        }
        if (this.accent != quavezoVisualTheme.accent) {
            return false;
        }
        if (this.focus != quavezoVisualTheme.focus) {
            return false;
        }
        if (this.textPrimary != quavezoVisualTheme.textPrimary) {
            return false;
        }
        if (this.textSecondary != quavezoVisualTheme.textSecondary) {
            return false;
        }
        if (this.border != quavezoVisualTheme.border) {
            return false;
        }
        if (this.glow != quavezoVisualTheme.glow) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs each packed value's upper and lower 32 bits. The eight results are
        // folded with the usual multiply-by-31 in constructor order, and glow is added after the
        // last multiply. Int overflow wraps silently. Example: if all eight colours hash to 0, the
        // result is 0. Moving a colour to a different field generally changes the hash, which fits
        // equals treating each field separately.
        return Long.hashCode(this.glow) + (((((((Long.hashCode(this.background) * 31 + Long.hashCode(this.surface)) * 31 + Long.hashCode(this.accent)) * 31 + Long.hashCode(this.focus)) * 31 + Long.hashCode(this.textPrimary)) * 31 + Long.hashCode(this.textSecondary)) * 31 + Long.hashCode(this.border)) * 31);
    }

    @Override
    public final String toString() {
        // Each color is formatted as Color.toString gives it and listed in constructor order.
        String backgroundText = ComposeUiCompat.toString(this.background);
        String surfaceText = ComposeUiCompat.toString(this.surface);
        String accentText = ComposeUiCompat.toString(this.accent);
        String focusText = ComposeUiCompat.toString(this.focus);
        String textPrimaryText = ComposeUiCompat.toString(this.textPrimary);
        String textSecondaryText = ComposeUiCompat.toString(this.textSecondary);
        String borderText = ComposeUiCompat.toString(this.border);
        String glowText = ComposeUiCompat.toString(this.glow);
        // Produces QuavezoVisualTheme(background=X, surface=Y, …, glow=Z), where each X is the
        // text formatted above. The chain is split over four statements but builds one string.
        StringBuilder builder = new StringBuilder("QuavezoVisualTheme(background=").append(backgroundText).append(", surface=").append(surfaceText).append(", accent=");
        builder.append(accentText).append(", focus=").append(focusText).append(", textPrimary=");
        builder.append(textPrimaryText).append(", textSecondary=").append(textSecondaryText).append(", border=");
        return builder.append(borderText).append(", glow=").append(glowText).append(")").toString();
    }
}
