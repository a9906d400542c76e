/*
 * Continuation for CatalogSync.clearMembershipLinks. When Kotlin's coroutine machinery resumes it,
 * invokeSuspend stores the value and calls that method again with this object.
 */
package app.sync;

public final class ChannelLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CatalogSync owner;
    public Object result;
    public final CatalogSync repo;
    public int state;
    public long timestamp;

    public ChannelLoadContinuation(CatalogSync catalogSync, kotlin.coroutines.Continuation suspendContinuation) {
        super(suspendContinuation);
        this.repo = catalogSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit turns a state of 2 into -2147483646.
        this.state |= Integer.MIN_VALUE;
        return this.repo.clearMembershipLinks(0L, this);
    }
}
