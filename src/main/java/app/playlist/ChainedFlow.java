/*
 * Flow adapter with two constructor shapes: kind 0 carries an OrderRepository payload and kind 1 a
 * Long. On each collect it wraps the downstream collector in a MappedKeyFlow built from the
 * payload, timeout and label. It then collects the upstream into that wrapper.
 */
package app.playlist;

/** Flow that hands each collector to a MappedKeyFlow before collecting the upstream flow. */
public final class ChainedFlow implements ua.j_2 {
    public final int kind;
    public final ua.j_2 upstream;
    public final Object payload;
    public final long timeoutMs;
    public final String label;

    public ChainedFlow(ua.j_2 upstream, OrderRepository payload, long timeoutMs, String label) {
        this.kind = 0;
        this.upstream = upstream;
        this.payload = payload;
        this.timeoutMs = timeoutMs;
        this.label = label;
    }

    public ChainedFlow(ua.j_2 upstream, String label, long timeoutMs, Long payload) {
        this.kind = 1;
        this.upstream = upstream;
        this.label = label;
        this.timeoutMs = timeoutMs;
        this.payload = payload;
    }

    @Override
    public Object a(ua.k_2 collector, w9.c_2 continuation) {
        Object repoCollector;
        switch (this.kind) {
            case 0: {
                OrderRepository payload = (OrderRepository) this.payload;
                long timeoutMs = this.timeoutMs;
                String label = this.label;
                MappedKeyFlow flow;
                flow = new MappedKeyFlow(collector, payload, timeoutMs, label);
                repoCollector = flow;
                break;
            }
            default: {
                Long payload = (Long) this.payload;
                String label = this.label;
                long timeoutMs = this.timeoutMs;
                MappedKeyFlow flow;
                flow = new MappedKeyFlow(collector, label, timeoutMs, payload);
                repoCollector = flow;
                break;
            }
        }
        Object result = this.upstream.a((ua.k_2) repoCollector, continuation);
        // Any result other than x9.a_2.COROUTINE_SUSPENDED is replaced by s9.g0_2.a, so the
        // upstream's own return value is not passed on.
        if (result != x9.a_2.COROUTINE_SUSPENDED) {
            return s9.g0_2.a;
        }
        return result;
    }
}
