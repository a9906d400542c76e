/*
 * Continuation that, when resumed, saves the value in result and re-enters
 * ProviderRepository.loadForProvider with 0L, null and itself.
 */
package app.sync;

import app.coroutines2.c_2;

public final class LoadForProviderContinuation extends c_2 {
    public Object result;
    public int label;
    public final ProviderRepository this$0;

    public LoadForProviderContinuation(ProviderRepository providerRepository, c_2 completion) {
        super(completion);
        this.this$0 = providerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Or-ing in Integer.MIN_VALUE keeps label's low 31 bits and makes the value negative.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadForProvider(0L, null, this);
    }
}
