/*
 * Holds the state of ProviderRepository.saveEpisode while it is suspended, including the provider,
 * a mutex, the remote id, the URL and an opaque state object. Resuming stores the result, marks
 * the frame as resuming and re-enters saveEpisode with this continuation.
 */
package app.sync;

import com.quavezo.player.data.db.ProviderEntity;

import app.coroutines2.SuspendContinuation;

import app.locks.Mutex;

public final class EpisodeSaveContinuation extends SuspendContinuation {
    public int label;
    public final ProviderRepository owner;
    public Object state;
    public ProviderEntity provider;
    /**
     * The mutex is kept with the frame so that the same lock object is available again after
     * resuming.
     */
    public Mutex mutex;
    public String remoteId;
    public String url;
    public Object result;

    public EpisodeSaveContinuation(ProviderRepository owner, SuspendContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label distinguishes a resume of this frame from a new call.
        this.label |= Integer.MIN_VALUE;
        return ProviderRepository.saveEpisode(this.owner, null, null, null, this);
    }
}
