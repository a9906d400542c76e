/*
 * Continuation for FavoriteMigrator.removeFavorite, with public slots for a FavoriteMigrator and
 * two strings; invokeSuspend records the result and calls removeFavorite again with this object.
 */
package app.sync;

import app.coroutines1.Continuation;
import app.coroutines2.SuspendContinuation;

public final class CacheNameContinuation extends SuspendContinuation {
    public final FavoriteMigrator this$0;
    public int label;
    public FavoriteMigrator L$0;
    public String L$1;
    public String L$2;
    public Object result;

    public CacheNameContinuation(FavoriteMigrator favoriteMigrator, Continuation continuation) {
        super(continuation);
        this.this$0 = favoriteMigrator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passes 0L and two nulls for the leading arguments, so this object is the only non-empty
        // argument.
        return this.this$0.removeFavorite(0L, null, null, this);
    }
}
