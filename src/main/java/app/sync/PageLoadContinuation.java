/*
 * Resume object for ProviderRepository.loadPage: invokeSuspend records the value and calls
 * loadPage(0L, null, null, 0, false, this) on repo.
 */
package app.sync;

public final class PageLoadContinuation extends y9.c_2 {
    public ProviderRepository owner;
    public Object result;
    public final ProviderRepository repo;
    public int state;
    public String token;
    public String value;
    public long playlist;
    public int index;
    public boolean force;

    public PageLoadContinuation(ProviderRepository providerRepository, y9.c_2 suspendContinuation) {
        super(suspendContinuation);
        this.repo = providerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in bit 31, so 1 becomes -2147483647 and a state that is already negative stays the
        // same.
        this.state |= Integer.MIN_VALUE;
        return this.repo.loadPage(0L, null, null, 0, false, this);
    }
}
