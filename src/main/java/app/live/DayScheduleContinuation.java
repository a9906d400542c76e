/*
 * Holds the suspended state of LiveViewModel.loadDaySchedule across suspensions, including list
 * refs, the channel key, an iterator, the current entry and the window and day bounds. The resumed
 * result then re-enters that method with this object.
 */
package app.live;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.quavezo.player.feature.live.LiveViewModel;

public final class DayScheduleContinuation extends ContinuationImpl {
    public Object channelList;
    public Object epgList;
    public String channelKey;
    public Object iterator;
    public Object currentEntry;
    public long windowStart;
    public long windowEnd;
    public long dayStart;
    public long dayEnd;
    public int index;
    public int count;
    public Object result;
    public int resultFlags;
    public final LiveViewModel viewModel;

    public DayScheduleContinuation(LiveViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption, so loadDaySchedule reads its state
        // from here instead of from the null and 0 arguments.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.viewModel.loadDaySchedule(null, 0L, this);
    }
}
