package app.playlist;

public final class QueryOpContinuation extends y9.c_2 {
    public ga.t_2 cursor;
    public Object result;
    public int state;
    public final PinnedFolderStore owner;

    public QueryOpContinuation(PinnedFolderStore pinnedFolderStore, y9.c_2 continuation) {
        super(continuation);
        this.owner = pinnedFolderStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumed call before hasCachedEntry is re-entered with this
        // continuation.
        this.state |= Integer.MIN_VALUE;
        return this.owner.hasCachedEntry(0L, null, this);
    }
}
