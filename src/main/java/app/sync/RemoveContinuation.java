/*
 * Frame for ProviderRepository.removeProvider that keeps a name, a url and the provider id across
 * suspensions. Resumption re-enters removeProvider(0L, null, null, this).
 */
package app.sync;

import app.coroutines2.ContinuationImpl;

public final class RemoveContinuation extends ContinuationImpl {
    public String name;
    public ProviderRepository owner;
    public final ProviderRepository owner2;
    public String url;
    public long providerId;
    public Object result;
    public int state;

    public RemoveContinuation(ProviderRepository providerRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner2 = providerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as resumed.
        this.state |= Integer.MIN_VALUE;
        return this.owner2.removeProvider(0L, null, null, this);
    }
}
