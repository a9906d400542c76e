/*
 * Packs many small UI and player callbacks into one Function0 type. Each instance stores two
 * untyped references and an integer kind. invoke() casts the references to the types that kind
 * expects, performs one action and returns Unit. The three-argument constructor takes any kind,
 * and the two-argument constructor always builds kind 18. Actions include terms logging, player
 * shutdown, search and keyboard handling, VPN toggles and bottom-bar navigation, and an unlisted
 * kind falls through to stopping a source analysis.
 */
package app.tasks;

import android.app.Activity;
import android.util.Log;

import app.settings.StreamInfo;
import app.settings.TransferUiState;

import com.quavezo.player.feature.analysis.SourceAnalysisViewModel;
import com.quavezo.player.feature.report.ProviderReportViewModel;

import app.reminders.ReminderHolder;


import app.playback2.PlaybackState;
import app.playback2.PlayerController;
import app.playback2.QueueState;
import app.playback2.VlcPlayer;

import app.playlist.ContentSort;

import app.search.SearchHit;

import app.search.feedback.AnalyticsCategory;
import app.search.feedback.SearchActivationMonitor;

import app.settings.RetryJob;

import app.vpn.UiState;
import app.vpn.VpnConnectionManager;

import app.icon.BottomItem;
import app.icon.BottomNavNavigateAction;

import app.parental.ActionLambda;

import diagnostics.ActionComposables;

import androidx.navigation.NavHostController;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.runtime.MutableLongState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;

import androidx.compose.foundation.ScrollState;


import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DerivedState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.IntOffset;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;

/**
 * Holds one of several small callbacks; {@link #id} selects which one {@link #invoke()} runs.
 * Kinds 2, 6, 7, 12, 13 and 23-26 (library lambdas R8 merged in) and 3 (an app kind that
 * nothing builds, naming what exists nowhere) are in ActionThunkRemoved, moved out unchanged.
 * Kinds 4 and 5 keep their values untyped: their ContentArea type (player's video-size screen) is
 * not in the tree. Kind 8 is the player's shutdown (VlcPlayer.runOnMainLater).
 */
public final class ActionThunk implements Function0 {
    /**
     * Second reference. Its type depends on id: a callback, an Activity, a Compose state holder, a
     * controller and so on.
     */
    public final Object second;
    /**
     * First reference, cast per id in the same way as second.
     */
    public final Object first;
    /**
     * Chooses the switch branch in invoke. The caller must pair it with references of matching
     * types, or the cast there throws ClassCastException when the thunk runs.
     */
    public final int id;

    /**
     * Always builds kind 18. The holder becomes first and the callback second, so the arguments
     * come in the opposite order to the general constructor.
     */
    public ActionThunk(Function1 function1, ReminderHolder reminderHolder) {
        this.id = 18;
        this.second = function1;
        this.first = reminderHolder;
    }

    @Override
    public final Object invoke() {
        // Every branch returns Unit.INSTANCE, so callers get no result beyond the side effect.
        switch (this.id) {
            // Terms accepted: logs the holder's enum name, then runs the continuation.
            case 0:
                ReminderHolder reminderHolder = (ReminderHolder) this.first;
                String name = reminderHolder.name();
                Log.i("NOVA-TERMS", "event=accept uiMode=" + name);
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            // Terms declined: logs, then closes the activity and those below it in the task that
            // share its affinity. If no Activity was supplied, it only logs.
            case 1:
                ReminderHolder reminderHolder2 = (ReminderHolder) this.first;
                String name2 = reminderHolder2.name();
                Log.i("NOVA-TERMS", "event=decline uiMode=" + name2);
                Activity activity = (Activity) this.second;
                if (activity != null) {
                    activity.finishAffinity();
                }
                return Unit.INSTANCE;
            // Stores the first reference, even null, as the new value of the state.
            case 4:
                Object contentArea = this.first;
                ((MutableState) this.second).setValue(contentArea);
                return Unit.INSTANCE;
            // Calls the two-argument callback with the state's current value and null as its
            // second argument.
            case 5:
                ((Function2) this.first).invoke(((MutableState) this.second).getValue(), null);
                return Unit.INSTANCE;
            case 8:
                VlcPlayer vlcPlayer = (VlcPlayer) this.first;
                Function0 action = (Function0) this.second;
                // Once the player is released, the callback runs at once. Otherwise it is queued,
                // and only the first call performs the teardown, because the disposing flag blocks
                // repeats.
                if (!vlcPlayer.released) {
                    vlcPlayer.pendingEvents.add(action);
                    if (!vlcPlayer.disposing) {
                        vlcPlayer.detachSession();
                        vlcPlayer.disposing = true;
                        vlcPlayer.pendingStart = null;
                        vlcPlayer.pendingReattach = false;
                        vlcPlayer.clearAdmissionWait();
                        vlcPlayer.deferredVideoView = null;
                        vlcPlayer.deferredSubtitleView = null;
                        vlcPlayer.logAction("shutdown");
                        vlcPlayer.stateFlow.setValue(new PlaybackState(null, 524287));
                        PlayerController playerController = vlcPlayer.nativeQueue;
                        // The gate runs before closed is set and the pending callback is cleared.
                        playerController.gate.invoke();
                        playerController.closed = true;
                        playerController.pendingCallback = null;
                        // Only a READY queue is stopped. Any other state is just logged, e.g.
                        // "shutdown-pending-" followed by the state's name.
                        if (playerController.state == QueueState.READY) {
                            playerController.stop("shutdown");
                        } else {
                            playerController.log("shutdown-pending-" + playerController.state, "shutdown", playerController.generation, 0L, null);
                        }
                    }
                } else {
                    // Already released: there is nothing to tear down, so the callback runs now
                    // rather than being queued.
                    action.invoke();
                }
                return Unit.INSTANCE;
            // Hides the software keyboard, when a controller exists, before asking the report
            // model to retry.
            case 9:
                SoftwareKeyboardController focusableHandle = (SoftwareKeyboardController) this.first;
                ProviderReportViewModel viewModel = (ProviderReportViewModel) this.second;
                if (focusableHandle != null) {
                    focusableHandle.hide();
                }
                viewModel.retry();
                return Unit.INSTANCE;
            case 10:
                SearchHit searchHit = (SearchHit) this.first;
                // Action label built from the hit's id and kind, e.g. id 2 and kind "movie" give
                // "result-2-movie" (the name SearchScreenKt observes the result's control under).
                String str = "result-" + searchHit.id + "-" + searchHit.kind;
                Function0 action2 = (Function0) this.second;
                ActionComposables.runForKey(str, action2);
                return Unit.INSTANCE;
            case 11:
                // The search panel's layout button (SearchScreenContent): the next layout of SearchScreenKt.keyboardLayouts.
                app.search.SearchFormState searchFormState = (app.search.SearchFormState) this.first;
                MutableState indexState = (MutableState) this.second;
                // Suggestions are hidden before the layout index moves.
                searchFormState.suggestionsVisible = false;
                // Wraps around: with three layouts and index 2, (2 + 1) % 3 gives 0. The list must
                // not be empty, because a modulo by zero throws ArithmeticException.
                indexState.setValue(Integer.valueOf((((Number) indexState.getValue()).intValue() + 1) % app.search.SearchScreenKt.keyboardLayouts.size()));
                return Unit.INSTANCE;
            // Passes the chosen sort to the callback.
            case 14:
                ((Function1) this.first).invoke((ContentSort) this.second);
                return Unit.INSTANCE;
            // Sets the flag to false only while no transfer is busy. During a transfer this thunk
            // changes nothing.
            case 15:
                TransferUiState transferUiState = (TransferUiState) this.first;
                MutableState mutableState2 = (MutableState) this.second;
                if (!transferUiState.busy) {
                    mutableState2.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            // Bumps the counter state before starting a connection, so observers see one increment
            // per press.
            case 16:
                VpnConnectionManager vpnConnectionManager = (VpnConnectionManager) this.first;
                MutableLongState counterState = (MutableLongState) this.second;
                counterState.setLongValue(counterState.getLongValue() + 1L);
                vpnConnectionManager.connect(false, false);
                return Unit.INSTANCE;
            case 17:
                VpnConnectionManager vpnConnectionManager2 = (VpnConnectionManager) this.first;
                // Inverts the current setting, e.g. a state with auto-connect enabled passes
                // false.
                boolean z = !((UiState) ((MutableState) this.second).getValue()).autoConnectEnabled;
                // The preference is written before the in-memory state changes.
                // (The manager's setAutoConnect: the preference, then a compare-and-set copy of
                // the state.)
                vpnConnectionManager2.setAutoConnect(z);
                return Unit.INSTANCE;
            // Toggle: TV becomes MOBILE, and any other value, null included, becomes TV.
            case 18:
                Function1 function1 = (Function1) this.second;
                ReminderHolder reminderHolder3 = (ReminderHolder) this.first;
                ReminderHolder reminderHolder4 = ReminderHolder.TV;
                if (reminderHolder3 == reminderHolder4) {
                    reminderHolder4 = ReminderHolder.MOBILE;
                }
                function1.invoke(reminderHolder4);
                return Unit.INSTANCE;
            // Starts a RetryJob over the scroll state in the given scope with default start.
            // invoke returns without waiting for it.
            case 19:
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                ScrollState listState = (ScrollState) this.second;
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new RetryJob(listState, null, 1));
                return Unit.INSTANCE;
            case 20:
                MutableState mutableState3 = (MutableState) this.first;
                MutableIntState mutableIntState = (MutableIntState) this.second;
                // The flag is set before the counter increments.
                // (AccountSettings.setFlag's body.)
                mutableState3.setValue(Boolean.TRUE);
                mutableIntState.setIntValue(mutableIntState.getIntValue() + 1);
                return Unit.INSTANCE;
            // Sets width to the full name length, so take returns the whole name, e.g. "abc" gives
            // width 3 and "abc". An empty name gives width 0 and "".
            case 21:
                StreamInfo streamInfo = (StreamInfo) this.first;
                streamInfo.width = streamInfo.name.length();
                ((MutableState) this.second).setValue(StringsKt.take(streamInfo.name, streamInfo.width));
                return Unit.INSTANCE;
            // Runs the supplier and keeps its result in the shared reference for the code that
            // created the Ref.
            case 22:
                ((Ref.ObjectRef) this.first).element = ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            // Navigates to the tapped item's route, with BottomNavNavigateAction building the
            // navigation options.
            case 27:
                NavHostController navController = (NavHostController) this.first;
                navController.navigate(((BottomItem) this.second).route, new BottomNavNavigateAction(navController, 0));
                return Unit.INSTANCE;
            // Begins monitoring under the label "search-topbar" in the navigation category. The
            // deferred action is an ActionLambda of kind 26 carrying the string and the
            // controller.
            case 28:
                String str4 = (String) this.first;
                NavHostController navController2 = (NavHostController) this.second;
                SearchActivationMonitor.begin("search-topbar", AnalyticsCategory.NAVIGATION, new ActionLambda(str4, 26, navController2));
                return Unit.INSTANCE;
            // Any id not listed above lands here: the analysis is stopped before the follow-up
            // callback runs.
            default:
                SourceAnalysisViewModel sourceAnalysisViewModel = (SourceAnalysisViewModel) this.first;
                sourceAnalysisViewModel.stop();
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor. obj becomes first and obj2 becomes second, and i picks the branch.
     */
    public ActionThunk(Object obj, int i, Object obj2) {
        this.id = i;
        this.first = obj;
        this.second = obj2;
    }
}
