package app.diagnostics;

import app.home.ui.g0_2;

import x0.n_2;
import x0.s_2;

public final class MetricComposable implements fa.e_2 {
    public final long alpha;
    public final long color;
    public final int content;
    public final boolean fillContent;
    public final float height;
    public final String letterSpacing;
    public final float textSize;
    public final int width;

    /**
     * Argument order differs from field order; all eight values are stored.
     */
    public MetricComposable(String letterSpacing, float textSize, long color, long alpha, boolean fillContent, int content, float height, int width) {
        this.letterSpacing = letterSpacing;
        this.textSize = textSize;
        this.color = color;
        this.alpha = alpha;
        this.fillContent = fillContent;
        this.content = content;
        this.height = height;
        this.width = width;
    }

    public g0_2 render(n_2 $composer, int $changed) {
        // The width field, not $changed, is ORed with 1 before K; e.g. width 6 passes 7.
        DiagnosticsContentKt.StatusLabel(this.letterSpacing, this.textSize, this.color, this.alpha, this.fillContent, this.content, this.height, $composer, s_2.K(this.width | 1));
        return g0_2.a;
    }

    @Override
    public Object f(Object obj, Object obj2) {
        // The arguments must be an n_2 and an Integer, or the casts throw.
        render((n_2) obj, ((Integer) obj2).intValue());
        return g0_2.a;
    }
}
