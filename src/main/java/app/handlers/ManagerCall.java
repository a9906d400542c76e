package app.handlers;

import app.vpn.VpnConnectionManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound references to the VPN manager's button actions on the VPN screen (AccountSettings.VpnContent):
 * kind 19 is the speed-test button (startSpeedTest), kind 20 the explicit turn-off button (disconnect,
 * which also suppresses automatic reconnects).
 */
public final class ManagerCall extends FunctionReferenceImpl implements Function0 {
    public final VpnConnectionManager manager;
    public final int kind;

    public ManagerCall(VpnConnectionManager manager, int kind) {
        super(0, manager, VpnConnectionManager.class, kind == 19 ? "startSpeedTest" : "disconnect", kind == 19 ? "startSpeedTest()V" : "disconnect()V", 0);
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 19) {
            this.manager.startSpeedTest();
        } else {
            this.manager.disconnect();
        }
        return Unit.INSTANCE;
    }
}
