/*
 * Flow that forwards collection to an upstream flow and wraps the caller's collector in one of two
 * collector types, chosen by kind. collect returns the suspended marker while upstream is
 * suspended, and Unit once upstream's collect finishes.
 */
package app.series;

import app.lock.pin.FlowDispatcher;

import app.live.ProviderAwareCollector;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowCollectorAdapter implements Flow {

    public final Flow upstream;
    public final int kind;

    public FlowCollectorAdapter(Flow upstream, int kind) {
        this.kind = kind;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collected;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Kind 0 wraps the collector in a FlowDispatcher, and every other kind uses a
            // ProviderAwareCollector, so upstream emits into the wrapper rather than directly into
            // the caller's collector.
            case 0:
                Object collected2 = this.upstream.collect(new FlowDispatcher(flowCollector, 17), continuation);
                return collected2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collected2 : unit;
            default:
                collected = this.upstream.collect(new ProviderAwareCollector(flowCollector, 5), continuation);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : unit;
        }
    }
}
