package app.live;

import app.lock.pin.FlowDispatcher;

public final class SubscribeContinuation extends y9.c_2 {

    public Object result;

    public int label;

    public final FlowDispatcher source;

    public SubscribeContinuation(FlowDispatcher source, w9.c_2 $completion) {
        super($completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
