/*
 * Continuation for ProviderRepository.queryProviders, with slots for two strings, an Integer, two
 * longs and a boolean; invokeSuspend records the result and calls queryProviders again.
 */
package app.sync;

import app.coroutines2.SuspendContinuation;

public final class ProviderQueryContinuation extends SuspendContinuation {
    public final ProviderRepository this$0;
    public int label;
    public ProviderRepository L$0;
    public String L$1;
    public String L$2;
    public Integer L$3;
    public long J$0;
    public long J$1;
    public boolean Z$0;
    public Object result;

    public ProviderQueryContinuation(ProviderRepository providerRepository, SuspendContinuation continuation) {
        super(continuation);
        this.this$0 = providerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passes 0L, three nulls and false for the leading arguments, with this object last.
        return this.this$0.queryProviders(0L, null, null, null, false, this);
    }
}
