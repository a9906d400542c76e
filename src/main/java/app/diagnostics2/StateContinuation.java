/*
 * Suspended state of NetworkDiagnostics.runDiagnostics: label and the spill fields keep its
 * progress between suspensions. On resume, invokeSuspend stores the result, sets label's sign bit,
 * and calls runDiagnostics again, passing null for the ordinary arguments and this object as the
 * continuation.
 */
package app.diagnostics2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    // Locals of runDiagnostics kept across suspension points.
    public NetworkDiagnostics self;
    public Object spill0;
    public Object spill1;
    public Object spill2;
    public Object spill3;
    public Object spill4;
    public Object spill5;
    public Object spill6;
    public Object spill7;
    public Object spill8;
    public boolean flagSpill;
    public Object result;
    public int label;
    /**
     * Instance whose runDiagnostics is called again on each resume.
     */
    public final NetworkDiagnostics diagnostics;

    public StateContinuation(NetworkDiagnostics diagnostics, ContinuationImpl continuation) {
        super(continuation);
        this.diagnostics = diagnostics;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.diagnostics.runDiagnostics(null, null, null, null, this);
    }
}
