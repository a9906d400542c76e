package app.diagnostics;

import app.home.ui.g0_2;

import x0.n_2;
import x0.s_2;

public final class LabelComposable implements fa.e_2 {
    public final int height;
    public final boolean isChecked;
    public final float stepName;

    public LabelComposable(boolean isChecked, float stepName, int height) {
        this.isChecked = isChecked;
        this.stepName = stepName;
        this.height = height;
    }

    public g0_2 render(n_2 $composer, int $changed) {
        // The height field, not $changed, is ORed with 1; e.g. height 0 passes 1.
        DiagnosticsContentKt.BorderRing(this.isChecked, this.stepName, $composer, s_2.K(this.height | 1));
        return g0_2.a;
    }

    @Override
    public Object f(Object obj, Object obj2) {
        // The arguments must be an n_2 and an Integer, or the casts throw.
        render((n_2) obj, ((Integer) obj2).intValue());
        return g0_2.a;
    }
}
