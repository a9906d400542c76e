/*
 * Frame for ProviderRepository.mergeCatalog that holds a title, a url, CatalogMergeStats and four
 * long values across suspensions. Resuming re-enters mergeCatalog with zero or null arguments and
 * this object.
 */
package app.sync;

import app.coroutines2.ContinuationImpl;

import com.quavezo.player.data.db.CatalogMergeStats;

public final class MergeContinuation extends ContinuationImpl {
    public ProviderRepository owner;
    /**
     * owner2 is set once and used for re-entry; owner is a separate writable slot.
     */
    public final ProviderRepository owner2;
    public String title;
    public String url;
    public CatalogMergeStats stats;
    public long firstLong;
    public long secondLong;
    public long thirdLong;
    public long fourthLong;
    public Object result;
    public int state;

    public MergeContinuation(ProviderRepository providerRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner2 = providerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner2.mergeCatalog(0L, null, null, null, 0L, this);
    }
}
