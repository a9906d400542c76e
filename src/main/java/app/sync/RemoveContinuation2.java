/*
 * Resume object for ProviderRepository.purgeStale: invokeSuspend saves the value and calls
 * purgeStale(0L, false, this) on repo.
 */
package app.sync;

public final class RemoveContinuation2 extends y9.c_2 {
    public ProviderRepository owner;
    public Object result;
    public final ProviderRepository repo;
    public int stateBits;
    public long timestampMs;
    public boolean force;

    public RemoveContinuation2(ProviderRepository providerRepository, y9.c_2 suspendContinuation) {
        super(suspendContinuation);
        this.repo = providerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // stateBits takes the OR with bit 31, so 2 becomes -2147483646.
        this.stateBits |= Integer.MIN_VALUE;
        return this.repo.purgeStale(0L, false, this);
    }
}
