package app.diagnostics;

import l1.s_2;

import s1.b0_2;

import app.home.ui.g0_2;

import x0.n_2;

public final class GoldCircleComposable implements fa.e_2 {
    public final b0_2 brush;
    public final boolean data;
    public final GoldCircleData label;
    public final float progress;
    public final s_2 showLabel;
    public final boolean style;

    public GoldCircleComposable(GoldCircleData label, s_2 showLabel, boolean data, boolean style, float progress, b0_2 brush, int changed) {
        this.label = label;
        this.showLabel = showLabel;
        this.data = data;
        this.style = style;
        this.progress = progress;
        this.brush = brush;
    }

    public g0_2 render(n_2 $composer, int $changed) {
        // Passes a fixed 1 through x0.s_2.K, not the incoming $changed.
        DiagnosticsContentKt.ResultRow(this.label, this.showLabel, this.data, this.style, this.progress, this.brush, $composer, x0.s_2.K(1));
        return g0_2.a;
    }

    @Override
    public Object f(Object obj, Object obj2) {
        // The arguments must be an n_2 and an Integer, or the casts throw ClassCastException.
        render((n_2) obj, ((Integer) obj2).intValue());
        return g0_2.a;
    }
}
