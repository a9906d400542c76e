/*
 * Resume object for ProviderRepository.refreshSeriesSeasons, with slots for an iterator, a list
 * and a set. invokeSuspend saves the value and calls refreshSeriesSeasons(null, this) on repo.
 */
package app.sync;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SeriesRefreshContinuation extends y9.c_2 {
    public Iterator channel;
    public ProviderRepository episodeCache;
    public List items;
    public Set episodes;
    public Object result;
    public final ProviderRepository repo;
    public int state;

    public SeriesRefreshContinuation(ProviderRepository providerRepository, y9.c_2 suspendContinuation) {
        super(suspendContinuation);
        this.repo = providerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting bit 31 turns a state of 4 into -2147483644.
        this.state |= Integer.MIN_VALUE;
        return this.repo.refreshSeriesSeasons(null, this);
    }
}
