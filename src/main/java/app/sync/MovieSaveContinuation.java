/*
 * A ContinuationImpl that keeps a suspended CatalogSync.runSingleSync call's state between
 * resumptions.
 */
package app.sync;

public final class MovieSaveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object outcome;
    public int label;
    public final CatalogSync receiver;
    public CatalogSync savedReceiver;
    public long parentId;
    public String result;

    public MovieSaveContinuation(CatalogSync catalogSync, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.receiver = catalogSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.outcome = obj;
        // Sets the sign bit of label, then re-enters runSingleSync with this object, returning its
        // result.
        this.label |= Integer.MIN_VALUE;
        return this.receiver.runSingleSync(0L, null, this);
    }
}
