/*
 * Saves the local state of ProviderRepository.processCollection across suspension points: an id,
 * the repository, the iterator in use, the collection and the last result. When the coroutine
 * resumes, invokeSuspend stores the result and calls back into processCollection with this object
 * as its continuation.
 */
package app.sync;

import app.coroutines2.SuspendContinuation;

import java.util.Collection;
import java.util.Iterator;

public final class CollectionContinuation extends SuspendContinuation {
    public long id;
    public int label;
    public final ProviderRepository owner;
    public ProviderRepository repository;
    public Iterator iterator;
    public Collection collection;
    public Object result;

    public CollectionContinuation(ProviderRepository owner, SuspendContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the next call as a resume of this frame rather than
        // a fresh call.
        this.label |= Integer.MIN_VALUE;
        // Only the owner and this continuation carry meaning; the other arguments are passed as
        // zero and null.
        return ProviderRepository.processCollection(this.owner, 0L, null, this);
    }
}
