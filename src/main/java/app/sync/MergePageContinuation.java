/*
 * Continuation for CatalogSync.mergePage, keeping a String, an i_2 and a CatalogSync across
 * suspension in its public fields.
 */
package app.sync;

import app.coroutines2.c_2;
import app.coroutines2.i_2;

public final class MergePageContinuation extends c_2 {
    public String L$0;
    public i_2 L$1;
    public CatalogSync this$0;
    public final CatalogSync this$1;
    public int label;
    public Object result;

    public MergePageContinuation(CatalogSync catalogSync, c_2 completion) {
        super(completion);
        this.this$1 = catalogSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The call goes through the final this$1, not the mutable this$0, passing null for both
        // arguments and this object.
        return this.this$1.mergePage(null, null, this);
    }
}
