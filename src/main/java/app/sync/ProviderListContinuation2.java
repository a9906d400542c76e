/*
 * Continuation for CatalogKindFilter.applyFilter; whenever invokeSuspend receives a result, it
 * records it and calls applyFilter again with this object.
 */
package app.sync;

import app.coroutines1.Continuation;
import app.coroutines2.SuspendContinuation;

public final class ProviderListContinuation2 extends SuspendContinuation {
    public final CatalogKindFilter this$0;
    public int label;
    public Object result;

    public ProviderListContinuation2(CatalogKindFilter catalogKindFilter, Continuation continuation) {
        super(continuation);
        this.this$0 = catalogKindFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // null goes in as the first argument, so this continuation is the only non-null one.
        return this.this$0.applyFilter(null, this);
    }
}
