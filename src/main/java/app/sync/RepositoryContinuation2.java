/*
 * Keeps the paused state of FavoriteResolver.resolve between resumptions: the resolver, a
 * provider, the database handle, a list of favorites, a matched provider, a key, a name and the
 * last result. invokeSuspend resumes resolve by passing itself back as the continuation.
 */
package app.sync;

import com.quavezo.player.data.db.ProviderEntity;
import com.quavezo.player.data.db.QuavezoDb;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class RepositoryContinuation2 extends ContinuationImpl
{
    public final FavoriteResolver resolver;
    public FavoriteResolver savedResolver;
    public ProviderEntity provider;
    public QuavezoDb db;
    public List favorites;
    public ProviderEntity matched;
    public String key;
    public String name;
    public Object result;
    public int label;
    
    public RepositoryContinuation2(final FavoriteResolver resolver, final ContinuationImpl completion) {
        super(completion);
        this.resolver = resolver;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit of label tells resolve this is a resume. The lower bits still hold the step
        // to continue from.
        this.label |= Integer.MIN_VALUE;
        return this.resolver.resolve(null, null, null, this);
    }
}
