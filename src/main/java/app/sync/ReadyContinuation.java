/*
 * Continuation for the static AppHelpers.findProviderEntity, re-entered with two nulls and itself;
 * unlike the others it keeps no final reference to its creator, only the mutable this$0 and a
 * ProviderIdentity.
 */
package app.sync;

import app.util2.AppHelpers;
import app.coroutines2.c_2;

public final class ReadyContinuation extends c_2 {
    public ProviderIdentity L$0;
    public ProviderRepository this$0;
    public int label;
    public Object result;

    public ReadyContinuation(w9.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AppHelpers.findProviderEntity(null, null, this);
    }
}
