/*
 * Kotlin ContinuationImpl for CatalogSync.cleanupLiveLinks, with slots for the sync object, a
 * string and a long; ContinuationImpl calls invokeSuspend with the result when it resumes.
 */
package app.sync;


public final class ProviderCacheContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CatalogSync this$0;
    public int label;
    public CatalogSync L$0;
    public String L$1;
    public long J$0;
    public Object result;

    public ProviderCacheContinuation(CatalogSync catalogSync, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = catalogSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Calls cleanupLiveLinks again with 0L, null and this object.
        return this.this$0.cleanupLiveLinks(0L, null, this);
    }
}
