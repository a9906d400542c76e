package app.series;

import app.lock.pin.FlowDispatcher;

/**
 * Continuation for FlowDispatcher.emit. result and label carry state between suspension and
 * resumption.
 */
public final class LoadContinuation2 extends y9.c_2 {
    public Object result;
    public int label;
    public final FlowDispatcher loader;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags this call as a resumption of the suspended emit
        this.label |= Integer.MIN_VALUE;
        return this.loader.emit(null, this);
    }

    public LoadContinuation2(FlowDispatcher loader, w9.c_2 continuation) {
        super(continuation);
        this.loader = loader;
    }
}
