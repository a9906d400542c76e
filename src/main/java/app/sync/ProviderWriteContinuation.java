/*
 * Continuation for ProviderRepository.writeProvider, with slots for the repository, two strings, a
 * ProviderEntity and a long; invokeSuspend records the result and calls writeProvider again.
 */
package app.sync;

import app.coroutines2.SuspendContinuation;

import com.quavezo.player.data.db.ProviderEntity;

public final class ProviderWriteContinuation extends SuspendContinuation {
    public final ProviderRepository this$0;
    public int label;
    public ProviderRepository L$0;
    public String L$1;
    public String L$2;
    public ProviderEntity L$3;
    public long J$0;
    public Object result;

    public ProviderWriteContinuation(ProviderRepository providerRepository, SuspendContinuation continuation) {
        super(continuation);
        this.this$0 = providerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passes 0L and two nulls ahead of this object; the sign bit was set on label just before.
        return this.this$0.writeProvider(0L, null, null, this);
    }
}
