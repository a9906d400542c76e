/*
 * Holds the paused state of FavoriteResolver.resolveAll across resumptions: the resolver, a
 * provider, the database handle, an iterator over the items still to visit, and the last result.
 * invokeSuspend calls resolveAll again, passing this object as its continuation.
 */
package app.sync;

import com.quavezo.player.data.db.ProviderEntity;
import com.quavezo.player.data.db.QuavezoDb;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class IteratorContinuation2 extends ContinuationImpl
{
    public final FavoriteResolver resolver;
    public FavoriteResolver savedResolver;
    public ProviderEntity provider;
    public QuavezoDb db;
    public Iterator iterator;
    public Object result;
    public int label;
    
    public IteratorContinuation2(final FavoriteResolver resolver, final ContinuationImpl completion) {
        super(completion);
        this.resolver = resolver;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of label marks a resume for resolveAll, while the lower bits keep
        // the step to continue from.
        this.label |= Integer.MIN_VALUE;
        return this.resolver.resolveAll(null, null, null, null, this);
    }
}
