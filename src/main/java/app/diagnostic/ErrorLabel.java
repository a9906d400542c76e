/*
 * Calls ComposeHelpers.ColoredText again with the stored colours, label, modifier and compact flag
 * each time f runs, and returns g0_2.a.
 */
package app.diagnostic;

import app.theme.ComposeHelpers;

import l1.s_2;

import app.home.ui.g0_2;

import x0.n_2;

public final class ErrorLabel implements fa.e_2 {
    public final long titleColor;
    public final String label;
    public final s_2 modifier;
    public final boolean compact;
    public final long color;

    public ErrorLabel(long titleColor, String label, s_2 modifier, boolean compact, long color, int changed) {
        this.titleColor = titleColor;
        this.label = label;
        this.modifier = modifier;
        this.compact = compact;
        this.color = color;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // The first argument must be an n_2; it is passed on as the composer.
        n_2 composer = (n_2) obj;
        ((Number) obj2).intValue();
        // The flags passed on are always x0.s_2.K(1).
        int K = x0.s_2.K(1);
        ComposeHelpers.ColoredText(this.titleColor, this.label, this.modifier, this.compact, this.color, composer, K);

        return g0_2.a;
    }
}
