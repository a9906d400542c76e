/*
 * Continuation for ProviderRepository.fetchProvider, with slots for the repository, a string, an
 * untyped value and a ProviderEntity; invokeSuspend records the result and calls fetchProvider
 * again.
 */
package app.sync;

import app.coroutines2.SuspendContinuation;

import com.quavezo.player.data.db.ProviderEntity;

public final class ProviderFetchContinuation extends SuspendContinuation {
    public final ProviderRepository this$0;
    public int label;
    public ProviderRepository L$0;
    public String L$1;
    public Object L$2;
    public ProviderEntity L$3;
    public Object result;

    public ProviderFetchContinuation(ProviderRepository providerRepository, SuspendContinuation continuation) {
        super(continuation);
        this.this$0 = providerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR sets only the sign bit and keeps the low bits of label, so 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchProvider(0L, null, null, this);
    }
}
