/*
 * Continuation for ProviderRepository.restoreCatalog; L$2 holds a long despite its prefix, and
 * resuming stores the result, sets bit 31 of label and calls restoreCatalog(0L, this) through the
 * final this$1.
 */
package app.sync;

import app.coroutines2.c_2;

public final class RestoreCatalogContinuation extends c_2 {
    public Object L$0;
    public String L$1;
    public long L$2;
    public int label;
    public ProviderRepository this$0;
    public final ProviderRepository this$1;
    public Object result;

    public RestoreCatalogContinuation(ProviderRepository providerRepository, c_2 completion) {
        super(completion);
        this.this$1 = providerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$1.restoreCatalog(0L, this);
    }
}
