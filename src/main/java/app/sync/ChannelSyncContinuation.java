/*
 * Keeps the state of a suspended CatalogRepository.isCategoryComplete call between resumptions.
 */
package app.sync;

public final class ChannelSyncContinuation extends y9.c_2 {
    public Object outcome;
    public int label;
    public final CatalogRepository receiver;
    public CatalogRepository savedReceiver;
    public long result;
    public String syncState;

    public ChannelSyncContinuation(CatalogRepository catalogRepository, y9.c_2 continuation) {
        super(continuation);
        this.receiver = catalogRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.outcome = obj;
        // Sets the sign bit of label, then re-enters isCategoryComplete with this object,
        // returning its result.
        this.label |= Integer.MIN_VALUE;
        return this.receiver.isCategoryComplete(0L, null, null, this);
    }
}
