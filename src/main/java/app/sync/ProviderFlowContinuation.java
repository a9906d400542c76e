/*
 * Keeps a suspended ProviderRepository.loadProviderFlow call's state, including a key, between
 * resumptions.
 */
package app.sync;

public final class ProviderFlowContinuation extends y9.c_2 {
    public Object savedObject;
    public Object outcome;
    public int label;
    public final ProviderRepository receiver;
    public String key;

    public ProviderFlowContinuation(ProviderRepository providerRepository, y9.c_2 continuation) {
        super(continuation);
        this.receiver = providerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.outcome = obj;
        // Sets the sign bit of label, then re-enters loadProviderFlow with this object.
        this.label |= Integer.MIN_VALUE;
        return this.receiver.loadProviderFlow(0L, null, this);
    }
}
