/*
 * Frame for ProviderRepository.resolveProviderId that carries a name, a url, an item and a long
 * across suspensions. Resuming calls resolveProviderId(null, null, null, this).
 */
package app.sync;

import app.coroutines2.ContinuationImpl;

public final class ProviderIdContinuation extends ContinuationImpl {
    public ProviderRepository owner;
    public Object item;
    public String name;
    public String url;
    public long longValue;
    public Object result;
    public int state;
    public final ProviderRepository owner2;

    public ProviderIdContinuation(ProviderRepository providerRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner2 = providerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as resumed.
        this.state |= Integer.MIN_VALUE;
        return this.owner2.resolveProviderId(null, null, null, this);
    }
}
