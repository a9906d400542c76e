/*
 * Keeps a set, an object slot and the resume point of the static
 * BootstrapCoordinator.distinctProviders across a suspension.
 */
package app.sync3;

import app.continuations.Continuation;
import app.coroutines2.SuspendContinuation;

import java.util.Set;

// Saved state of a suspended BootstrapCoordinator.distinctProviders call.
public final class DistinctProvidersContinuation extends SuspendContinuation {

    public Set savedSet;

    public Object result;

    public int label;

    public Object savedObject;

    public DistinctProvidersContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // app.coroutines2.SuspendContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the resume with the sign bit of label, then re-enters the static method with null
        // inputs and this object.
        this.label |= Integer.MIN_VALUE;
        return BootstrapCoordinator.distinctProviders(null, null, this);
    }
}
