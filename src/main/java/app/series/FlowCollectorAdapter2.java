package app.series;

import app.lock.pin.FlowDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Wraps the downstream collector before passing it to source. Kinds 0 and 1 use FlowDispatcher
 * with 14 or 24 (the active provider's id, else the first provider's: MoviesViewModel.activeProviderId
 * and SeriesListViewModel.activeId). Kind 2 uses ForwardingCollector with 1, and any other kind uses
 * ForwardingCollector with 2 (both in FlowCollectorAdapter2Removed.java).
 */
public final class FlowCollectorAdapter2 implements Flow {
    public final int kind;
    public final StateFlow source;

    public FlowCollectorAdapter2(StateFlow source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                FlowDispatcher flowDispatcher = new FlowDispatcher(collector, 14);
                this.source.collect(flowDispatcher, continuation);
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            default:
                FlowDispatcher flowDispatcher2 = new FlowDispatcher(collector, 24);
                this.source.collect(flowDispatcher2, continuation);
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
    }
}
