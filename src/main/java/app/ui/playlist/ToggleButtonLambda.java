package app.ui.playlist;

import app.home.HomeScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 forwards to PlaylistScreensKt.GradientDivider and any other kind to
 * HomeScreenKt.Backdrop, both with K(7). The pad argument is never stored.
 */
public final class ToggleButtonLambda implements Function2 {
    public final int kind;
    public final l1.s_2 state;
    public final boolean enabled;

    public ToggleButtonLambda(l1.s_2 state, boolean enabled, int pad, int kind) {
        this.kind = kind;
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0:
                PlaylistScreensKt.GradientDivider(state, enabled, (x0.n_2) p0,
                        x0.s_2.K(7));
                return Unit.INSTANCE;
            default:
                HomeScreenKt.Backdrop(state, enabled, (x0.n_2) p0,
                        x0.s_2.K(7));
                return Unit.INSTANCE;
        }
    }
}
