/*
 * Continuation for LockedChannelStore.setLockedAll. On resumption it stores the incoming value in
 * result, sets the sign bit of state and calls setLockedAll again with null, false, null and
 * itself. cursor is never written here.
 */
package app.playlist;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class PrefsOpContinuationB extends ContinuationImpl {
    public Ref.BooleanRef cursor;
    public Object result;
    public int state;
    public final LockedChannelStore owner;

    public PrefsOpContinuationB(LockedChannelStore locker, ContinuationImpl continuation) {
        super(continuation);
        this.owner = locker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.setLockedAll(null, false, null, this);
    }
}
