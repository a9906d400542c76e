/*
 * Resume object for the static ProviderRepository.refreshEpisodes: invokeSuspend stores the value
 * and calls refreshEpisodes(owner, 0L, null, this).
 */
package app.sync;

import com.quavezo.player.data.db.ProviderEntity;

import java.util.List;

public final class ProviderSyncContinuation3 extends y9.c_2 {
    public ProviderRepository repository;
    public ProviderEntity episodeCache;
    public fa.c_2 episodes;
    public List episodeSource;
    public long remoteSource;
    public Object result;
    public final ProviderRepository owner;
    /**
     * The only int field here, and the one that invokeSuspend sets bit 31 on.
     */
    public int remoteId;

    public ProviderSyncContinuation3(ProviderRepository providerRepository, y9.c_2 suspendContinuation) {
        super(suspendContinuation);
        this.owner = providerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // A remoteId of 1 becomes -2147483647; a second OR leaves it unchanged.
        this.remoteId |= Integer.MIN_VALUE;
        return ProviderRepository.refreshEpisodes(this.owner, 0L, null, this);
    }
}
