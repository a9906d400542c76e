/*
 * Continuation for ProviderRepository.loadValue, with slots for an untyped value, a Mutex and a
 * long; invokeSuspend records the result and calls loadValue again with this object.
 */
package app.sync;

import app.coroutines2.SuspendContinuation;
import app.locks.Mutex;

public final class ValueLoadContinuation extends SuspendContinuation {
    public final ProviderRepository this$0;
    public int label;
    public Object L$0;
    public Mutex L$1;
    public long J$0;
    public Object result;

    public ValueLoadContinuation(ProviderRepository providerRepository, SuspendContinuation continuation) {
        super(continuation);
        this.this$0 = providerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit with OR, so a label of 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadValue(0L, this);
    }
}
