/*
 * A ContinuationImpl that keeps a suspended CatalogSync.syncCatalog call's state, such as a token
 * id and a flag, between resumptions.
 */
package app.sync;

public final class MovieSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object outcome;
    public int label;
    public final CatalogSync receiver;
    public CatalogSync savedReceiver;
    public long result;
    public Integer syncState;
    public String tokenId;
    public boolean value;

    public MovieSyncContinuation(CatalogSync catalogSync, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.receiver = catalogSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.outcome = obj;
        // Sets the sign bit of label, then re-enters syncCatalog with this object as the
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.receiver.syncCatalog(0L, null, null, null, false, this);
    }
}
