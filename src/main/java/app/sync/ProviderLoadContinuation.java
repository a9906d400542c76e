/*
 * Frame for ProviderRepository.loadAllProviders that holds a MutexImpl between suspensions.
 * Resuming re-enters loadAllProviders with only this object.
 */
package app.sync;

import app.coroutines2.ContinuationImpl;
import app.locks.MutexImpl;

public final class ProviderLoadContinuation extends ContinuationImpl {
    public ProviderRepository owner;
    public MutexImpl mutex;
    public Object result;
    public int state;
    public final ProviderRepository owner2;

    public ProviderLoadContinuation(ProviderRepository providerRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner2 = providerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit distinguishes the resumption from a fresh call.
        this.state |= Integer.MIN_VALUE;
        return this.owner2.loadAllProviders(this);
    }
}
