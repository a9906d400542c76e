/*
 * Continuation for ProviderRepository.findForProvider: invokeSuspend stores the resumed value in
 * result, sets bit 31 of label and calls findForProvider again with 0L, null and this object.
 */
package app.sync;

import app.coroutines2.c_2;

public final class FindForProviderContinuation extends c_2 {
    public String L$0;
    public int label;
    public Object result;
    public final ProviderRepository this$0;

    public FindForProviderContinuation(ProviderRepository providerRepository, c_2 completion) {
        super(completion);
        this.this$0 = providerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.findForProvider(0L, null, this);
    }
}
