/*
 * Holds state for a suspended Gate.refresh call: invokeSuspend records the result, sets the sign
 * bit of suspendFlags and re-enters owner.refresh(false, null, this), passing this object so its
 * retry, service and listener fields travel with it.
 */
package app.vpn;

import app.coroutines2.SuspendContinuation;

import app.functions.Action;

public final class RefreshContinuation extends SuspendContinuation {
    public boolean retry;
    public Gate service;
    public Action listener;
    public Object suspendResult;
    public int suspendFlags;
    public final Gate owner;

    public RefreshContinuation(Gate gate, SuspendContinuation suspendContinuation) {
        super(suspendContinuation);
        this.owner = gate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.suspendResult = result;
        this.suspendFlags = Integer.MIN_VALUE | this.suspendFlags;
        return this.owner.refresh(false, null, this);
    }
}
