package app.tasks;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.textclassifier.TextClassification;

import app.settings.StreamInfo;
import app.settings.TransferUiState;

import com.quavezo.player.feature.analysis.SourceAnalysisViewModel;
import com.quavezo.player.feature.report.ProviderReportViewModel;

import app.mode.ReminderHolder;

import app.player.ui.ScreenState;

import app.playback2.ContentArea;
import app.playback2.PlaybackState;
import app.playback2.PlayerController;
import app.playback2.QueueState;
import app.playback2.VlcPlayer;

import app.playlist.ContentSort;

import app.search.SearchFormState;
import app.search.SearchHit;
import app.search.SearchScreenKt;

import app.search.feedback.AnalyticsCategory;
import app.search.feedback.SearchActivationMonitor;

import app.settings.AccountSettings;
import app.settings.RetryJob;

import app.vpn.UiState;
import app.vpn.VpnConnectionManager;

import app.icon.BottomItem;
import app.icon.BottomNavNavigateAction;

import app.parental.ActionLambda;

import app.actions.ActionComposables;

import androidx.navigation.a0_2;

import app.jobs.s2_2;
import app.jobs.v1_2;

import s.u1_2;

import x0.j2_2;
import x0.q2_2;
import x0.r2_2;
import x0.t2_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds one of several small callbacks; {@link #id} selects which one {@link #a()} runs.
 */
public final class ActionThunk implements fa.a_2 {
    public final Object second;
    public final Object first;
    public final int id;

    /**
     * This constructor always selects case 18. It stores the callback as second and the mode as
     * first, the reverse of the parameter order.
     */
    public ActionThunk(fa.c_2 function1, ReminderHolder reminderHolder) {
        this.id = 18;
        this.second = function1;
        this.first = reminderHolder;
    }

    @Override
    public final Object a() {
        // Only case 26 fills this in; every other branch leaves it null.
        k1.k_2 match = null;
        // Every id not listed below, including negative ones and anything above 28, runs the
        // default branch, which expects a SourceAnalysisViewModel and a callback.
        switch (this.id) {
            case 0:
                ReminderHolder reminderHolder = (ReminderHolder) this.first;
                String name = reminderHolder.name();
                // The accept is logged before the callback runs.
                Log.i("NOVA-TERMS", "event=accept uiMode=" + name);
                ((fa.a_2) this.second).a();
                return s9.g0_2.a;
            case 1:
                ReminderHolder reminderHolder2 = (ReminderHolder) this.first;
                String name2 = reminderHolder2.name();
                Log.i("NOVA-TERMS", "event=decline uiMode=" + name2);
                Activity activity = (Activity) this.second;
                // The activity may be null; the decline is still logged in that case.
                if (activity != null) {
                    activity.finishAffinity();
                }
                return s9.g0_2.a;
            case 2:
                x0.g0_2 stateValue = (x0.g0_2) this.first;
                b0.c0_2 ds = (b0.c0_2) this.second;
                b0.j_2 st = (b0.j_2) stateValue.getValue();
                la.f_2 filterState = (la.f_2) ds.d.f.getValue();
                return new b0.m_2(ds, st, new c0.g1_2(filterState, st));
            case 3:
                ((x0.a1_2) this.second).setValue((ScreenState) this.first);
                return s9.g0_2.a;
            case 4:
                ContentArea contentArea = (ContentArea) this.first;
                ((x0.a1_2) this.second).setValue(contentArea);
                return s9.g0_2.a;
            case 5:
                ((fa.e_2) this.first).f((ContentArea) ((x0.a1_2) this.second).getValue(), null);
                return s9.g0_2.a;
            case 6:
                i1.h_2 configSource = (i1.h_2) this.first;
                i1.d_2 configSink = (i1.d_2) this.second;
                t9.c0_2 emptyMap = t9.c0_2.f;
                return new c0.f1_2(configSource, emptyMap, configSink);
            case 7:
                b3.j0_2 filterRequest = (b3.j0_2) this.first;
                x0.a1_2 mutableState = (x0.a1_2) this.second;
                // The state is written only when b or c differs, so re-sending an equal request
                // causes no state change.
                if (!w2.u0_2.b(filterRequest.b, ((b3.j0_2) mutableState.getValue()).b) || !ga.m_2.a(filterRequest.c, ((b3.j0_2) mutableState.getValue()).c)) {
                    mutableState.setValue(filterRequest);
                }
                return s9.g0_2.a;
            case 8:
                VlcPlayer vlcPlayer = (VlcPlayer) this.first;
                fa.a_2 action = (fa.a_2) this.second;
                // Once the player is released, the callback runs at once. Otherwise it is queued,
                // and only the first call performs the teardown, because the releasing flag blocks
                // repeats.
                if (!vlcPlayer.released) {
                    vlcPlayer.releaseCallbacks.add(action);
                    if (!vlcPlayer.releasing) {
                        vlcPlayer.stopTimers();
                        vlcPlayer.releasing = true;
                        vlcPlayer.currentSource = null;
                        vlcPlayer.prepared = false;
                        vlcPlayer.detachViews();
                        vlcPlayer.surface = null;
                        vlcPlayer.lastError = null;
                        vlcPlayer.logEvent("shutdown");
                        vlcPlayer.state.j(null, new PlaybackState(null, 524287));
                        PlayerController playerController = vlcPlayer.controller;
                        playerController.timeout.cancel();
                        playerController.closed = true;
                        playerController.pendingRequest = null;
                        // Only a READY controller finishes directly. In any other state the
                        // transition reason includes that state, e.g. "shutdown-pending-" followed
                        // by the state name.
                        if (playerController.state == QueueState.READY) {
                            playerController.finish("shutdown");
                        } else {
                            playerController.transition("shutdown-pending-" + playerController.state, "shutdown", playerController.sessionId, 0L, null);
                        }
                    }
                } else {
                    action.a();
                }
                return s9.g0_2.a;
            case 9:
                s2_2 focusableHandle = (s2_2) this.first;
                ProviderReportViewModel viewModel = (ProviderReportViewModel) this.second;
                // The handle is optional; the retry runs either way.
                if (focusableHandle != null) {
                    ((v1_2) focusableHandle).a();
                }
                viewModel.retry();
                return s9.g0_2.a;
            case 10:
                SearchHit searchHit = (SearchHit) this.first;
                // Action label built from the hit's section and position, e.g. section 2 and
                // position 5 give "result-2-5".
                String str = "result-" + searchHit.section + "-" + searchHit.position;
                fa.a_2 action2 = (fa.a_2) this.second;
                ActionComposables.perform(str, action2);
                return s9.g0_2.a;
            case 11:
                SearchFormState searchFormState = (SearchFormState) this.first;
                x0.a1_2 indexState = (x0.a1_2) this.second;
                // The form collapses before the next hint is shown.
                searchFormState.expanded = false;
                // Cycles through the hints. With 3 hints, index 2 becomes 0. An empty hint list
                // makes the modulo throw ArithmeticException.
                indexState.setValue(Integer.valueOf((((Number) indexState.getValue()).intValue() + 1) % SearchScreenKt.hints.size()));
                return s9.g0_2.a;
            case 12:
                b2.c_2 focusRequest = (b2.c_2) this.first;
                q1.z_2 scrollState = (q1.z_2) this.second;
                View requestFocus = ((b2.d_2) focusRequest).a.h;
                // Focus is requested from touch only in touch mode; otherwise only the scroll step
                // runs.
                if (requestFocus.isInTouchMode()) {
                    requestFocus.requestFocusFromTouch();
                }
                q1.z_2.a(scrollState);
                return s9.g0_2.a;
            case 13:
                db.f_2 desc = (db.f_2) this.first;
                gb.c_2 ctx = (gb.c_2) this.second;
                // Maps each alternative name to the index of the element that declares it.
                // Insertion order is kept.
                Map map = new LinkedHashMap();
                gb.j_2 descriptorScope = ctx.a;
                hb.k_2.j(desc, ctx);
                int d3 = desc.d();
                for (int i4 = 0; i4 < d3; i4++) {
                    Iterable annotations = desc.i(i4);
                    ArrayList arrayList = new ArrayList();
                    for (Object next : annotations) {
                        if (next instanceof gb.s_2) {
                            arrayList.add(next);
                        }
                    }
                    gb.s_2 nameAnnotation = (gb.s_2) t9.s_2.c1(arrayList);
                    if (nameAnnotation != null) {
                        String[] names = nameAnnotation.names();
                        if (names != null) {
                            for (String str2 : names) {
                                // Enum values and properties share this check; only the wording of
                                // the error differs.
                                String str3 = ga.m_2.a(desc.c(), db.h_2.c) ? "enum value" : "property";
                                // A name that is already taken throws, naming both elements. This
                                // includes a name listed twice on the same element, in which case
                                // the message names that element twice.
                                if (map.containsKey(str2)) {
                                    int intValue = ((Number) t9.h0_2.q(str2, map)).intValue();
                                    StringBuilder sb = new StringBuilder("The suggested name '");
                                    sb.append(str2);
                                    sb.append("' for ");
                                    sb.append(str3);
                                    sb.append(' ');
                                    sb.append(desc.e(i4));
                                    sb.append(" is already one of the names for ");
                                    sb.append(str3);
                                    sb.append(' ');
                                    sb.append(desc.e(intValue));
                                    sb.append(" in ");
                                    sb.append(desc);
                                    String message = sb.toString();
                                    throw new bb.e_2(message);
                                }
                                map.put(str2, Integer.valueOf(i4));
                            }
                        }
                    }
                }
                // When no element declares names, the shared empty map is returned instead of the
                // new one.
                return map.isEmpty() ? t9.c0_2.f : map;
            case 14:
                ((fa.c_2) this.first).h((ContentSort) this.second);
                return s9.g0_2.a;
            case 15:
                TransferUiState transferUiState = (TransferUiState) this.first;
                x0.a1_2 mutableState2 = (x0.a1_2) this.second;
                // This branch only ever clears the flag and never sets it to true.
                if (!transferUiState.active) {
                    mutableState2.setValue(Boolean.FALSE);
                }
                return s9.g0_2.a;
            case 16:
                VpnConnectionManager vpnConnectionManager = (VpnConnectionManager) this.first;
                x0.k1_2 counterState = (x0.k1_2) this.second;
                // The counter is bumped before the connect attempt starts.
                counterState.h(counterState.g() + 1L);
                vpnConnectionManager.connect(false, false);
                return s9.g0_2.a;
            case 17:
                VpnConnectionManager vpnConnectionManager2 = (VpnConnectionManager) this.first;
                boolean z = !((UiState) ((x0.a1_2) this.second).getValue()).autoConnectEnabled;
                // The preference is written before the in-memory state changes.
                vpnConnectionManager2.preferences.edit().putBoolean("auto_connect_enabled", z).apply();
                ua.o1_2 stateFlow = vpnConnectionManager2.state;
                Object value;
                UiState uiState;
                // Re-reads the current state and retries until h accepts the copy. Another writer
                // changing the state in between therefore does not lose the new auto-connect
                // value.
                do {
                    value = stateFlow.getValue();
                    uiState = (UiState) value;
                } while (!stateFlow.h(value, UiState.copy(uiState, null, false, null, null, null, null, false, null, null, false, null, z, 0L, 0, null, false, null, null, 0, 1046527)));
                return s9.g0_2.a;
            case 18:
                fa.c_2 function1 = (fa.c_2) this.second;
                ReminderHolder reminderHolder3 = (ReminderHolder) this.first;
                ReminderHolder reminderHolder4 = ReminderHolder.TV;
                // Toggles between the two modes. TV becomes MOBILE, and any other value becomes
                // TV.
                if (reminderHolder3 == reminderHolder4) {
                    reminderHolder4 = ReminderHolder.MOBILE;
                }
                function1.h(reminderHolder4);
                return s9.g0_2.a;
            case 19:
                ra.z_2 coroutineScope = (ra.z_2) this.first;
                u1_2 listState = (u1_2) this.second;
                ra.b0_2.z(coroutineScope, null, null, new RetryJob(listState, null, 1), 3);
                return s9.g0_2.a;
            case 20:
                x0.a1_2 mutableState3 = (x0.a1_2) this.first;
                x0.i1_2 mutableIntState = (x0.i1_2) this.second;
                // The flag is set before the counter increments.
                AccountSettings.setFlag(mutableState3, true);
                mutableIntState.h(mutableIntState.g() + 1);
                return s9.g0_2.a;
            case 21:
                StreamInfo streamInfo = (StreamInfo) this.first;
                // The width is reset to the full name length before the displayed value is rebuilt
                // from it.
                streamInfo.width = streamInfo.name.length();
                ((x0.a1_2) this.second).setValue(oa.s_2.I0(streamInfo.width, streamInfo.name));
                return s9.g0_2.a;
            case 22:
                ((ga.y_2) this.first).f = ((fa.a_2) this.second).a();
                return s9.g0_2.a;
            case 23:
                return new i3.o_2(android.support.v4.media.session.a_2.z0(((m0.d_2) this.first).Z((j2.a0_2) ((fa.a_2) this.second).a())));
            case 24:
                i0.e_2 actionModeItem = (i0.e_2) this.first;
                actionModeItem.d.h((i0.h_2) this.second);
                return s9.g0_2.a;
            case 25:
                Context context = (Context) this.first;
                TextClassification textClassification = (TextClassification) this.second;
                k0.n_2.a(context, textClassification);
                return s9.g0_2.a;
            case 26:
                k1.f_2 snapshotScope = (k1.f_2) this.first;
                Object obj = this.second;
                x0.r_2 composerImpl = snapshotScope.f;
                r2_2 snapshotTable = composerImpl.c;
                q2_2 snapshotCursor = snapshotTable.e();
                int groupIndex = 0;
                try {
                    int nextGroup;
                    groups:
                    for (; groupIndex < snapshotTable.g; groupIndex = nextGroup) {
                        nodeCheck:
                        {
                            if (snapshotCursor.l(groupIndex)) {
                                Object node = snapshotCursor.n(groupIndex);
                                // An entry matches when it is the target itself or a j2_2 whose
                                // field a is the target.
                                if (node != obj) {
                                    j2_2 composeSlot2 = node instanceof j2_2 ? (j2_2) node : null;
                                    if ((composeSlot2 != null ? composeSlot2.a : null) != obj) {
                                        break nodeCheck;
                                    }
                                }
                                match = new k1.k_2(groupIndex, null);
                                break;
                            }
                        }
                        int[] groupInfo = snapshotCursor.b;
                        int start = t2_2.c(groupIndex, groupInfo);
                        nextGroup = groupIndex + 1;
                        // groupInfo holds five ints per group. This group's slots end where entry
                        // 4 of the next group points, and the last group ends at the cursor's e.
                        // For example, a start of 10 and a next-group value of 13 gives 3 slots.
                        int slotCount = (nextGroup < snapshotCursor.c ? groupInfo[(nextGroup * 5) + 4] : snapshotCursor.e) - start;
                        int slotIndex = 0;
                        while (slotIndex < slotCount) {
                            Object slot = snapshotCursor.h(groupIndex, slotIndex);
                            if (slot != obj) {
                                j2_2 composeSlot = slot instanceof j2_2 ? (j2_2) slot : null;
                                if ((composeSlot != null ? composeSlot.a : null) != obj) {
                                    slotIndex++;
                                    continue;
                                }
                            }
                            match = new k1.k_2(groupIndex, Integer.valueOf(slotIndex));
                            break groups;
                        }
                    }
                } finally {
                    // The cursor is closed even when the search breaks out early or throws.
                    snapshotCursor.c();
                }
                List slotPath;
                if (match != null) {
                    int i10 = match.a;
                    Integer num = match.b;
                    q2_2 snapshotCursor2 = snapshotTable.e();
                    ArrayList slots;
                    try {
                        slots = r5.w_2.V(snapshotCursor2, i10, num);
                    } finally {
                        snapshotCursor2.c();
                    }
                    slotPath = t9.s_2.Y0(slots, composerImpl.M());
                } else {
                    slotPath = t9.b0_2.f;
                }
                return new k1.a_2(slotPath);
            case 27:
                a0_2 navController = (a0_2) this.first;
                navController.l(((BottomItem) this.second).route, new BottomNavNavigateAction(navController, 0));
                return s9.g0_2.a;
            case 28:
                String str4 = (String) this.first;
                a0_2 navController2 = (a0_2) this.second;
                SearchActivationMonitor.perform("search-topbar", AnalyticsCategory.NAVIGATION, new ActionLambda(str4, 26, navController2));
                return s9.g0_2.a;
            default:
                SourceAnalysisViewModel sourceAnalysisViewModel = (SourceAnalysisViewModel) this.first;
                sourceAnalysisViewModel.stop();
                ((fa.a_2) this.second).a();
                return s9.g0_2.a;
        }
    }

    /**
     * first and second are stored as given; their types must match what the branch for i casts
     * them to.
     */
    public ActionThunk(Object obj, int i, Object obj2) {
        this.id = i;
        this.first = obj;
        this.second = obj2;
    }
}
