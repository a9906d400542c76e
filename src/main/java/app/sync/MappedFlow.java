/*
 * Flow that wraps upstream. Each collect wraps the downstream collector in a new CatalogKindFilter
 * built from predicate and a filter mode, then collects upstream into it, so separate collections
 * share no filter instance.
 */
package app.sync;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MappedFlow implements Flow {
    public final int mode;
    public final Flow upstream;
    public final String predicate;

    public MappedFlow(Flow flow, String str, int i) {
        this.mode = i;
        this.upstream = flow;
        this.predicate = str;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Mode 0 passes 0 to the filter; any other mode passes 1.
        switch (this.mode) {
            case 0:
                Object objCollect = this.upstream.collect(new CatalogKindFilter(flowCollector, this.predicate, 0), continuation);
                // A COROUTINE_SUSPENDED marker is passed back unchanged so the caller suspends;
                // any other return becomes Unit.
                return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
            default:
                Object objCollect2 = this.upstream.collect(new CatalogKindFilter(flowCollector, this.predicate, 1), continuation);
                return objCollect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect2 : Unit.INSTANCE;
        }
    }
}
