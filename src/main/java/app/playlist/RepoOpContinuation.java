package app.playlist;

public final class RepoOpContinuation extends y9.c_2 {
    public Object result;
    public int state;
    public final FolderSetCollector owner;

    public RepoOpContinuation(FolderSetCollector folderSetCollector, w9.c_2 continuation) {
        super(continuation);
        this.owner = folderSetCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call, so owner.o continues from the saved state.
        this.state |= Integer.MIN_VALUE;
        return this.owner.o(null, this);
    }
}
