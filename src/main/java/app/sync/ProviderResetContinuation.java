/*
 * Continuation for ProviderRepository.clearProvider, with a single ProviderEntity slot; when
 * invokeSuspend runs, it records the result and calls clearProvider again with this object.
 */
package app.sync;

import app.coroutines2.SuspendContinuation;

import com.quavezo.player.data.db.ProviderEntity;

public final class ProviderResetContinuation extends SuspendContinuation {
    public final ProviderRepository this$0;
    public int label;
    public ProviderEntity L$0;
    public Object result;

    public ProviderResetContinuation(ProviderRepository providerRepository, SuspendContinuation continuation) {
        super(continuation);
        this.this$0 = providerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so a label of 1 becomes 0x80000001 and the low bits stay
        // intact.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.clearProvider(null, this);
    }
}
