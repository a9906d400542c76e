/*
 * Holds state for a suspended call into Gate.resume: invokeSuspend records the result, sets the
 * sign bit of suspendFlags and re-enters owner.resume with this same object.
 */
package app.vpn;

import app.coroutines2.SuspendContinuation;

public final class ProbeContinuation extends SuspendContinuation {
    public Gate service;
    public Object suspendResult;
    public int suspendFlags;
    public final Gate owner;

    public ProbeContinuation(Gate gate, SuspendContinuation suspendContinuation) {
        super(suspendContinuation);
        this.owner = gate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.suspendResult = result;
        this.suspendFlags = Integer.MIN_VALUE | this.suspendFlags;
        return this.owner.resume(this);
    }
}
