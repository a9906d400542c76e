/*
 * Resume object for ProviderRepository.loadDetail, holding a cache slot, several strings and two
 * objects. invokeSuspend stores the value and calls loadDetail with six nulls and this object.
 */
package app.sync;

public final class ProviderDetailContinuation extends y9.c_2 {
    public ab.a_2 cache;
    public Object entry;
    public String id;
    public String json;
    public Object provider;
    public Object result;
    public final ProviderRepository repo;
    public int state;
    public String key;
    public String value;
    public String label;

    public ProviderDetailContinuation(ProviderRepository providerRepository, y9.c_2 suspendContinuation) {
        super(suspendContinuation);
        this.repo = providerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // A state of 2 becomes -2147483646 after the OR.
        this.state |= Integer.MIN_VALUE;
        return this.repo.loadDetail(null, null, null, null, null, null, this);
    }
}
