/*
 * A continuation frame for a suspended ProviderAwareCollector.emit call. Resuming stores the
 * result, sets the top bit of state and re-enters emit with this frame as its continuation.
 */
package app.live;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PreviewStartContinuation extends ContinuationImpl {
    public final ProviderAwareCollector owner;
    public Object result;
    public int state;

    public PreviewStartContinuation(ProviderAwareCollector providerAwareCollector, Continuation continuation) {
        super(continuation);
        this.owner = providerAwareCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
