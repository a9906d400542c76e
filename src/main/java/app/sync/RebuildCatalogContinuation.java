/*
 * Continuation for ProviderRepository.rebuildCatalog, whose public fields keep three objects, two
 * strings and two longs across suspension; resuming stores the result, sets bit 31 of label and
 * calls rebuildCatalog(0L, this) through this$1.
 */
package app.sync;

import app.coroutines2.c_2;

public final class RebuildCatalogContinuation extends c_2 {
    public Object L$0;
    public Object L$1;
    public String L$2;
    public Object L$3;
    public String L$4;
    public long J$0;
    public long J$1;
    public ProviderRepository this$0;
    public final ProviderRepository this$1;
    public int label;
    public Object result;

    public RebuildCatalogContinuation(ProviderRepository providerRepository, c_2 completion) {
        super(completion);
        this.this$1 = providerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$1.rebuildCatalog(0L, this);
    }
}
