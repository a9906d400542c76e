/*
 * Frame for the static ProviderRepository.refreshProviderChannels. It holds a Function1 callback,
 * the provider entity and loop values across suspensions. Resuming calls
 * refreshProviderChannels(owner3, 0L, null, this).
 */
package app.sync;

import app.coroutines2.ContinuationImpl;
import app.functions.Function1;

import com.quavezo.player.data.db.ProviderEntity;

public final class ProviderRefreshContinuation2 extends ContinuationImpl {
    public ProviderRepository owner;
    public Function1 callback;
    public ProviderEntity provider;
    public Object name;
    public Object value;
    public Object item;
    public ProviderRepository owner2;
    public Object result;
    public int state;
    /**
     * Only owner3 is final and set in the constructor; owner and owner2 are writable slots of the
     * same type.
     */
    public final ProviderRepository owner3;

    public ProviderRefreshContinuation2(ProviderRepository providerRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner3 = providerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the resumption.
        this.state |= Integer.MIN_VALUE;
        return ProviderRepository.refreshProviderChannels(this.owner3, 0L, null, this);
    }
}
