/*
 * Holds the paused local values of ProviderRepository.refreshCatalog between suspensions, together
 * with the step counter and the resumed result. On resumption it re-enters refreshCatalog with
 * this object as the continuation, so the method reads its earlier values back from these fields.
 */
package app.sync;

import app.coroutines2.ContinuationImpl;

import com.quavezo.player.data.db.ProviderEntity;

public final class CatalogContinuation extends ContinuationImpl {
    public Object name;
    public Object title;
    public Object token;
    public Object url;
    public ProviderEntity provider;
    public Object item;
    public Object group;
    public Object entry;
    public ga.w_2 ref;
    public long firstLong;
    public long secondLong;
    public int count;
    public Object result;
    public int state;
    public final ProviderRepository owner;

    public CatalogContinuation(ProviderRepository providerRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = providerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags the next call as a resumption, so refreshCatalog can tell this object
        // apart from a caller's continuation.
        this.state |= Integer.MIN_VALUE;
        // Only the continuation carries real data here; the other arguments are zero or null.
        return this.owner.refreshCatalog(0L, null, null, this);
    }
}
