/*
 * Holds the state of a suspended ProviderRequestGate.throttle call (the gate, a key, a transform
 * function, a Mutex and a force flag), so resuming can carry on with that call by re-entering
 * throttle.
 */
package app.sync2;

import kotlinx.coroutines.sync.Mutex;
import kotlin.jvm.functions.Function1;

public final class LookupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ProviderRequestGate repository;
    public String key;
    public Function1 transform;
    public Mutex source;
    public boolean force;
    public Object result;
    public int label;
    public final ProviderRequestGate owner;

    public LookupContinuation(final ProviderRequestGate owner, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The top bit of label tells the resumption apart from a new call.
        this.label |= Integer.MIN_VALUE;
        return owner.throttle(null, false, null, this);
    }
}
