package app.series;

import app.lock.pin.FlowDispatcher;
import app.stream.ForwardingCollector;

/**
 * Wraps the downstream collector before passing it to source. Kinds 0 and 1 use FlowDispatcher
 * with 14 or 24. Kind 2 uses ForwardingCollector with 1, and any other kind uses
 * ForwardingCollector with 2.
 */
public final class FlowCollectorAdapter2 implements ua.j_2 {
    public final int kind;
    public final ua.y0_2 source;

    public FlowCollectorAdapter2(ua.y0_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // ua.j_2
    public final Object a(ua.k_2 collector, w9.c_2 continuation) {
        switch (this.kind) {
            case 0:
                FlowDispatcher flowDispatcher = new FlowDispatcher(collector, 14);
                this.source.a(flowDispatcher, continuation);
                return x9.a_2.COROUTINE_SUSPENDED;
            case 1:
                FlowDispatcher flowDispatcher2 = new FlowDispatcher(collector, 24);
                this.source.a(flowDispatcher2, continuation);
                return x9.a_2.COROUTINE_SUSPENDED;
            case 2:
                ForwardingCollector forwardingCollector = new ForwardingCollector(collector, 1);
                this.source.a(forwardingCollector, continuation);
                return x9.a_2.COROUTINE_SUSPENDED;
            default:
                ForwardingCollector forwardingCollector2 = new ForwardingCollector(collector, 2);
                this.source.a(forwardingCollector2, continuation);
                return x9.a_2.COROUTINE_SUSPENDED;
        }
    }
}
