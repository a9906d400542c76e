/*
 * Coroutine body that swaps the presented live channel pane to the current folder's channel list
 * inside one mutable snapshot. It bails out when no folder is set, the job is inactive, or
 * withholding is on and the folder is not yet in the allowed set. It picks the active row: the
 * channel that was active when the pane already showed this folder, else the first unlocked
 * channel, else row 0. In one snapshot it replaces the pane and, when the playing channel is no
 * longer listed, moves playback to the chosen row or to Lease.INSTANCE, so observers never see one
 * change without the other.
 */
package app.live;

import android.util.Log;
import androidx.compose.runtime.MutableState;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import app.collections2.LiveScreenSupport;
import com.quavezo.player.feature.live.LiveViewModel;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import com.quavezo.player.data.db.ChannelEntity;
import app.ui.search.HeaderParser;





public final class LiveListSwapJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * When false, the job makes no changes.
     */
    public final boolean $active;
    public final MutableState<Set<String>> $allowedIds;
    public final MutableState<LiveCategoryContent> $channelList;
    public final MutableState<String> $folderId;
    public final MutableState<PresentedLivePane> $presentedPane;
    public final MutableState<ChannelPlaybackState> $selectedChannel;
    /**
     * When set, the folder must be in allowedIds before the pane may be swapped.
     */
    public final boolean $withholding;

    public LiveListSwapJob(boolean z, boolean z2, MutableState<String> mutableState,
            MutableState<Set<String>> mutableState2, MutableState<PresentedLivePane> mutableState3,
            MutableState<LiveCategoryContent> mutableState4,
            MutableState<ChannelPlaybackState> mutableState5, Continuation continuation) {
        super(2, continuation);
        this.$active = z;
        this.$withholding = z2;
        this.$folderId = mutableState;
        this.$allowedIds = mutableState2;
        this.$presentedPane = mutableState3;
        this.$channelList = mutableState4;
        this.$selectedChannel = mutableState5;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LiveListSwapJob(this.$active, this.$withholding, this.$folderId, this.$allowedIds, this.$presentedPane, this.$channelList, this.$selectedChannel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body once, synchronously, and returns Unit.
        LiveListSwapJob job = (LiveListSwapJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Long l;
        Integer firstSameForNullOrBlank;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableState<String> mutableState = this.$folderId;
        MutableState<Set<String>> mutableState2 = this.$allowedIds;
        MutableState<PresentedLivePane> mutableState3 = this.$presentedPane;
        MutableState<LiveCategoryContent> mutableState4 = this.$channelList;
        MutableState<ChannelPlaybackState> mutableState5 = this.$selectedChannel;
        // E.g. folder "news" with withholding on and allowedIds lacking "news" returns without
        // changing anything.
        if ((mutableState.getValue() == null || StringsKt.isBlank(mutableState.getValue())) || !this.$active || (this.$withholding && !mutableState2.getValue().contains(mutableState.getValue()))) {
            return Unit.INSTANCE;
        }
        // Carries over the previously active channel only when the pane already shows this folder;
        // a pane for another category carries nothing.
        if (Intrinsics.areEqual(mutableState3.getValue().categoryId, mutableState.getValue())) {
            PresentedLivePane value2 = mutableState3.getValue();
            ChannelEntity channelEntity = (ChannelEntity) CollectionsKt.getOrNull(value2.channels, mutableState3.getValue().activeIndex);
            if (channelEntity != null) {
                l = Long.valueOf(channelEntity.getId());
            } else {
                l = null;
            }
        } else {
            l = null;
        }
        if (l != null) {
            long longValue = l.longValue();
            // Finds that channel's position in the new list by id; -1 becomes null, so a channel
            // missing from the new list does not pin the index.
            Iterator it2 = mutableState4.getValue().channels.iterator();
            int i = 0;
            while (true) {
                if (!it2.hasNext()) {
                    i = -1;
                    break;
                } else if (((ChannelEntity) it2.next()).getId() == longValue) {
                    break;
                } else {
                    i++;
                }
            }
            Integer $this$orZero = Integer.valueOf(i);
            if ($this$orZero.intValue() < 0) {
                $this$orZero = null;
            }
            firstSameForNullOrBlank = $this$orZero;
        } else {
            firstSameForNullOrBlank = null;
        }
        // Default to the first unlocked channel, or the first channel when all are locked.
        int index = -1;
        int position = 0;
        for (ChannelEntity entity : (List<ChannelEntity>) mutableState4.getValue().channels) {
            if (!LiveScreenSupport.isChannelLocked(entity)) {
                index = position;
                break;
            }
            position++;
        }
        // With every channel locked, or an empty list, the index defaults to 0.
        if (index < 0) {
            index = 0;
        }
        // A carried-over position wins over the default; e.g. the old active channel now at
        // position 3 gives index 3 even when position 0 is unlocked.
        if (firstSameForNullOrBlank != null) {
            index = firstSameForNullOrBlank.intValue();
        }
        // On an empty list index 0 is out of range, so getOrNull yields null and no channel is
        // selectable.
        ChannelEntity channelEntity2 = (ChannelEntity) CollectionsKt.getOrNull(mutableState4.getValue().channels, index);
        Long selectableId;
        if (channelEntity2 != null) {
            // A decorated header row yields no selectable id, though it stays the active index.
            if (HeaderParser.isDecoratedHeader(channelEntity2.getName())) {
                channelEntity2 = null;
            }
            if (channelEntity2 != null) {
                selectableId = Long.valueOf(channelEntity2.getId());
            } else {
                selectableId = null;
            }
        } else {
            selectableId = null;
        }
        Snapshot.Companion companion = Snapshot.Companion;
        companion.getClass();
        // Writes below go into a private snapshot and become visible together only when it is
        // applied.
        MutableSnapshot snapshot = Snapshot.Companion.takeMutableSnapshot(null, null);
        try {
            // makeCurrent is undone by restoreCurrent in the finally block even if a write throws.
            Snapshot previous = snapshot.makeCurrent();
            try {
                // The new pane holds the folder id, the channel list object itself and the chosen
                // index.
                mutableState3.setValue(new PresentedLivePane(mutableState.getValue(), mutableState4.getValue().channels, index));
                Long currentChannelId = LiveScreenSupport.currentChannelId(mutableState5.getValue());
                if (currentChannelId != null) {
                    List channels = mutableState4.getValue().channels;
                    boolean stillListed = false;
                    if (channels == null || !channels.isEmpty()) {
                        Iterator it4 = channels.iterator();
                        while (it4.hasNext()) {
                            if (((ChannelEntity) it4.next()).getId() == currentChannelId.longValue()) {
                                stillListed = true;
                                break;
                            }
                        }
                    }
                    // Playback changes only when the playing channel has dropped out of the new
                    // list.
                    if (!stillListed) {
                        ChannelPlaybackState value;
                        if (selectableId != null) {
                            long longValue2 = selectableId.longValue();
                            // Playback moves to the selectable channel; with none, the state
                            // becomes Lease.INSTANCE.
                            value = new ProcessingSession(longValue2);
                        } else {
                            value = Lease.INSTANCE;
                        }
                        mutableState5.setValue(value);
                    }
                }
            } finally {
                snapshot.restoreCurrent(previous);
            }
        } catch (Throwable th) {
            snapshot.dispose();
            throw th;
        }
        // check throws when applying conflicts with other writes; on success the snapshot is then
        // disposed.
        snapshot.apply().check();
        snapshot.dispose();
        Log.i("ORBIT-LIVE-LIST", "event=atomic-pane-swap category=" + mutableState.getValue() + " generation=" + mutableState4.getValue().generation + " count=" + mutableState4.getValue().channels.size() + " activeIndex=" + index);
        return Unit.INSTANCE;
    }
}
