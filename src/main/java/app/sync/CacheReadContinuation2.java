/*
 * Continuation for the static FavoriteMigrator.resolveItem; invokeSuspend records the result and
 * calls resolveItem again with the owning migrator and this object.
 */
package app.sync;

import app.coroutines2.SuspendContinuation;

public final class CacheReadContinuation2 extends SuspendContinuation {
    public final FavoriteMigrator this$0;
    public int label;
    public Object result;

    public CacheReadContinuation2(FavoriteMigrator favoriteMigrator, SuspendContinuation continuation) {
        super(continuation);
        this.this$0 = favoriteMigrator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // resolveItem is static, so the owning instance goes in as its first argument, followed by
        // 0L and two nulls.
        return FavoriteMigrator.resolveItem(this.this$0, 0L, null, null, this);
    }
}
