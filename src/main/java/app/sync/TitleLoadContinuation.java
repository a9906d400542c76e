/*
 * Resume object for CatalogRepository.loadTitle: invokeSuspend saves the value in result and calls
 * loadTitle(0L, null, null, this) on repo, not on owner.
 */
package app.sync;

public final class TitleLoadContinuation extends y9.c_2 {
    public String channelId;
    public CatalogRepository owner;
    public long titleId;
    public Object result;
    public final CatalogRepository repo;
    public String value;
    public int state;

    public TitleLoadContinuation(CatalogRepository catalogRepository, y9.c_2 suspendContinuation) {
        super(suspendContinuation);
        this.repo = catalogRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // A state of 5 becomes -2147483643 after the OR.
        this.state |= Integer.MIN_VALUE;
        return this.repo.loadTitle(0L, null, null, this);
    }
}
