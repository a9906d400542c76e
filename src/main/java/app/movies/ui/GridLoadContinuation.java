package app.movies.ui;

import app.series.EpgChannelMapper;

public final class GridLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final EpgChannelMapper mapper;

    public GridLoadContinuation(EpgChannelMapper owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.mapper = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume so emit reuses this object, while the lower bits still hold
        // the step label.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
