/*
 * Continuation re-entered into ProviderRepository.refreshSections(0L, this) on resume, after
 * storing the resumed value in result and setting bit 31 of label.
 */
package app.sync;

import app.coroutines2.c_2;

import java.util.Iterator;

public final class IteratorContinuation extends c_2 {
    public Iterator L$0;
    public long L$1;
    /**
     * This mutable this$0 is separate from the final this$1 that invokeSuspend calls through.
     */
    public ProviderRepository this$0;
    public final ProviderRepository this$1;
    public int label;
    public Object result;

    public IteratorContinuation(ProviderRepository providerRepository, c_2 completion) {
        super(completion);
        this.this$1 = providerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$1.refreshSections(0L, this);
    }
}
