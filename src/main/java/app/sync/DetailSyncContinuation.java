/*
 * Resume object for ProviderRepository.syncDetail: invokeSuspend keeps the incoming value in
 * result and calls syncDetail again with 0L and this object.
 */
package app.sync;

public final class DetailSyncContinuation extends y9.c_2 {
    public ab.d_2 connector;
    public Object detail;
    public Object result;
    public final ProviderRepository repo;
    public int state;
    public long season;

    public DetailSyncContinuation(ProviderRepository providerRepository, y9.c_2 suspendContinuation) {
        super(suspendContinuation);
        this.repo = providerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs bit 31 into state, so 3 becomes -2147483645.
        this.state |= Integer.MIN_VALUE;
        return this.repo.syncDetail(0L, this);
    }
}
