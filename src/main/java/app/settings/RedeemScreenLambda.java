/*
 * Restart lambda that calls VpnConsoleScreens.renderConsoleBody again with the values captured at
 * construction and the composer it is given.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RedeemScreenLambda implements Function2 {
    public final String deviceMac;
    public final long stateId;
    public final boolean enabled;
    public final boolean busy;
    public final FocusRequester action;
    public final Function0 onClick;
    public final Modifier modifier;

    /**
     * The trailing int parameter is accepted but not stored.
     */
    public RedeemScreenLambda(String str, long j, boolean z, boolean z2, FocusRequester scrollState, Function0 action, Modifier modifier, int i) {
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
        // The changed value arriving in p1 is read and ignored; every restart passes the same
        // fixed flags through updateChangedFlags instead.
        int iK = RecomposeScopeImplKt.updateChangedFlags(221185);
        // Arguments are passed back in the order they were captured, followed by the composer and
        // the flags.
        VpnConsoleScreens.renderConsoleBody(this.deviceMac, this.stateId, this.enabled, this.busy, this.action, this.onClick, this.modifier, composer, iK);
        return Unit.INSTANCE;
    }
}
