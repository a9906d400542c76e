/*
 * Continuation for PlayerSuspendLambda.emit. On resumption it keeps the incoming value in result,
 * sets the sign bit of state without touching its lower 31 bits, and calls owner.emit again with
 * null and itself.
 */
package app.playlist;

import app.tasks.PlayerSuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProviderOpContinuationB extends ContinuationImpl {
    public Object result;
    public int state;
    public final PlayerSuspendLambda owner;

    public ProviderOpContinuationB(PlayerSuspendLambda provider, Continuation continuation) {
        super(continuation);
        this.owner = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
