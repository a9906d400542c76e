package app.settings;

import app.vpn.UiState;

public final class ToolbarContent implements fa.e_2 {
    public final UiState $colors;
    public final long $iconTint;
    public final fa.a_2 $onEdit;
    public final fa.a_2 $onPlay;
    public final fa.a_2 $onStop;

    /**
     * The dummy argument is never read.
     */
    public ToolbarContent(UiState colors, long iconTint, fa.a_2 onPlay, fa.a_2 onEdit, fa.a_2 onStop, int dummy) {
        this.$colors = colors;
        this.$iconTint = iconTint;
        this.$onPlay = onPlay;
        this.$onEdit = onEdit;
        this.$onStop = onStop;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        x0.n_2 composer = (x0.n_2) composerArg;
        ((Integer) changedArg).getClass();
        // The changed argument above is only unboxed, never used. The flags passed on always come
        // from K(1).
        int bits = 1;
        // Changed flags handed on to the wrapped composable
        int flags = x0.s_2.K(bits);
        VpnConsoleScreens.renderVpnStatus($colors, $iconTint, $onPlay, $onEdit, $onStop, composer, flags);
        return s9.g0_2.a;
    }
}
