/*
 * Runs one of several callbacks chosen by caseId over four captured objects, returning s9.g0_2.a
 * from every kind except 4. Kind 2 sums item sizes along the list's axis and records the total.
 * Kind 4 opens a text input session when the field state allows it. Kinds 9, 12 and 13 run one
 * frame step against an animation scope and may call that scope's a, and kind 10 advances every
 * running animation of a transition from a frame time. Kind 18 marks a channel as selected and
 * asks the live view model to resolve it for analysis.
 */
package app.tasks;

import android.util.Log;

import com.quavezo.player.data.db.CategoryEntity;
import com.quavezo.player.data.db.ChannelEntity;
import com.quavezo.player.data.db.ProviderEntity;
import com.quavezo.player.feature.favorites.FavoriteSourceViewModel;
import com.quavezo.player.feature.live.LiveViewModel;
import com.quavezo.player.feature.parental.LockedChannelsViewModel;
import com.quavezo.player.feature.settings.SettingsViewModel;


import j2.w1_2;

import java.io.InputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import app.feature.coroutines.k2_2;

import x0.f3_2;

import app.live.PresentedLivePane;
import app.live.LiveMappingFunction;
import app.live.ChannelPlaybackState;
import app.live.SelectedChannel;
import app.live.ChannelFocus;

import app.parental.SwitchFunction;
import app.parental.ListItemAccessor;
import app.parental.LockedChannelsContent;
import app.parental.CoroutineAction;

import ia.UiSupport;

import app.ui.search.HeaderParser;

import app.player.ui.CollectorSuspendLambda;
import app.player.ui.ScreenLambda;
import app.player.ui.ContentLambda;

import app.coroutine.tasks.ViewModelTask;

import favorites.CategoryKey;
import favorites.ProviderSelectionState;

import app.matches.UiState;

import app.playback2.ProviderSession;

import app.shadow.StateSetter;

import app.connection.ConnectionGuard;

import app.vpn.ApiUrls;
import app.vpn.CandidateSession;
import app.vpn.RelayManager;
import app.vpn.ConnectInternalAction;
import app.vpn.VpnRouteNode;
import app.vpn.VpnRefusedException;
import app.vpn.InvalidVpnResponseException;

/**
 * Kinds of RelaySession moved out unchanged, with their constructor: Compose lazy-layout, text-input and animation
 * kinds (2, 4, 9, 10, 12, 13: library) and the app kind 18 (a live channel's analysis click over
 * app.live.SelectedChannel: no first-commit file makes it; the live list's analysis click is ChannelFocusHandler's
 * startAnalysisForChannel, built).
 */
public final class RelaySessionRemoved {
    /**
     * Selects the branch of h; a value with no case falls through to the final return of
     * s9.g0_2.a.
     */
    private int caseId;
    /**
     * The captures are untyped and each branch casts them to its own types, so a capture filled
     * for another kind fails with ClassCastException.
     */
    private Object capture1;
    private Object capture2;
    private Object capture3;
    private Object capture4;

    public final Object h(Object obj) {
        try {
            switch (this.caseId) {
                case 2: {
                    c0.j1_2 measuredItems = (c0.j1_2) obj;
                    w1_2 measured = measuredItems.e;
                    // A null measured object gives zero items, so the loop is skipped and 0 is
                    // still recorded.
                    int b = measured != null ? measured.b() : 0;
                    int i2 = 0;
                    // Each entry is a long holding two 32-bit halves; a packed value
                    // 0x0000006400000028 adds 40 (low half) on a vertical list and 100 (high half)
                    // on a horizontal one.
                    for (int i3 = 0; i3 < b; i3++) {
                        // Vertical lists add the packed height, horizontal ones the packed width
                        i2 += (int) (((b0.r_2) this.capture4).q == u.n1_2.Vertical ? measuredItems.e(i3) & 0xffffffffL : measuredItems.e(i3) >> 32);
                    }
                    // The total is appended only when capture1 holds a list; the constructor
                    // passes an ArrayList here.
                    List list = (List) this.capture1;
                    if (list != null) {
                        list.add(Integer.valueOf(i2));
                    }
                    // The counter in capture2 rises by one per call and stops once it equals the
                    // size of the list in capture3.
                    ga.w_2 channelCounter = (ga.w_2) this.capture2;
                    if (channelCounter.f != ((List) this.capture3).size()) {
                        channelCounter.f++;
                    }
                    return s9.g0_2.a;
                }
                case 4: {
                    f0.w0_2 fieldState = (f0.w0_2) this.capture1;
                    // Nothing is started when fieldState.b() is false, and a new f0.b0_2 is
                    // returned either way.
                    if (fieldState.b()) {
                        z5.j_2 processor = fieldState.d;
                        f0.s_2 valueCallback = fieldState.v;
                        f0.s_2 actionCallback = fieldState.w;
                        // The reference is created empty and handed to the CoroutineAction; it is
                        // set to the new session only after platformService.a has returned.
                        ga.y_2 sessionRef = new ga.y_2();
                        CoroutineAction coroutineAction = new CoroutineAction(processor, valueCallback, sessionRef, 8);
                        b3.k0_2 inputService = (b3.k0_2) this.capture2;
                        b3.d0_2 platformService = inputService.a;
                        platformService.a((b3.j0_2) this.capture3, (b3.p_2) this.capture4, coroutineAction, actionCallback);
                        // The same session object ends up in three places: inputService.b,
                        // sessionRef.f and fieldState.e.
                        b3.p0_2 session = new b3.p0_2(inputService, platformService);
                        inputService.b.set(session);
                        sessionRef.f = session;
                        fieldState.e = session;
                    }
                    return new f0.b0_2();
                }
                case 9: {
                    q.a_2 animatable = (q.a_2) this.capture1;
                    q.g_2 animationScope = (q.g_2) obj;
                    q.b_2.p(animationScope, animatable.c);
                    x0.n1_2 valueState = animationScope.e;
                    Object applyTransform = q.a_2.a(animatable, valueState.getValue());
                    fa.c_2 function13 = (fa.c_2) this.capture3;
                    // When ga.m_2.a returns true for the transformed and current values, only the
                    // optional callback in capture3 runs.
                    if (ga.m_2.a(applyTransform, valueState.getValue())) {
                        if (function13 != null) {
                            function13.h(animatable);
                        }
                    } else {
                        // The flag in capture4 is set only on this branch, so afterwards it shows
                        // whether any frame produced a different value.
                        animatable.c.g.setValue(applyTransform);
                        ((q.i_2) this.capture2).g.setValue(applyTransform);
                        if (function13 != null) {
                            function13.h(animatable);
                        }
                        animationScope.a();
                        ((ga.t_2) this.capture4).f = true;
                    }
                    return s9.g0_2.a;
                }
                case 10: {
                    long longValue = ((Long) obj).longValue();
                    f3_2 state = (f3_2) ((x0.a1_2) this.capture1).getValue();
                    // With a null state in capture1 the frame time itself is used; otherwise the
                    // state's value serves as the current time.
                    long longValue2 = state != null ? ((Number) state.getValue()).longValue() : longValue;
                    q.b0_2 transition = (q.b0_2) this.capture2;
                    ga.v scaleRef = (ga.v) this.capture3;
                    ra.z_2 scope = (ra.z_2) this.capture4;
                    z0.b_2 itemList = transition.a;
                    // Restart the timing on the first frame or when the duration scale changed
                    if (transition.c == Long.MIN_VALUE || scaleRef.f != q.b_2.k(scope.o())) {
                        // transition.c holds the start time, and Long.MIN_VALUE marks it unset;
                        // resetting it flags every animation with k so each one rebases its own
                        // start on the next pass.
                        transition.c = longValue;
                        Object[] objArr = itemList.f;
                        int count = itemList.h;
                        for (int i3 = 0; i3 < count; i3++) {
                            ((q.z_2) objArr[i3]).k = true;
                        }
                        scaleRef.f = q.b_2.k(scope.o());
                    }
                    float scale = scaleRef.f;
                    // A scale of 0 skips timing entirely: every animation jumps to its target i.c
                    // and is flagged k, and transition.d is left as it was.
                    if (scale == 0.0F) {
                        Object[] objArr2 = itemList.f;
                        int count2 = itemList.h;
                        for (int i4 = 0; i4 < count2; i4++) {
                            q.z_2 animationState = (q.z_2) objArr2[i4];
                            Object target = animationState.i.c;
                            animationState.h.setValue(target);
                            animationState.k = true;
                        }
                    } else {
                        // Elapsed time is divided by the scale: 300 since the start gives 150 at
                        // scale 2.0 and 600 at scale 0.5.
                        long j = (long) ((longValue2 - transition.c) / scale);
                        Object[] objArr3 = itemList.f;
                        int count3 = itemList.h;
                        boolean z = true;
                        for (int i5 = 0; i5 < count3; i5++) {
                            q.z_2 animationState2 = (q.z_2) objArr3[i5];
                            // Animations whose j is already true are skipped; a flagged one takes
                            // the current j as its offset l, so its own playtime starts at 0.
                            if (!animationState2.j) {
                                animationState2.m.b.setValue(Boolean.FALSE);
                                if (animationState2.k) {
                                    animationState2.k = false;
                                    animationState2.l = j;
                                }
                                long j2 = j - animationState2.l;
                                Object b2 = animationState2.i.b(j2);
                                animationState2.h.setValue(b2);
                                animationState2.j = p.a_2.a(animationState2.i, j2);
                            }
                            if (!animationState2.j) {
                                z = false;
                            }
                        }
                        // transition.d is true while at least one animation is unfinished and
                        // false once all are; an empty list gives false.
                        transition.d.setValue(Boolean.valueOf(!z));
                    }
                    return s9.g0_2.a;
                }
                case 12: {
                    ga.v previousValue = (ga.v) this.capture1;
                    q.g_2 animationScope2 = (q.g_2) obj;
                    // Only the change since the last frame is offered: a value of 30 after 20
                    // offers 10, and previousValue then becomes 30 whatever capture2's a returns.
                    float floatValue = ((Number) animationScope2.e.getValue()).floatValue() - previousValue.f;
                    float consumed = ((a0.a0_2) this.capture2).a(floatValue);
                    previousValue.f = ((Number) animationScope2.e.getValue()).floatValue();
                    ((ga.v) this.capture3).f = ((Number) animationScope2.a.b.h(animationScope2.f)).floatValue();
                    // If capture2's result differs from the offered change by more than half a
                    // unit, the scope's a is called; offering 10 and getting back 9 gives 1 and
                    // calls it.
                    if (Math.abs(floatValue - consumed) > 0.5f) {
                        animationScope2.a();
                    }
                    return s9.g0_2.a;
                }
                case 13: {
                    ga.v consumedTotal = (ga.v) this.capture1;
                    q.g_2 animationScope3 = (q.g_2) obj;
                    float floatValue2 = ((Number) animationScope3.e.getValue()).floatValue() - consumedTotal.f;
                    // When u.f1_2.a is true for this frame's change, the total is left unchanged
                    // and only the check in capture4 runs.
                    if (!u.f1_2.a(floatValue2)) {
                        // If u.f1_2.a is false for what capture2's c leaves over, the scope's a is
                        // called and the total is not advanced.
                        if (!u.f1_2.a(floatValue2 - ((u.m1_2) this.capture2).c((k2_2) this.capture3, floatValue2))) {
                            animationScope3.a();
                            return s9.g0_2.a;
                        }
                        consumedTotal.f += floatValue2;
                    }
                    // The running total goes to the ScreenLambda in capture4, and a true result
                    // also calls a on the scope.
                    if (((Boolean) ((ScreenLambda) this.capture4).h(Float.valueOf(consumedTotal.f))).booleanValue()) {
                        animationScope3.a();
                    }
                    return s9.g0_2.a;
                }
                case 18: {
                    // The SelectedChannel is written from the entity's id before the view model
                    // resolves that entity with the callback in capture3.
                    ChannelEntity channelEntity2 = (ChannelEntity) this.capture1;
                    ((x0.a1_2) this.capture4).setValue(new SelectedChannel(channelEntity2.getId()));
                    ((LiveViewModel) this.capture2).resolveForAnalysis(channelEntity2, (fa.c_2) this.capture3);
                    return s9.g0_2.a;
                }
            }
            return s9.g0_2.a;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Builds the kind 2 callback: the list that collects totals, the counter, the list whose size
     * caps it, and the layout info whose orientation picks the axis.
     */
    public RelaySessionRemoved(ArrayList arrayList, ga.w_2 channelCounter, List list, int i, b0.r_2 layoutInfo) {
        this.caseId = 2;
        this.capture1 = arrayList;
        this.capture2 = channelCounter;
        this.capture3 = list;
        this.capture4 = layoutInfo;
    }

}
