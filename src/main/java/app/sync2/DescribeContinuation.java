/*
 * Keeps the state of a suspended ProviderRequestGate.runGuarded call (a value, a name, a cache
 * object and a Mutex), and resuming re-enters runGuarded with this object.
 */
package app.sync2;

import kotlinx.coroutines.sync.Mutex;

public final class DescribeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object value;
    public String name;
    public Object cache;
    public Mutex source;
    public Object result;
    public int label;
    public final ProviderRequestGate owner;

    public DescribeContinuation(final ProviderRequestGate owner, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The top bit of label marks the re-entry as a resumption of the suspended call.
        this.label |= Integer.MIN_VALUE;
        return owner.runGuarded(null, false, null, this);
    }
}
