package app.sync;

/**
 * Resume state for FavoriteSync.resolveChannel; only repo is fixed at construction.
 */
public final class FetchContinuation3 extends y9.c_2 {
    public long key;
    public Object lines;
    public Object owner;
    public Object channel;
    public String name;
    public Object result;
    public final FavoriteSync repo;
    public int state;

    public FetchContinuation3(FavoriteSync favoriteSync, y9.c_2 suspendContinuation) {
        super(suspendContinuation);
        this.repo = favoriteSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit to mark a resume and keeps the lower state bits.
        this.state |= Integer.MIN_VALUE;
        return this.repo.resolveChannel(null, 0L, null, this);
    }
}
