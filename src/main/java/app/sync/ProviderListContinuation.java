/*
 * Resume object for the static ProviderRepository.loadProviderList: invokeSuspend stores the value
 * and calls it with repo, 0L, two nulls, false and this object.
 */
package app.sync;

import java.util.ArrayList;

public final class ProviderListContinuation extends y9.c_2 {
    public ProviderRepository owner;
    /**
     * This is the ArrayList slot named result; the value passed to invokeSuspend goes to result1
     * instead.
     */
    public ArrayList result;
    public Object result1;
    public final ProviderRepository repo;
    public int state;
    public String value;
    public long playlist;
    public boolean force;

    public ProviderListContinuation(ProviderRepository providerRepository, y9.c_2 suspendContinuation) {
        super(suspendContinuation);
        this.repo = providerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result1 = obj;
        // OR with bit 31, so a state of 1 becomes -2147483647.
        this.state |= Integer.MIN_VALUE;
        return ProviderRepository.loadProviderList(this.repo, 0L, null, null, false, this);
    }
}
