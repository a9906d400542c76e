/*
 * Wraps an upstream flow so that each collection passes through a CatchupWindowCollector carrying
 * the startMs and endMs window, placed ahead of the caller's collector.
 */
package app.replay;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;


public final class ReplayFlow implements Flow {
    public final Flow upstream;
    public final long startMs;
    public final long endMs;

    public ReplayFlow(Flow upstream, long startMs, long endMs) {
        this.upstream = upstream;
        this.startMs = startMs;
        this.endMs = endMs;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.upstream.collect(
                new CatchupWindowCollector(flowCollector, this.startMs, this.endMs), continuation);
        // Passes the suspension marker through when upstream suspends; otherwise collection has
        // finished and Unit is returned.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
