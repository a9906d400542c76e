/*
 * Keeps a suspended ProviderRepository.lookupProvider call's state, a key and a callback, between
 * resumptions.
 */
package app.sync;

public final class ProviderLookupContinuation extends y9.c_2 {
    public Object outcome;
    public int label;
    public final ProviderRepository receiver;
    public String key;
    public Object callback;

    public ProviderLookupContinuation(ProviderRepository providerRepository, y9.c_2 continuation) {
        super(continuation);
        this.receiver = providerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.outcome = obj;
        // Sets the sign bit of label, then re-enters lookupProvider with this object.
        this.label |= Integer.MIN_VALUE;
        return this.receiver.lookupProvider(0L, null, this);
    }
}
