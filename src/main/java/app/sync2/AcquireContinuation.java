/*
 * Saved state for a suspended RequestScheduler.submit call: the scheduler, waiter, timeout and
 * foreground flag are kept here between suspensions, and resuming re-enters submit with this
 * object.
 */
package app.sync2;


public final class AcquireContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public RequestScheduler service;
    public RequestScheduler.Waiter waiter;
    public long timeout;
    public boolean foreground;
    public Object result;
    public int label;
    public final RequestScheduler owner;

    public AcquireContinuation(final RequestScheduler owner, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The top bit of label marks this re-entry as a resumption of the same call.
        this.label |= Integer.MIN_VALUE;
        return owner.submit(0L, null, false, this);
    }
}
