/*
 * Keeps the suspended state of a call to MappedKeyFlow.emit. On each resume it stores the result,
 * sets the top bit of label while keeping the lower bits, and calls emit again with a null value
 * and itself.
 */
package app.live;

import app.playlist.MappedKeyFlow;

public final class RetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int label;

    public final MappedKeyFlow owner;

    public RetryContinuation(MappedKeyFlow owner, kotlin.coroutines.Continuation $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
