package app.series;

import app.stream.ForwardingCollector;

/**
 * Blocks of FlowCollectorAdapter2 moved out unchanged: kinds 2 and the default, which wrap the collector in
 * app.stream.ForwardingCollector modes 1 and 2; that class exists nowhere (its other first-commit users name other
 * modes and shapes), so what the two modes forward can't be had.
 */
public final class FlowCollectorAdapter2Removed {
    public final Object a(ua.k_2 collector, w9.c_2 continuation) {
        switch (this.kind) {
            case 2:
                ForwardingCollector forwardingCollector = new ForwardingCollector(collector, 1);
                return this.source.a(forwardingCollector, continuation);
            default:
                ForwardingCollector forwardingCollector2 = new ForwardingCollector(collector, 2);
                return this.source.a(forwardingCollector2, continuation);
        }
    }
}
