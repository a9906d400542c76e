/*
 * Continuation for ProviderRepository.saveProvider, with slots for the repository, two strings, a
 * Function2, a ProviderEntity and a long; invokeSuspend records the result and calls saveProvider
 * again.
 */
package app.sync;

import app.coroutines2.SuspendContinuation;
import app.functions.Function2;

import com.quavezo.player.data.db.ProviderEntity;

public final class ProviderSaveContinuation3 extends SuspendContinuation {
    public final ProviderRepository this$0;
    public int label;
    public ProviderRepository L$0;
    public String L$1;
    public Function2 L$2;
    public String L$3;
    public ProviderEntity L$4;
    public long J$0;
    public Object result;

    public ProviderSaveContinuation3(ProviderRepository providerRepository, SuspendContinuation continuation) {
        super(continuation);
        this.this$0 = providerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passes 0L and three nulls for the leading arguments, with this continuation as the last
        // argument.
        return this.this$0.saveProvider(0L, null, null, null, this);
    }
}
