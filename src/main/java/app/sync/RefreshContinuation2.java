/*
 * Frame for FavoriteResolver.resolveFavorite, built on the standard Kotlin ContinuationImpl. It
 * keeps a channel, a result group, an item, a ResolvedFavorite and a count across suspensions, and
 * resumes through resolveFavorite(null, null, null, this).
 */
package app.sync;


public final class RefreshContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object channel;
    public Object resultGroup;
    public Object item;
    public ResolvedFavorite provider;
    public int count;
    public Object result;
    public int state;
    public final FavoriteResolver owner2;

    public RefreshContinuation2(FavoriteResolver favoriteResolver, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner2 = favoriteResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner2.resolveFavorite(null, null, null, this);
    }
}
