/*
 * Resume object for CatalogRepository.searchCatalog: invokeSuspend saves the incoming value in
 * result and calls searchCatalog(0L, null, null, this) on owner, the repository passed to the
 * constructor.
 */
package app.sync;

import java.util.List;

public final class MovieLoadContinuation extends y9.c_2 {
    public Object source;
    public Object item;
    public List array;
    public long episodeId;
    public String endpointHost;
    public Object result;
    public final CatalogRepository owner;
    public int state;

    public MovieLoadContinuation(CatalogRepository catalogRepository, y9.c_2 suspendContinuation) {
        super(suspendContinuation);
        this.owner = catalogRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // A state of 3 ORed with bit 31 is -2147483645.
        this.state |= Integer.MIN_VALUE;
        return this.owner.searchCatalog(0L, null, null, this);
    }
}
