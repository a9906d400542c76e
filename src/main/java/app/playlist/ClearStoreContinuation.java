/*
 * Holds the suspended state of HiddenCategoryCache.store between resumptions; invokeSuspend saves
 * the resumed result, marks label and calls store again with this same continuation.
 */
package app.playlist;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class ClearStoreContinuation extends ContinuationImpl {
    public Ref.BooleanRef L$0;
    public Object result;
    public int label;
    public final HiddenCategoryCache this$0;

    public ClearStoreContinuation(HiddenCategoryCache hiddenCategoryCache, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = hiddenCategoryCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the top bit, so the low bits of label, which hold
        // the resume point, are kept.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.store(null, false, null, this);
    }
}
