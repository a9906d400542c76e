/*
 * Resume object for the static ProviderRepository.parseResponse: invokeSuspend saves its argument
 * and calls parseResponse(owner, null, this).
 */
package app.sync;

public final class ResponseContinuation extends y9.c_2 {
    public ra.e0_2 defer;
    public Object result;
    public Object response;
    public final ProviderRepository owner;
    public int state;

    public ResponseContinuation(ProviderRepository providerRepository, y9.c_2 suspendContinuation) {
        super(suspendContinuation);
        this.owner = providerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Bit 31 is ORed into state, so 0 becomes -2147483648.
        this.state |= Integer.MIN_VALUE;
        return ProviderRepository.parseResponse(this.owner, null, this);
    }
}
