/*
 * Continuation for the static CatalogSync.runFullSync, which is re-entered with this$0 as its
 * first argument, 0L, null and this object after the result is stored and bit 31 of label is set.
 */
package app.sync;

import app.coroutines2.c_2;

public final class RunFullSyncContinuation extends c_2 {
    public CatalogSync L$0;
    public String L$1;
    public long J$0;
    public Object result;
    public int label;
    public final CatalogSync this$0;

    public RunFullSyncContinuation(CatalogSync catalogSync, c_2 completion) {
        super(completion);
        this.this$0 = catalogSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CatalogSync.runFullSync(this.this$0, 0L, null, this);
    }
}
