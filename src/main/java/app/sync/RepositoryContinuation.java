/*
 * Continuation frame for ProviderRepository.processEntries that holds the repository, an iterator
 * and a value between suspensions. On resume it stores the result, marks the frame and re-enters
 * processEntries.
 */
package app.sync;

import app.coroutines2.SuspendContinuation;

import java.util.Iterator;

public final class RepositoryContinuation extends SuspendContinuation {
    public Object value;
    public int label;
    public final ProviderRepository owner;
    public ProviderRepository repository;
    public Iterator iterator;
    public Object result;

    public RepositoryContinuation(ProviderRepository owner, SuspendContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit makes the next processEntries call continue this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.processEntries(null, this);
    }
}
