/*
 * Resumption frame for Catalog.withCatalog: L$0 to L$2 keep that function's saved locals, and
 * invokeSuspend records the resume value, sets the sign bit of label, then re-enters withCatalog
 * with a null first argument.
 */
package app.catalog;

import app.concurrent.CoroutineJob;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainContinuation extends ContinuationImpl {
    public CoroutineJob L$0;
    public Object L$1;
    public Object L$2;
    public final Catalog this$0;
    public Object result;
    public int label;

    public ChainContinuation(Catalog catalog, Continuation continuation) {
        super(continuation);
        this.this$0 = catalog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.withCatalog(null, this);
    }
}
