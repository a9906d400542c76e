/*
 * Coroutine continuation for NetworkDiagnostics.pingHost. Its fields hold the running process, the
 * exit code, the elapsed time and the resume state between suspensions.
 */
package app.diagnostics2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProbeRunContinuation extends ContinuationImpl {
    public NetworkDiagnostics runner;
    public Process process;
    public Process pendingProcess;
    public Integer exitCode;
    public long elapsedMs;
    public Object result;
    public int label;
    public final NetworkDiagnostics owner;

    public ProbeRunContinuation(NetworkDiagnostics networkDiagnostics, ContinuationImpl suspendContinuation) {
        super(suspendContinuation);
        this.owner = networkDiagnostics;
    }

    @Override // app.coroutines2.SuspendContinuation
    public final Object invokeSuspend(Object result) {
        // Stores the resumed value and sets the top bit of label before re-entering pingHost with
        // this continuation, passing null and 0 for its other arguments.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return NetworkDiagnostics.pingHost(this.owner, null, 0, this);
    }
}
