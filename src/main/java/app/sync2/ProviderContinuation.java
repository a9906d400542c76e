/*
 * Keeps the state of a suspended ProviderStatusCache.refreshIfStale call (the cache, a
 * ProviderEntity, a Serializable key, a value and a Mutex), so resuming through invokeSuspend
 * re-enters refreshIfStale and carries on with the same call.
 */
package app.sync2;

import kotlinx.coroutines.sync.Mutex;
import com.quavezo.player.data.db.ProviderEntity;

import java.io.Serializable;

public final class ProviderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ProviderStatusCache repository;
    public ProviderEntity provider;
    public Serializable key;
    public Object value;
    public Mutex source;
    public Object result;
    public int label;
    public final ProviderStatusCache owner;

    public ProviderContinuation(final ProviderStatusCache owner, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The top bit of label flags the resumption.
        this.label |= Integer.MIN_VALUE;
        return owner.refreshIfStale(null, null, this);
    }
}
