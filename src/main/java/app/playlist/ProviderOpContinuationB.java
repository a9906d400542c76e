package app.playlist;

import app.tasks.PlayerSuspendLambda;

public final class ProviderOpContinuationB extends y9.c_2 {
    public Object result;
    public int state;
    public final PlayerSuspendLambda owner;

    public ProviderOpContinuationB(PlayerSuspendLambda provider, w9.c_2 continuation) {
        super(continuation);
        this.owner = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags this continuation as resuming, so owner.o continues rather than
        // restarting.
        this.state |= Integer.MIN_VALUE;
        return this.owner.o(null, this);
    }
}
