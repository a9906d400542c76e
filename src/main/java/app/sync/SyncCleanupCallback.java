/*
 * A one-argument callback that, when invoked, drops one job from one of ProviderRepository's three
 * job maps: kind 0 targets syncJobs, kind 1 targets refreshJobs, and any other kind targets
 * loadJobs. It keeps the owner, key and job given at construction. It does not read its Throwable
 * argument, so the entry is removed whether the job ended normally or not.
 */
package app.sync;

public final class SyncCleanupCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final ProviderRepository owner;
    public final String signature;
    public final kotlinx.coroutines.Job job;

    /**
     * deferred is kept as the job each handler removes.
     */
    public SyncCleanupCallback(ProviderRepository providerRepository, String key, kotlinx.coroutines.Deferred deferred, int kind) {
        this.kind = kind;
        this.owner = providerRepository;
        this.signature = key;
        this.job = deferred;
    }

    // Each handler removes the finished job only if it is still the one registered under its key.
    private final Object clearSyncJob(Throwable error) {
        // The removal runs while holding the map's own monitor, and each of the three branches
        // locks the map it changes.
        synchronized (this.owner.syncJobs) {
            this.owner.syncJobs.remove(this.signature, this.job);
        }
        return kotlin.Unit.INSTANCE;
    }

    private final Object clearRefreshJob(Throwable error) {
        synchronized (this.owner.refreshJobs) {
            this.owner.refreshJobs.remove(this.signature, this.job);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any kind other than 0 or 1, negative values included, reaches the loadJobs branch.
        switch (this.kind) {
            case 0:
                return clearSyncJob((Throwable) obj);
            case 1:
                return clearRefreshJob((Throwable) obj);
            default:
                synchronized (this.owner.loadJobs) {
                    this.owner.loadJobs.remove(this.signature, this.job);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
