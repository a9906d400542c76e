/*
 * Frame for ProviderRepository.syncProvider. It holds a callback, the provider entity, a
 * repository reference and a second saved provider across suspensions. Resuming calls
 * syncProvider(0L, null, this).
 */
package app.sync;

import app.coroutines2.ContinuationImpl;
import app.functions.Function1;

import com.quavezo.player.data.db.ProviderEntity;

public final class ProviderSyncContinuation2 extends ContinuationImpl {
    public ProviderRepository owner;
    public Function1 callback;
    public ProviderEntity provider;
    public ProviderRepository repository;
    public ProviderEntity savedProvider;
    public Object result;
    public int state;
    /**
     * Final reference used for re-entry, distinct from the writable owner and repository slots.
     */
    public final ProviderRepository owner2;

    public ProviderSyncContinuation2(ProviderRepository providerRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner2 = providerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner2.syncProvider(0L, null, this);
    }
}
