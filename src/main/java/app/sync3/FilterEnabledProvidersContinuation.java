/*
 * Keeps a collection, the coordinator, an iterator, an object slot and the resume point of the
 * static BootstrapCoordinator.filterEnabledProviders across a suspension.
 */
package app.sync3;

import app.continuations.Continuation;
import app.coroutines2.SuspendContinuation;

import java.util.Collection;
import java.util.Iterator;

// Saved state of a suspended BootstrapCoordinator.filterEnabledProviders call.
public final class FilterEnabledProvidersContinuation extends SuspendContinuation {

    public Collection savedCollection;

    public BootstrapCoordinator savedCoordinator;

    public Iterator savedIterator;

    public Object savedObject;

    public Object result;

    public int label;

    public FilterEnabledProvidersContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // app.coroutines2.SuspendContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks the resume; the static method is re-entered with null inputs
        // and this object.
        this.label |= Integer.MIN_VALUE;
        return BootstrapCoordinator.filterEnabledProviders(null, null, this);
    }
}
