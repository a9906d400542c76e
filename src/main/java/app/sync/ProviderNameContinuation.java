/*
 * Frame for ProviderRepository.renameProvider that keeps a title and a url while suspended.
 * Resuming re-enters renameProvider(null, null, this).
 */
package app.sync;

import app.coroutines2.ContinuationImpl;

public final class ProviderNameContinuation extends ContinuationImpl {
    public ProviderRepository owner;
    public final ProviderRepository owner2;
    public String title;
    public String url;
    public Object result;
    public int state;

    public ProviderNameContinuation(ProviderRepository providerRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner2 = providerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells renameProvider that this is a resumption.
        this.state |= Integer.MIN_VALUE;
        return this.owner2.renameProvider(null, null, this);
    }
}
