/*
 * A no-argument callback that acts on a VPN connection manager, depending on two flags captured
 * when it is built. If both flags are false, it records the acceptance from the three given states
 * and then connects. Otherwise it disconnects.
 */
package app.settings;

import app.vpn.VpnConnectionManager;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExitSidebarAction implements Function0 {
    public final boolean showAll;
    public final boolean showNone;
    public final VpnConnectionManager controller;
    public final MutableIntState layoutState;
    public final MutableLongState scrollState;
    public final MutableState selection;

    public ExitSidebarAction(boolean showAll, boolean showNone, VpnConnectionManager controller,
            MutableIntState layoutState, MutableLongState scrollState, MutableState selection) {
        this.showAll = showAll;
        this.showNone = showNone;
        this.controller = controller;
        this.layoutState = layoutState;
        this.scrollState = scrollState;
        this.selection = selection;
    }

    @Override
    public final Object invoke() {
        boolean showAll = this.showAll;
        VpnConnectionManager controller = this.controller;
        // If either flag is true, only disconnect runs, and the three states are not passed to
        // recordAcceptance.
        if (!showAll && !showNone) {
            AccountSettings.recordAcceptance(layoutState, scrollState, selection, 0);
            controller.connect(false, false);
        } else {
            controller.disconnect();
        }
        return Unit.INSTANCE;
    }
}
