package app.sync;

import ua.k_2;
import app.coroutines2.c_2;

public final class CachedSetContinuation extends c_2 {
    public Object result;
    public int label;
    public k_2 L$0;
    public final CachedSetCollector this$0;

    public CachedSetContinuation(CachedSetCollector cachedSetCollector, w9.c_2 completion) {
        super(completion);
        this.this$0 = cachedSetCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets bit 31 while keeping the low bits, then re-enters the collector's emit with this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
