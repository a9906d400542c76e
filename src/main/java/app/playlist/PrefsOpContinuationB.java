package app.playlist;

public final class PrefsOpContinuationB extends y9.c_2 {
    public ga.t_2 cursor;
    public Object result;
    public int state;
    public final LockedChannelStore owner;

    public PrefsOpContinuationB(LockedChannelStore locker, y9.c_2 continuation) {
        super(continuation);
        this.owner = locker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumed call before setLockedAll is re-entered with this
        // continuation.
        this.state |= Integer.MIN_VALUE;
        return this.owner.setLockedAll(null, false, null, this);
    }
}
