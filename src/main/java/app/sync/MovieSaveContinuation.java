package app.sync;

/**
 * Holds the state of a suspended runSingleSync call, including the parent id and text result.
 */
public final class MovieSaveContinuation extends y9.c_2 {
    public Object outcome;
    public int label;
    public final CatalogSync receiver;
    public CatalogSync savedReceiver;
    public long parentId;
    public String result;

    public MovieSaveContinuation(CatalogSync catalogSync, y9.c_2 continuation) {
        this.receiver = catalogSync;
        super(continuation);
    }

    /**
     * ORs the sign bit into label, keeping its low bits, before re-entering runSingleSync.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.outcome = obj;
        this.label |= Integer.MIN_VALUE;
        return CatalogSync.runSingleSync(this.receiver, 0L, null, this);
    }
}
