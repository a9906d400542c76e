package app.settings;

import app.functions.Function0;
import app.functions.Function2;
import app.home.ui.Unit;
import app.modifier.Modifier;
import app.runtime.Composables;
import app.runtime.Composer;
import app.scroll.ScrollState;

/**
 * Composable wrapper that forwards its stored arguments to renderConsoleBody.
 */
public final class RedeemScreenLambda implements Function2 {
    public final String deviceMac;
    public final long stateId;
    public final boolean enabled;
    public final boolean busy;
    public final ScrollState action;
    public final Function0 onClick;
    public final Modifier modifier;

    /**
     * The trailing int is not stored.
     */
    public RedeemScreenLambda(String str, long j, boolean z, boolean z2, ScrollState scrollState, Function0 action, Modifier modifier, int i) {
        this.deviceMac = str;
        this.stateId = j;
        this.enabled = z;
        this.busy = z2;
        this.action = scrollState;
        this.onClick = action;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Number) p1).intValue();
        // The caller's flags are ignored. The forwarded changed flags are always this constant.
        int iK = Composables.updateChangedFlags(221185);
        VpnConsoleScreens.renderConsoleBody(this.deviceMac, this.stateId, this.enabled, this.busy, this.action, this.onClick, this.modifier, composer, iK);
        return Unit.UNIT;
    }
}
