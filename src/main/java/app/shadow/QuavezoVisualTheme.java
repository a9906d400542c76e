package app.shadow;

import app.actions.y_2;

import f2.q_2;

import s1.a0_2;
import s1.b0_2;

/**
 * Eight colors for one theme category. Equality and hashing cover all eight fields.
 */
public final class QuavezoVisualTheme {
    public final long background;
    public final long surface;
    public final long accent;
    public final long focus;
    public final long textPrimary;
    public final long textSecondary;
    public final long border;
    public final long glow;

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
        if (!(other instanceof QuavezoVisualTheme)) {
            return false;
        }
        QuavezoVisualTheme quavezoVisualTheme = (QuavezoVisualTheme) other;
        // Colors are compared through b0_2.c. A new field must be added here, in hashCode and in
        // toString.
        if (!b0_2.c(this.background, quavezoVisualTheme.background)) {
            return false;
        }
        if (!b0_2.c(this.surface, quavezoVisualTheme.surface)) {
            return false;
        }
        if (!b0_2.c(this.accent, quavezoVisualTheme.accent)) {
            return false;
        }
        if (!b0_2.c(this.focus, quavezoVisualTheme.focus)) {
            return false;
        }
        if (!b0_2.c(this.textPrimary, quavezoVisualTheme.textPrimary)) {
            return false;
        }
        if (!b0_2.c(this.textSecondary, quavezoVisualTheme.textSecondary)) {
            return false;
        }
        if (!b0_2.c(this.border, quavezoVisualTheme.border)) {
            return false;
        }
        if (!b0_2.c(this.glow, quavezoVisualTheme.glow)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        a0_2 companion = b0_2.Companion;
        // Folds all eight fields in declaration order, with background innermost and glow added
        // last.
        return s9.a0_2.a(this.glow) + p.a_2.i(this.border, p.a_2.i(this.textSecondary, p.a_2.i(this.textPrimary, p.a_2.i(this.focus, p.a_2.i(this.accent, p.a_2.i(this.surface, s9.a0_2.a(this.background) * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Each color is formatted through b0_2.i and listed in constructor order.
        String backgroundText = b0_2.i(this.background);
        String surfaceText = b0_2.i(this.surface);
        String accentText = b0_2.i(this.accent);
        String focusText = b0_2.i(this.focus);
        String textPrimaryText = b0_2.i(this.textPrimary);
        String textSecondaryText = b0_2.i(this.textSecondary);
        String borderText = b0_2.i(this.border);
        String glowText = b0_2.i(this.glow);
        StringBuilder builder = y_2.s("QuavezoVisualTheme(background=", backgroundText, ", surface=", surfaceText, ", accent=");
        y_2.A(builder, accentText, ", focus=", focusText, ", textPrimary=");
        y_2.A(builder, textPrimaryText, ", textSecondary=", textSecondaryText, ", border=");
        return q_2.z(builder, borderText, ", glow=", glowText, ")");
    }
}
