/*
 * Continuation for PinnedFolderStore.hasCachedEntry. On resumption it stores the incoming value in
 * result, sets the sign bit of state and calls hasCachedEntry again with 0L, null and itself.
 * cursor is never written in this class.
 */
package app.playlist;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class QueryOpContinuation extends ContinuationImpl {
    public Ref.BooleanRef cursor;
    public Object result;
    public int state;
    public final PinnedFolderStore owner;

    public QueryOpContinuation(PinnedFolderStore pinnedFolderStore, ContinuationImpl continuation) {
        super(continuation);
        this.owner = pinnedFolderStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.hasCachedEntry(0L, null, this);
    }
}
