/*
 * Keeps the state of CatalogRepository.countByCategory across suspensions: an id, cache and state
 * objects, a key, a map and its iterator. Resuming stores the result, marks the frame and calls
 * countByCategory with this continuation.
 */
package app.sync;

import app.coroutines2.SuspendContinuation;

import java.util.Iterator;
import java.util.Map;

public final class ProviderContinuation extends SuspendContinuation {
    public long id;
    public int label;
    public final CatalogRepository owner;
    public Object result;
    public Object cache;
    public Object state;
    public String key;
    public Map map;
    /**
     * The iterator is saved so the walk over the map can continue where it stopped.
     */
    public Iterator iterator;
    public Object extra;

    public ProviderContinuation(CatalogRepository owner, SuspendContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // All ordinary arguments are zero or null; only this continuation carries data.
        return this.owner.countByCategory(0L, null, null, null, this);
    }
}
