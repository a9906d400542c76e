package app.settings;

import app.vpn.VpnConnectionManager;

/**
 * Callback whose outcome is fixed by the two flags captured at construction: it either records
 * acceptance and connects, or disconnects.
 */
public final class ExitSidebarAction implements fa.a_2 {
    public final boolean showAll;
    public final boolean showNone;
    public final VpnConnectionManager controller;
    public final x0.i1_2 layoutState;
    public final x0.k1_2 scrollState;
    public final x0.a1_2 selection;

    public ExitSidebarAction(boolean showAll, boolean showNone, VpnConnectionManager controller,
            x0.i1_2 layoutState, x0.k1_2 scrollState, x0.a1_2 selection) {
        this.showAll = showAll;
        this.showNone = showNone;
        this.controller = controller;
        this.layoutState = layoutState;
        this.scrollState = scrollState;
        this.selection = selection;
    }

    @Override
    public final Object a() {
        boolean showAll = this.showAll;
        VpnConnectionManager controller = this.controller;
        // Acceptance is recorded with 0 and connect(false, false) called only when both flags are
        // false. showAll, showNone or both lead to disconnectManually.
        if (!showAll && !showNone) {
            SidebarStateKt.recordAcceptance(layoutState, scrollState, selection, 0);
            controller.connect(false, false);
        } else {
            controller.disconnectManually();
        }
        return s9.g0_2.a;
    }
}
