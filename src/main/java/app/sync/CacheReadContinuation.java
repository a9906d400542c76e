/*
 * Resume entry for FavoriteMigrator.hasRemoteMatch: invokeSuspend stores the value it gets and
 * calls that method again with this object.
 */
package app.sync;

public final class CacheReadContinuation extends y9.c_2 {
    public final FavoriteMigrator cache;
    public Object result;
    public int state;

    public CacheReadContinuation(FavoriteMigrator favoriteMigrator, y9.c_2 suspendContinuation) {
        super(suspendContinuation);
        this.cache = favoriteMigrator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Bit 31 is ORed in, so a state of 1 becomes -2147483647, and repeating the OR changes
        // nothing.
        this.state |= Integer.MIN_VALUE;
        return this.cache.hasRemoteMatch(0L, null, null, this);
    }
}
