package app.bootstrap.ui;

import l1.s_2;

import app.home.ui.g0_2;

import x0.n_2;

/** Restart lambda that recomposes {@link BootstrapUi#TerminalPrompt}. */
public final class StatusLineContent implements fa.e_2 {
    public final String text;
    public final s_2 modifier;
    public final long foregroundColor;
    public final long backgroundColor;

    public StatusLineContent(String text, s_2 modifier, long foregroundColor, long backgroundColor, int flag) {
        this.text = text;
        this.modifier = modifier;
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
    }

    /**
     * Casts the first argument to the composer and redraws the prompt from the stored fields. The
     * second argument and the int flag are never read.
     */
    @Override
    public final Object f(Object param1, Object param2) {
        n_2 composer = (n_2) param1;
        int n = x0.s_2.K(49);
        BootstrapUi.TerminalPrompt(text, modifier, foregroundColor, this.backgroundColor, composer, n);
        return g0_2.a;
    }
}
