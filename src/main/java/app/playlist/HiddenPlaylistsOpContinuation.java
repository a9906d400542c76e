package app.playlist;

public final class HiddenPlaylistsOpContinuation extends y9.c_2 {
    public Object result;
    public int state;
    public final MappedKeyFlow owner;

    public HiddenPlaylistsOpContinuation(MappedKeyFlow owner, w9.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resuming, so owner.o continues from its saved
        // state.
        this.state |= Integer.MIN_VALUE;
        return this.owner.o(null, this);
    }
}
