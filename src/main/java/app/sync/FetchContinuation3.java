/*
 * Continuation for FavoriteSync.resolveChannel. When Kotlin's coroutine runtime resumes it,
 * invokeSuspend saves the value and calls resolveChannel again with null, 0L, null and this
 * object.
 */
package app.sync;

public final class FetchContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long key;
    public Object lines;
    public Object owner;
    public Object channel;
    public String name;
    public Object result;
    public final FavoriteSync repo;
    public int state;

    public FetchContinuation3(FavoriteSync favoriteSync, kotlin.coroutines.Continuation suspendContinuation) {
        super(suspendContinuation);
        this.repo = favoriteSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // A state of 1 becomes -2147483647.
        this.state |= Integer.MIN_VALUE;
        return this.repo.resolveChannel(null, 0L, null, this);
    }
}
