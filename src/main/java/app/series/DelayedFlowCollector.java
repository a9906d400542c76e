package app.series;

/**
 * Collects the upstream flow through an EpgChannelMapper built with this kind and $timeoutMs.
 */
public final class DelayedFlowCollector implements ua.j_2 {

    public final int kind;
    public final ua.j_2 $this_flatMapLatest;
    public final long $timeoutMs;

    public DelayedFlowCollector(ua.j_2 flow, long j, int i) {
        this.kind = i;
        this.$this_flatMapLatest = flow;
        this.$timeoutMs = j;
    }

    @Override
    public final Object a(ua.k_2 flowCollector, w9.c_2 continuation) {
        switch (this.kind) {
            case 0: {
                Object collect = this.$this_flatMapLatest.a(new EpgChannelMapper(0, this.$timeoutMs, flowCollector), continuation);
                // A suspended marker is passed through unchanged. Any other result completes as
                // unit.
                return collect == x9.a_2.COROUTINE_SUSPENDED ? collect : s9.g0_2.a;
            }
            default: {
                Object collect2 = this.$this_flatMapLatest.a(new EpgChannelMapper(1, this.$timeoutMs, flowCollector), continuation);
                return collect2 == x9.a_2.COROUTINE_SUSPENDED ? collect2 : s9.g0_2.a;
            }
        }
    }
}
