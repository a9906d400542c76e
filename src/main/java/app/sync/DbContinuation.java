/*
 * Saved frame of FavoriteResolver.resolveAllFavorites, built on the standard Kotlin
 * ContinuationImpl. The database, two iterators, a map and the current provider persist here while
 * the method is suspended. Resumption calls resolveAllFavorites again with a null first argument
 * and this object.
 */
package app.sync;


import com.quavezo.player.data.db.ProviderEntity;
import com.quavezo.player.data.db.QuavezoDb;

import java.util.Iterator;
import java.util.Map;

public final class DbContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FavoriteResolver owner;
    public QuavezoDb db;
    /**
     * The final owner2 is the resolver that is re-entered; the writable owner field is a separate
     * slot.
     */
    public final FavoriteResolver owner2;
    public Iterator iterator;
    public Iterator iterator2;
    public Map map;
    public ProviderEntity provider;
    public Object result;
    public int state;

    public DbContinuation(FavoriteResolver favoriteResolver, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner2 = favoriteResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner2.resolveAllFavorites(null, this);
    }
}
