/*
 * Resume object for ProviderRepository.storeSeries: invokeSuspend stores the value and calls
 * storeSeries(0L, false, this) on repo.
 */
package app.sync;

public final class SeriesStoreContinuation extends y9.c_2 {
    public ProviderRepository owner;
    public Object result;
    public final ProviderRepository repo;
    public int state;
    public long seriesId;
    public long playlist;
    public boolean force;

    public SeriesStoreContinuation(ProviderRepository providerRepository, y9.c_2 suspendContinuation) {
        super(suspendContinuation);
        this.repo = providerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with bit 31, so a state of 0 becomes -2147483648, and repeating the OR changes
        // nothing.
        this.state |= Integer.MIN_VALUE;
        return this.repo.storeSeries(0L, false, this);
    }
}
