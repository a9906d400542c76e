package app.series;

import app.lock.pin.FlowDispatcher;

public final class SeriesContinuation extends y9.c_2 {
    public Object result;
    public int label;
    public final FlowDispatcher collector;

    public SeriesContinuation(FlowDispatcher flowDispatcher, w9.c_2 continuation) {
        super(continuation);
        this.collector = flowDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before emit is re-entered with this continuation. The lower
        // bits are left as they are.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
