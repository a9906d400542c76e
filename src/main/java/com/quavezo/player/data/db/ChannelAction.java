/*
 * Runs one of four callbacks on values captured at construction, chosen by kind: 0 merges a
 * category snapshot through the channel DAO and returns that suspend call's result, 1 ties an
 * OkHttp call to cancellation and request counters, 2 fills a LazyColumn with programme items, and
 * any other value completes or fails a fullscreen handoff. The two typed constructors fix kind at
 * 2 and 1, while the general one takes kind from its caller. invoke casts the slots and its
 * argument to the chosen branch's types, so a kind that does not match the stored values fails
 * with ClassCastException.
 */
package com.quavezo.player.data.db;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.live.EpgListOverlay;
import app.live.HandoffFailed;
import app.parental.ListItemAccessor;
import app.sync2.RequestMetrics;
import app.sync2.StreamMetricsRegistry;
import app.tasks.StagedTaskCoroutine;
import app.vpn.GatedSource;

import android.os.SystemClock;
import android.util.Log;

import com.quavezo.player.feature.live.LiveViewModel;

import kotlin.jvm.internal.Ref;

import java.util.concurrent.ConcurrentHashMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/** Shared callback for several channel actions; {@code kind} selects which one runs on the captured values. */
public final class ChannelAction implements Function1 {
    public final int kind;
    /**
     * Untyped slots whose meaning depends on kind: for kind 1, receiver holds the error reference,
     * first the gate, second the call holder, third the scope and fourth the started flag; for
     * kind 2, receiver is the channel and second the programme list.
     */
    public final Object receiver;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Kind 0 passes it to mergeCategorySnapshot as its first value, kind 1 uses it as the metrics
     * key, kind 2 hands it to each EpgListOverlay, and the handoff branch treats it as a start
     * time on the elapsedRealtime clock.
     */
    public final long longArg;
    public final Object fourth;

    public ChannelAction(Object receiver, long longArg, Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.longArg = longArg;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Kind 2 constructor; the list goes in second and the channel in receiver, where case 2 casts
     * them back.
     */
    public ChannelAction(List second, long longArg, ChannelEntity receiver, Function0 first, Function1 third, Function1 fourth) {
        this.kind = 2;
        this.second = second;
        this.longArg = longArg;
        this.receiver = receiver;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
    }

    public ChannelAction(Ref.ObjectRef receiver, GatedSource first, AtomicReference second, CoroutineScope third, long longArg, Ref.BooleanRef fourth) {
        this.kind = 1;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
        this.third = third;
        this.longArg = longArg;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object obj) {
        HandoffFailed handoffFailed;
        int kind = this.kind;
        long longArg = this.longArg;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                ChannelDao_Impl channelDao_Impl = (ChannelDao_Impl) receiver;
                String str = (String) first;
                List list = (List) second;
                List list2 = (List) third;
                List list3 = (List) fourth;
                Continuation continuation = (Continuation) obj;
                return ChannelDao.DefaultImpls.mergeCategorySnapshot(channelDao_Impl, this.longArg, str, list, list2, list3, continuation);
            case 1:
                Ref.ObjectRef errorHolder = (Ref.ObjectRef) receiver;
                GatedSource gatedSource = (GatedSource) first;
                AtomicReference atomicReference = (AtomicReference) second;
                CoroutineScope coroutineScope = (CoroutineScope) third;
                Ref.BooleanRef booleanFlag = (Ref.BooleanRef) fourth;
                Call closer = (Call) obj;
                // The gate receives a callback that cancels this call, and whatever acquire
                // returns is left in errorHolder for the code that built this action.
                errorHolder.element = gatedSource.acquire((Function0) () -> {
                    closer.cancel();
                    return Unit.INSTANCE;
                });
                atomicReference.set(closer);
                // If the scope was cancelled while the call was being set up, the call is
                // cancelled first so the request does not outlive it, and ensureActive then throws
                // CancellationException; on that path the counters below are not touched and the
                // flag stays false.
                if (!CoroutineScopeKt.isActive(coroutineScope)) {
                    closer.cancel();
                }
                JobKt.ensureActive(coroutineScope.getCoroutineContext());
                ConcurrentHashMap metricsMap = StreamMetricsRegistry.metricsByKey;
                // Each pass through this path counts a started request and an active one for
                // longArg; RequestRunner's finally takes the active one back.
                RequestMetrics requestMetricsMetricsFor = StreamMetricsRegistry.metricsFor(longArg);
                requestMetricsMetricsFor.totalRequests.incrementAndGet();
                requestMetricsMetricsFor.active.incrementAndGet();
                // Set last, so a true flag means this pass got past the cancellation check and
                // counted the request.
                booleanFlag.element = true;
                return unit;
            case 2:
                List list4 = (List) second;
                ChannelEntity channelEntity = (ChannelEntity) receiver;
                Function0 action = (Function0) first;
                Function1 function1 = (Function1) third;
                Function1 function12 = (Function1) fourth;
                LazyListScope lazyListScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                // The item key is the programme id (the app's key lambda, app.live.LiveMappingFunction kind 0).
                Function1 keySelector = epg -> ((EpgEntity) epg).getId();
                // One lazy item per programme: keys come from keySelector, the per-index content
                // type from ListItemAccessor, and each item's UI from EpgListOverlay, built from
                // the same list, longArg, channel and the three callbacks. Programme ids must be
                // unique within the list, since Compose rejects duplicate lazy keys.
                lazyListScope.items(list4.size(), index -> keySelector.invoke(list4.get(index)), new ListItemAccessor(19, list4), (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, new EpgListOverlay(list4, this.longArg, channelEntity, action, function1, function12)));
                return unit;
            default:
                ChannelEntity channelEntity2 = (ChannelEntity) receiver;
                CoroutineScope coroutineScope2 = (CoroutineScope) first;
                MutableState mutableState = (MutableState) second;
                LiveViewModel liveViewModel = (LiveViewModel) third;
                Function2 function2 = (Function2) fourth;
                // obj says whether the handoff succeeded. On true the first log gives elapsed time
                // on the elapsedRealtime clock: a longArg of 12000 and a current reading of 12450
                // log secondCenterToLaunchMs=450; playback then starts in a new coroutine on the
                // captured scope.
                if (((Boolean) obj).booleanValue()) {
                    Log.i("QUAVEZO-FULLSCREEN-PERF", "channel=" + channelEntity2.getId() + " secondCenterToLaunchMs=" + (SystemClock.elapsedRealtime() - longArg));
                    Log.i("QUAVEZO-PLAYBACK", "event=launch source=LIVE_BROWSER kind=LIVE mode=FULLSCREEN id=" + channelEntity2.getId());
                    Log.i("QUAVEZO-PLAYER", "fullscreen-launch channel=" + channelEntity2.getId());
                    Log.i("QUAVEZO-NAV", "from=LIVE to=PLAYER reason=second_ok");
                    BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StagedTaskCoroutine(liveViewModel, channelEntity2, function2, null, 12));
                } else {
                    Log.e("QUAVEZO-VLC", "owner=preview action=handoff-failed reason=views-still-attached");
                    handoffFailed = new HandoffFailed(channelEntity2.getId());
                    // On false nothing is launched; the HandoffFailed value carrying the channel
                    // id replaces the shared state so anything observing it can react.
                    mutableState.setValue(handoffFailed);
                }
                return unit;
        }
    }
}
