/*
 * Continuation for ProviderRepository.refreshProvider that keeps one repository reference in L$0
 * and, when resumed, stores the result, sets bit 31 of label and calls refreshProvider(0L, this).
 */
package app.sync;

import app.coroutines2.c_2;

public final class RefreshProviderContinuation extends c_2 {
    public ProviderRepository L$0;
    public int label;
    public Object result;
    public final ProviderRepository this$0;

    public RefreshProviderContinuation(ProviderRepository providerRepository, c_2 completion) {
        super(completion);
        this.this$0 = providerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshProvider(0L, this);
    }
}
