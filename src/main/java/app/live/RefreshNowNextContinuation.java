/*
 * Holds the suspended state of LiveViewModel.refreshNowNext, including the channel list, pending
 * items, an iterator and the last update time. The resumed result then re-enters that method with
 * this object.
 */
package app.live;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.quavezo.player.feature.live.LiveViewModel;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class RefreshNowNextContinuation extends ContinuationImpl {
    public LiveViewModel viewModelRef;
    public List channels;
    public Collection pending;
    public Iterator cursor;
    public long lastUpdate;
    public Object result;
    public int resumeState;
    public final LiveViewModel viewModel;

    public RefreshNowNextContinuation(LiveViewModel liveViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = liveViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption, so refreshNowNext reads its state
        // from here instead of from the null argument.
        this.resumeState |= Integer.MIN_VALUE;
        return this.viewModel.refreshNowNext(null, this);
    }
}
