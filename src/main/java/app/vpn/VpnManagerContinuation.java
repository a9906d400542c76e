/*
 * Resume state for connectWithPlaylists, holding the manager, a saved start time, a saved manager
 * reference and the last result while that call is suspended.
 */
package app.vpn;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VpnManagerContinuation extends ContinuationImpl {
    public int label;
    public final VpnConnectionManager manager;
    public long startMs;
    public VpnConnectionManager savedManager;
    public Object result;

    public VpnManagerContinuation(VpnConnectionManager manager, ContinuationImpl completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, then re-enters connectWithPlaylists with this same
        // continuation and a zero second argument.
        this.label |= Integer.MIN_VALUE;
        return VpnConnectionManager.connectWithPlaylists(this.manager, 0L, this);
    }
}
