/*
 * Saved state of a suspended RequestScheduler.execute call (the scheduler, an entry, a timeout and
 * a force flag); resumption re-enters execute with this object.
 */
package app.sync2;


public final class ReleaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public RequestScheduler service;
    public Object entry;
    public long timeout;
    public boolean force;
    public Object result;
    public int label;
    public final RequestScheduler owner;

    public ReleaseContinuation(final RequestScheduler owner, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The top bit of label flags the re-entry as a resume.
        this.label |= Integer.MIN_VALUE;
        return owner.execute(0L, null, false, null, this);
    }
}
