package app.diagnostics;

import app.home.ui.g0_2;

import x0.n_2;
import x0.s_2;

public final class TitleComposable implements fa.e_2 {
    public final float lineHeight;
    public final long seed;
    public final String text;
    public final float wordSpacing;

    public TitleComposable(String text, float lineHeight, long seed, float wordSpacing, int changed) {
        this.text = text;
        this.lineHeight = lineHeight;
        this.seed = seed;
        this.wordSpacing = wordSpacing;
    }

    public g0_2 render(n_2 $composer, int $changed) {
        // Passes a fixed 439 through K, not the incoming $changed.
        DiagnosticsContentKt.StepHeader(this.text, this.lineHeight, this.seed, this.wordSpacing, $composer, s_2.K(439));
        return g0_2.a;
    }

    @Override
    public Object f(Object obj, Object obj2) {
        // The arguments must be an n_2 and an Integer, or the casts throw.
        render((n_2) obj, ((Integer) obj2).intValue());
        return g0_2.a;
    }
}
