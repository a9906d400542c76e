/*
 * Saves the locals of CatalogSync.fetchStagedKeys (an id, a flag, a search string and a
 * CatalogSync) across suspension. On resume it records the result, flags the frame and calls
 * fetchStagedKeys again.
 */
package app.sync;


public final class PlaybackContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final CatalogSync owner;
    public Object result;
    public long savedId;
    public boolean savedFlag;
    public String savedSearch;
    public CatalogSync savedState;

    public PlaybackContinuation(CatalogSync owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The ordinary arguments are zero, null and false; the state lives in this object's
        // fields.
        return this.owner.fetchStagedKeys(0L, null, false, null, false, this);
    }
}
