/*
 * Continuation for FavoriteMigrator.renameFolder; invokeSuspend records the incoming result and
 * calls renameFolder again with this object.
 */
package app.sync;

import app.coroutines2.SuspendContinuation;

public final class CacheClearContinuation extends SuspendContinuation {
    public final FavoriteMigrator this$0;
    public int label;
    public Object result;

    public CacheClearContinuation(FavoriteMigrator favoriteMigrator, SuspendContinuation continuation) {
        super(continuation);
        this.this$0 = favoriteMigrator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR sets only the sign bit and keeps the low bits, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.renameFolder(null, 0, null, this);
    }
}
