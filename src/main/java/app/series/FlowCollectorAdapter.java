package app.series;

import app.lock.pin.FlowDispatcher;

import app.live.ProviderAwareCollector;

import app.home.ui.Unit;

import ua.Flow;
import ua.FlowCollector;
import ua.t_2;

import w9.Continuation;

import x9.CoroutineSingletons;

/**
 * Wraps each downstream collector before collecting upstream: kind 0 in FlowDispatcher, any other
 * kind in ProviderAwareCollector.
 */
public final class FlowCollectorAdapter implements Flow {

    public final t_2 upstream;
    public final int kind;

    public FlowCollectorAdapter(t_2 upstream, int kind) {
        this.kind = kind;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collected;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Object collected2 = this.upstream.collect(new FlowDispatcher(flowCollector, 17), continuation);
                // COROUTINE_SUSPENDED must be passed back unchanged so the caller suspends. Any
                // completed result is replaced by Unit.
                return collected2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collected2 : unit;
            default:
                collected = this.upstream.collect(new ProviderAwareCollector(flowCollector, 5), continuation);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : unit;
        }
    }
}
