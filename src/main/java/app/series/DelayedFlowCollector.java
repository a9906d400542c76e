/*
 * Adapts an upstream Flow: collecting it collects the wrapped flow through a new EpgChannelMapper
 * built from the downstream collector, the stored timeout and a mode of 0 or 1 picked by kind.
 */
package app.series;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class DelayedFlowCollector implements Flow {

    /**
     * Any value other than 0 selects mode 1 of the mapper.
     */
    public final int kind;
    public final Flow $this_flatMapLatest;
    public final long $timeoutMs;

    public DelayedFlowCollector(Flow flow, long j, int i) {
        this.kind = i;
        this.$this_flatMapLatest = flow;
        this.$timeoutMs = j;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                Object collect = this.$this_flatMapLatest.collect(new EpgChannelMapper(0, flowCollector, this.$timeoutMs), continuation);
                // COROUTINE_SUSPENDED is passed back so the caller suspends; a completed result is
                // replaced by Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            default: {
                Object collect2 = this.$this_flatMapLatest.collect(new EpgChannelMapper(1, flowCollector, this.$timeoutMs), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            }
        }
    }
}
