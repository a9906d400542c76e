/*
 * Resume object for the static ProviderRepository.saveProvider, with slots for a ProviderEntity,
 * strings, an index and a repository. invokeSuspend stores the value and calls saveProvider(repo,
 * null, null, this).
 */
package app.sync;

import com.quavezo.player.data.db.ProviderEntity;

public final class ProviderSaveContinuation2 extends y9.c_2 {
    public ProviderEntity entry;
    public ProviderRepository owner;
    public Object provider;
    public Object result;
    public final ProviderRepository repo;
    public int state;
    public String id;
    public String muted;
    public String json;
    public int index;

    public ProviderSaveContinuation2(ProviderRepository providerRepository, y9.c_2 suspendContinuation) {
        super(suspendContinuation);
        this.repo = providerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets bit 31, so a state of 4 becomes -2147483644.
        this.state |= Integer.MIN_VALUE;
        return ProviderRepository.saveProvider(this.repo, null, null, this);
    }
}
