package app.live;

import com.quavezo.player.feature.live.LiveViewModel;

import java.util.Set;

import app.lock.pin.ContinuationAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Each collector gets values through a ChannelVisibilityFilter built from the hidden and pinned folder sets and the
 * provider id captured at construction (ChannelSelectionFlow kind 1 makes it as CategoryListFlow).
 */
public final class LiveFlowCollector implements Flow {
    public final ContinuationAdapter upstream;
    public final Set lockedCategories;
    public final Set lockedKeys;
    public final LiveViewModel viewModel;
    public final long providerId;

    public LiveFlowCollector(ContinuationAdapter upstream, Set lockedCategories, LiveViewModel viewModel, long providerId, Set lockedKeys) {
        this.upstream = upstream;
        this.lockedCategories = lockedCategories;
        this.viewModel = viewModel;
        this.providerId = providerId;
        this.lockedKeys = lockedKeys;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object result = this.upstream.collect(new ChannelVisibilityFilter(flowCollector, this.lockedCategories, this.viewModel, this.providerId, this.lockedKeys), continuation);
        // COROUTINE_SUSPENDED is passed up so the caller suspends. Any other completion returns
        // Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
