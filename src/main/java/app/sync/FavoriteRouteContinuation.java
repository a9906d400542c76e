/*
 * Suspension frame for ProviderRepository.updateFavoriteRoute. It carries the provider, a name, an
 * M3uFavoriteRoute, a flag and a counter across suspensions. Resuming calls updateFavoriteRoute
 * again with null, false and this object.
 */
package app.sync;

import app.coroutines2.ContinuationImpl;

import com.quavezo.player.data.db.M3uFavoriteRoute;
import com.quavezo.player.data.db.ProviderEntity;

public final class FavoriteRouteContinuation extends ContinuationImpl {
    public ProviderRepository owner;
    public ProviderEntity provider;
    public String name;
    public Object item;
    public M3uFavoriteRoute route;
    public boolean flag;
    public int count;
    public Object result;
    public int state;
    /**
     * owner2 is the repository that is re-entered on resumption; the writable owner field is
     * distinct from it.
     */
    public final ProviderRepository owner2;

    public FavoriteRouteContinuation(ProviderRepository providerRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner2 = providerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells updateFavoriteRoute that it is being resumed.
        this.state |= Integer.MIN_VALUE;
        return this.owner2.updateFavoriteRoute(null, false, this);
    }
}
