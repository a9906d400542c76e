package app.live;

import app.lock.pin.FlowDispatcher;

public final class SubscribeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int label;

    public final FlowDispatcher source;

    public SubscribeContinuation(FlowDispatcher source, kotlin.coroutines.Continuation $completion) {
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
