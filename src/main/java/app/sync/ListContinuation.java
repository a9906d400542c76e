/*
 * Suspension frame for the static CatalogRepository.refreshChannelEpg. It keeps the channel,
 * provider, group, item, entry list and a timestamp between suspensions. Resuming calls
 * refreshChannelEpg(owner2, 0L, this).
 */
package app.sync;

import app.coroutines2.ContinuationImpl;

import java.util.List;

public final class ListContinuation extends ContinuationImpl {
    public final CatalogRepository owner2;
    public Object channel;
    public Object owner;
    public Object provider;
    public Object group;
    public Object item;
    public List entries;
    public long timestamp;
    public Object result;
    public int state;

    public ListContinuation(CatalogRepository catalogRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner2 = catalogRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the step as resumed before refreshChannelEpg is re-entered.
        this.state |= Integer.MIN_VALUE;
        return CatalogRepository.refreshChannelEpg(this.owner2, 0L, this);
    }
}
