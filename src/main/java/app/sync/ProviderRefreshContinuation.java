/*
 * Keeps a suspended ProviderRepository.refreshProvider call's state, including two strings and an
 * int, between resumptions.
 */
package app.sync;

public final class ProviderRefreshContinuation extends y9.c_2 {
    public Object outcome;
    public int label;
    public final ProviderRepository receiver;
    public ProviderRepository savedReceiver;
    public int value;
    public String firstText;
    public String secondText;
    public long result;

    public ProviderRefreshContinuation(ProviderRepository providerRepository, y9.c_2 continuation) {
        super(continuation);
        this.receiver = providerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.outcome = obj;
        // Sets the sign bit of label, then re-enters refreshProvider with this object as the
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.receiver.refreshProvider(0L, null, null, this);
    }
}
