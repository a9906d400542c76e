/*
 * Adapts the VPN status toolbar to a two-argument composable lambda. It stores the colors, icon
 * tint and three callbacks, and on invoke forwards them with the composer to
 * VpnConsoleScreens.renderVpnStatus.
 */
package app.settings;

import app.vpn.UiState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToolbarContent implements Function2 {
    public final UiState $colors;
    public final long $iconTint;
    public final Function0 $onEdit;
    public final Function0 $onPlay;
    public final Function0 $onStop;

    /**
     * The trailing int is not stored. The callbacks are taken in the order play, edit, stop, and
     * the same order is kept in the call below.
     */
    public ToolbarContent(UiState colors, long iconTint, Function0 onPlay, Function0 onEdit, Function0 onStop, int dummy) {
        this.$colors = colors;
        this.$iconTint = iconTint;
        this.$onPlay = onPlay;
        this.$onEdit = onEdit;
        this.$onStop = onStop;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The changed bits are fixed at 1 whatever changedArg holds. The incoming value is only
        // unboxed, so a null there throws.
        int bits = 1;
        // Changed flags handed on to the wrapped composable
        int flags = RecomposeScopeImplKt.updateChangedFlags(bits);
        VpnConsoleScreens.renderVpnStatus($colors, $iconTint, $onPlay, $onEdit, $onStop, composer, flags);
        return Unit.INSTANCE;
    }
}
