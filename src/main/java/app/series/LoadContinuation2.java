/*
 * Continuation for FlowDispatcher.emit: it keeps the result it was resumed with and a label
 * marking where emit paused, so resuming calls emit again with this same object to carry on.
 */
package app.series;

import app.lock.pin.FlowDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * Dispatcher whose emit is entered again on each resume.
     */
    public final FlowDispatcher loader;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags this call as a resumption of the suspended emit
        this.label |= Integer.MIN_VALUE;
        return this.loader.emit(null, this);
    }

    public LoadContinuation2(FlowDispatcher loader, Continuation continuation) {
        super(continuation);
        this.loader = loader;
    }
}
