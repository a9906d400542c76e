/*
 * Frame for ProviderRepository.setProviderEnabled that keeps the provider, a Mutex and the enabled
 * flag across suspensions. Resuming calls setProviderEnabled(null, false, this).
 */
package app.sync;

import app.coroutines2.ContinuationImpl;
import app.locks.Mutex;

import com.quavezo.player.data.db.ProviderEntity;

public final class ProviderContinuation2 extends ContinuationImpl {
    public Object item;
    public ProviderEntity provider;
    public Mutex mutex;
    public boolean enabled;
    public Object result;
    public int state;
    public final ProviderRepository owner;

    public ProviderContinuation2(ProviderRepository providerRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = providerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags this call as a resumption.
        this.state |= Integer.MIN_VALUE;
        return this.owner.setProviderEnabled(null, false, this);
    }
}
