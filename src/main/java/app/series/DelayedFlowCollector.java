package app.series;

/**
 * Collects the upstream flow through an EpgChannelMapper built with this kind and $timeoutMs.
 */
public final class DelayedFlowCollector implements kotlinx.coroutines.flow.Flow {

    public final int kind;
    public final kotlinx.coroutines.flow.Flow $this_flatMapLatest;
    public final long $timeoutMs;

    public DelayedFlowCollector(kotlinx.coroutines.flow.Flow flow, long j, int i) {
        this.kind = i;
        this.$this_flatMapLatest = flow;
        this.$timeoutMs = j;
    }

    @Override
    public final Object a(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0: {
                Object collect = this.$this_flatMapLatest.a(new EpgChannelMapper(0, this.$timeoutMs, flowCollector), continuation);
                // A suspended marker is passed through unchanged. Any other result completes as
                // unit.
                return collect == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect : kotlin.Unit.INSTANCE;
            }
            default: {
                Object collect2 = this.$this_flatMapLatest.a(new EpgChannelMapper(1, this.$timeoutMs, flowCollector), continuation);
                return collect2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : kotlin.Unit.INSTANCE;
            }
        }
    }
}
