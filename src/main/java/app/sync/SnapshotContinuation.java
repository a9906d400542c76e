/*
 * Frame for WatchHistoryRepository.resumePositionMs that stores only the result and the step
 * counter. Resuming re-enters resumePositionMs(0L, null, null, this).
 */
package app.sync;

import app.coroutines2.ContinuationImpl;

public final class SnapshotContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final WatchHistoryRepository owner;

    public SnapshotContinuation(WatchHistoryRepository watchHistoryRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = watchHistoryRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the re-entry as a resumption.
        this.state |= Integer.MIN_VALUE;
        return this.owner.resumePositionMs(0L, null, null, this);
    }
}
