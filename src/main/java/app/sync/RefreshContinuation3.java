/*
 * Continuation for ProviderRepository.refreshAll, which takes no other arguments; when
 * invokeSuspend runs, it records the result and calls refreshAll again with this object.
 */
package app.sync;

import app.coroutines2.SuspendContinuation;

public final class RefreshContinuation3 extends SuspendContinuation {
    public final ProviderRepository this$0;
    public int label;
    public Object result;

    public RefreshContinuation3(ProviderRepository providerRepository, SuspendContinuation continuation) {
        super(continuation);
        this.this$0 = providerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so a label of 0 becomes 0x80000000.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshAll(this);
    }
}
