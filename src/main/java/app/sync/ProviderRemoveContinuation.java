/*
 * Frame for ProviderRepository.removeProviderEntry that keeps a name, a title and a url across
 * suspensions. Resuming re-enters removeProviderEntry(null, null, null, this).
 */
package app.sync;

import app.coroutines2.ContinuationImpl;

public final class ProviderRemoveContinuation extends ContinuationImpl {
    public String name;
    /**
     * owner2 is the repository that is re-entered.
     */
    public final ProviderRepository owner2;
    public ProviderRepository owner;
    public String title;
    public String url;
    public Object result;
    public int state;

    public ProviderRemoveContinuation(ProviderRepository providerRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner2 = providerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner2.removeProviderEntry(null, null, null, this);
    }
}
