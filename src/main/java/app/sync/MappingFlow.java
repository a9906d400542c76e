/*
 * Wraps an upstream Flow so that collecting it runs the upstream through a CachedSetCollector.
 * That collector is built from the repository, id, key and count captured at construction. Each
 * call to collect starts a new upstream collection with a fresh collector around the downstream
 * one.
 */
package app.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappingFlow implements Flow
{
    public final Flow upstream;
    public final CatalogRepository repository;
    public final long id;
    public final String key;
    public final int count;
    
    public MappingFlow(final Flow upstream, final CatalogRepository repository, final long id, final String key, final int count) {
        this.upstream = upstream;
        this.repository = repository;
        this.id = id;
        this.key = key;
        this.count = count;
    }
    
    @Override
    public final Object collect(final FlowCollector flowCollector, final Continuation continuation) {
        final int count = this.count;
        final CatalogRepository repository = this.repository;
        final long id = this.id;
        final String key = this.key;
        final Object collected = this.upstream.collect(new CachedSetCollector(flowCollector, repository, id, key, count), continuation);
        if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collected;
        }
        return Unit.INSTANCE;
    }
}
