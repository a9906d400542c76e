/*
 * Keeps the state of one suspended call to l_2.D between resumptions: scope, flow, transform, the
 * resumed result and a label word.
 */
package app.bootstrap.ui;

import app.theme.l_2;
import ra.e0_2;
import ra.z_2;

public final class DisplayStateContinuation extends y9.c_2 {
    public z_2 coroutineScope;
    public e0_2 sharedFlow;
    public Object result;
    public int labelBits;
    public fa.e_2 transform;

    public DisplayStateContinuation(w9.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of labelBits and re-enters l_2.D with this object as its continuation.
        this.labelBits |= Integer.MIN_VALUE;
        return l_2.D(null, false, 0L, null, null, this);
    }
}
