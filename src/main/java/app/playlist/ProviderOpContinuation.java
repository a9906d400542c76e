package app.playlist;

import app.tasks.PlayerSuspendLambda;

public final class ProviderOpContinuation extends y9.c_2 {
    public Object result;
    public int state;
    public final PlayerSuspendLambda owner;

    public ProviderOpContinuation(PlayerSuspendLambda provider, w9.c_2 continuation) {
        super(continuation);
        this.owner = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags this continuation as resuming, so owner.o picks up its saved state.
        this.state |= Integer.MIN_VALUE;
        return this.owner.o(null, this);
    }
}
