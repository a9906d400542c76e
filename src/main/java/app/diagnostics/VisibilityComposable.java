package app.diagnostics;

import app.home.ui.g0_2;

import x0.n_2;
import x0.s_2;

public final class VisibilityComposable implements fa.e_2 {
    public final boolean onClick;
    public final fa.a_2 onDismiss;
    public final long seed;
    public final boolean visible;

    public VisibilityComposable(boolean visible, long seed, boolean onClick, fa.a_2 onDismiss, int changed) {
        this.visible = visible;
        this.seed = seed;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
    }

    public g0_2 render(n_2 $composer, int $changed) {
        // Passes a fixed 1 through K rather than the incoming $changed.
        DiagnosticsContentKt.TestAgainButton(this.visible, this.seed, this.onClick, this.onDismiss, $composer, s_2.K(1));
        return g0_2.a;
    }

    @Override
    public Object f(Object obj, Object obj2) {
        // The arguments must be an n_2 and an Integer, or the casts throw.
        render((n_2) obj, ((Integer) obj2).intValue());
        return g0_2.a;
    }
}
