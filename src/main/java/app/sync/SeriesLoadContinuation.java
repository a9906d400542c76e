/*
 * Resume object for FavoriteResolver.pollUntil, with several object slots and an index.
 * invokeSuspend stores the value and calls pollUntil with four nulls and this object.
 */
package app.sync;

public final class SeriesLoadContinuation extends y9.c_2 {
    public ab.a_2 mutex;
    public fa.a_2 action;
    public fa.a_2 fallback;
    public fa.c_2 callback;
    public ab.a_2 lock;
    public int index;
    public Object result;
    public final FavoriteResolver owner;
    public int state;

    public SeriesLoadContinuation(FavoriteResolver favoriteResolver, y9.c_2 suspendContinuation) {
        super(suspendContinuation);
        this.owner = favoriteResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with bit 31, so a state of 2 becomes -2147483646.
        this.state |= Integer.MIN_VALUE;
        return this.owner.pollUntil(null, null, null, null, this);
    }
}
