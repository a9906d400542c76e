/*
 * Coroutine state for ProbeRunner.run: on resume it stores the result, sets label's sign bit, and
 * calls run again with itself as continuation.
 */
package app.diagnostics2;

import app.probe.ProbeRunner;
import app.vpn.ListenerRegistration;

public final class ResultContinuation extends y9.c_2 {

    public ListenerRegistration registration;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return ProbeRunner.run(null, null, null, this);
    }

    public ResultContinuation(w9.c_2 continuation) {
        super(continuation);
    }
}
