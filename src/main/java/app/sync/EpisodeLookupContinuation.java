/*
 * Keeps the state of ProviderRepository.lookupEpisodes between suspensions, including an id, the
 * items and the iterator. On resume it records the result, flags the frame as resuming and
 * re-enters lookupEpisodes.
 */
package app.sync;

import app.coroutines2.SuspendContinuation;

import java.util.Collection;
import java.util.Iterator;

public final class EpisodeLookupContinuation extends SuspendContinuation {
    public long id;
    public int label;
    public final ProviderRepository owner;
    public ProviderRepository repository;
    public Collection items;
    public Object result;
    public Iterator iterator;

    public EpisodeLookupContinuation(ProviderRepository owner, SuspendContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit set here tells the re-entered function that this is a resume of the same
        // frame.
        this.label |= Integer.MIN_VALUE;
        // The zero and null arguments carry nothing here; the fields of this object carry the
        // state.
        return this.owner.lookupEpisodes(0L, null, this);
    }
}
