package com.quavezo.player.data.db;

import app.actions.l_2;

import app.live.EpgListOverlay;
import app.live.HandoffFailed;
import app.live.ItemKeySelector;
import app.parental.ListItemAccessor;
import app.parental.SwitchFunction;
import app.sync2.RequestMetrics;
import app.sync2.StreamMetricsRegistry;
import app.tasks.StagedTaskCoroutine;
import app.vpn.GatedSource;

import android.os.SystemClock;
import android.util.Log;

import com.quavezo.player.feature.live.LiveViewModel;

import app.checks.m_2;
import app.checks.t_2;
import app.checks.y_2;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import nb.j_2;

import ra.b0_2;
import ra.z_2;

import app.home.ui.g0_2;

import x0.a1_2;

/** Shared callback for several channel actions; {@code kind} selects which one runs on the captured values. */
public final class ChannelAction implements fa.c_2 {
    /**
     * What receiver, first to fourth and longArg hold depends on kind. Each branch casts them to
     * different types, so a mismatch fails with ClassCastException when invoked, not when
     * constructed.
     */
    public final int kind;
    public final Object receiver;
    public final Object first;
    public final Object second;
    public final Object third;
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
     * Fixes kind 2. longArg is passed through unchanged to EpgListOverlay.
     */
    public ChannelAction(List second, long longArg, ChannelEntity receiver, fa.a_2 first, fa.c_2 third, fa.c_2 fourth) {
        this.kind = 2;
        this.second = second;
        this.longArg = longArg;
        this.receiver = receiver;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes kind 1. Kind 0 and the default branch are reachable only through the general
     * constructor.
     */
    public ChannelAction(y_2 receiver, GatedSource first, AtomicReference second, z_2 third, long longArg, t_2 fourth) {
        this.kind = 1;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
        this.third = third;
        this.longArg = longArg;
        this.fourth = fourth;
    }

    @Override
    public final Object h(Object obj) {
        HandoffFailed handoffFailed;
        int kind = this.kind;
        long longArg = this.longArg;
        g0_2 unit = g0_2.a;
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
                w9.c_2 continuation = (w9.c_2) obj;
                return ChannelDao_Impl.invokeMergeCategorySnapshot(channelDao_Impl, this.longArg, str, list, list2, list3, continuation);
            case 1:
                y_2 errorHolder = (y_2) receiver;
                GatedSource gatedSource = (GatedSource) first;
                AtomicReference atomicReference = (AtomicReference) second;
                z_2 coroutineScope = (z_2) third;
                t_2 booleanFlag = (t_2) fourth;
                j_2 closer = (j_2) obj;
                errorHolder.f = gatedSource.acquire(new a5.d_2(0, closer, j_2.class, "cancel", "cancel()V", 0, 0, 21));
                atomicReference.set(closer);
                if (!b0_2.w(coroutineScope)) {
                    closer.d();
                }
                b0_2.n(coroutineScope.o());
                ConcurrentHashMap metricsMap = StreamMetricsRegistry.metricsById;
                // Each pass through this path bumps totalRequests and cacheHits together for
                // longArg, so the two counters rise in step.
                RequestMetrics requestMetricsMetricsFor = StreamMetricsRegistry.metricsFor(longArg);
                requestMetricsMetricsFor.totalRequests.incrementAndGet();
                requestMetricsMetricsFor.cacheHits.incrementAndGet();
                booleanFlag.f = true;
                return unit;
            case 2:
                List list4 = (List) second;
                ChannelEntity channelEntity = (ChannelEntity) receiver;
                fa.a_2 action = (fa.a_2) first;
                fa.c_2 function1 = (fa.c_2) third;
                fa.c_2 function12 = (fa.c_2) fourth;
                l_2 lazyListScope = (l_2) obj;
                m_2.f(lazyListScope, "$this$LazyColumn");
                ItemKeySelector keySelector = new ItemKeySelector(0);
                // The item count and both per-index lookups all read the same list4.
                lazyListScope.p(list4.size(), new SwitchFunction(keySelector, 23, list4), new ListItemAccessor(19, list4), new f1.f_2(new EpgListOverlay(list4, this.longArg, channelEntity, action, function1, function12), true, 802480018));
                return unit;
            // Handles kind 3 and any other value; obj must be a Boolean.
            default:
                ChannelEntity channelEntity2 = (ChannelEntity) receiver;
                z_2 coroutineScope2 = (z_2) first;
                a1_2 mutableState = (a1_2) second;
                LiveViewModel liveViewModel = (LiveViewModel) third;
                fa.e_2 function2 = (fa.e_2) fourth;
                // longArg must be a SystemClock.elapsedRealtime() reading because the logged delay
                // is now minus longArg. For example, a start of 10000 and a current reading of
                // 10450 give secondCenterToLaunchMs=450. A wall-clock value would give a
                // meaningless number.
                if (((Boolean) obj).booleanValue()) {
                    Log.i("QUAVEZO-FULLSCREEN-PERF", "channel=" + channelEntity2.getId() + " secondCenterToLaunchMs=" + (SystemClock.elapsedRealtime() - longArg));
                    Log.i("QUAVEZO-PLAYBACK", "event=launch source=LIVE_BROWSER kind=LIVE mode=FULLSCREEN id=" + channelEntity2.getId());
                    Log.i("QUAVEZO-PLAYER", "fullscreen-launch channel=" + channelEntity2.getId());
                    Log.i("QUAVEZO-NAV", "from=LIVE to=PLAYER reason=second_ok");
                    b0_2.z(coroutineScope2, null, null, new StagedTaskCoroutine(liveViewModel, channelEntity2, function2, null, 12), 3);
                } else {
                    // On false nothing is launched. The failure is recorded in mutableState along
                    // with the channel id.
                    Log.e("QUAVEZO-VLC", "owner=preview action=handoff-failed reason=views-still-attached");
                    handoffFailed = new HandoffFailed(channelEntity2.getId());
                    mutableState.setValue(handoffFailed);
                }
                return unit;
        }
    }
}
