/*
 * Keeps the coordinator, a collection, an iterator and the resume point of the static
 * BootstrapCoordinator.loadProviders across a suspension.
 */
package app.sync3;

import app.continuations.Continuation;
import app.coroutines2.SuspendContinuation;

import java.util.Collection;
import java.util.Iterator;

// Saved state of a suspended BootstrapCoordinator.loadProviders call.
public final class LoadProvidersContinuation extends SuspendContinuation {

    public BootstrapCoordinator savedCoordinator;

    public Collection savedCollection;

    public Iterator savedIterator;

    public Object result;

    public int label;

    public LoadProvidersContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // app.coroutines2.SuspendContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping the resume point, then re-enters loadProviders
        // with null inputs.
        this.label |= Integer.MIN_VALUE;
        return BootstrapCoordinator.loadProviders(null, null, this);
    }
}
