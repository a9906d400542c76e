/*
 * Continuation for ProviderRepository.loadPage, with slots for a repository, a long and an int;
 * invokeSuspend records the result and calls loadPage again with this object.
 */
package app.sync;

import app.coroutines2.SuspendContinuation;

public final class PageLoadContinuation2 extends SuspendContinuation {
    public final ProviderRepository this$0;
    public int label;
    public ProviderRepository L$0;
    public long J$0;
    public int I$0;
    public Object result;

    public PageLoadContinuation2(ProviderRepository providerRepository, SuspendContinuation continuation) {
        super(continuation);
        this.this$0 = providerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadPage(0L, this);
    }
}
