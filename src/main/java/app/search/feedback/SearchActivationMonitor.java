/*
 * Coordinates the feedback shown when a search control is activated, through static state used on
 * the main thread. begin starts an activation on the shared tracker and hands its id to the
 * caller. markRunning, complete, fail and cancel then report on that id, and a stale id changes no
 * state. After each of these calls, scheduleTimeout publishes the tracker's state to stateFlow and
 * re-arms the single timer that hides the indicator at its deadline.
 */
package app.search.feedback;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public abstract class SearchActivationMonitor {
    public static final Lazy mainHandler;
    public static final Runnable timeoutTask;
    /**
     * Starts idle: mask 63 gives id 0, kind NAVIGATION and the indicator hidden.
     */
    public static final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new SearchFeedbackState(0, null, 63));
    public static final StateFlow stateReader = FlowKt.asStateFlow(stateFlow);
    /**
     * The most recently observed control that is still registered, or "none-observed" when none
     * are; begin copies it into each origin.
     */
    public static String focusedControl = "none-observed";
    public static final LinkedHashSet observedControls = new LinkedHashSet();
    /**
     * When null, begin makes an UNOBSERVED origin with key code -1, stamped with the current
     * uptime.
     */
    public static SearchActivationOrigin currentOrigin = null;
    public static final Set trackedKeyCodes = ArraysKt.toSet(new Integer[]{109, 96, 66, 23, 160});
    public static final SearchFeedbackTracker tracker = new SearchFeedbackTracker(new app.actions.ListActions(24));

    static {
        UptimeClockFunction clock = UptimeClockFunction.uptimeClock;
        Lazy handlerLazy = LazyKt.lazy(() -> new Handler(Looper.getMainLooper()));
        mainHandler = handlerLazy;
        // The indicator's deadline: hides it when due, then re-arms for the state left.
        timeoutTask = () -> {
            tracker.maybeComplete();
            scheduleTimeout();
        };
    }

    public static void begin(String str, AnalyticsCategory analyticsCategory, kotlin.jvm.functions.Function1<? super Long, kotlin.Unit> function1) {
        Intrinsics.checkNotNullParameter(str, "control");
        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            throw new IllegalStateException("Check failed.");
        }
        SearchActivationOrigin searchActivationOrigin = currentOrigin;
        if (searchActivationOrigin == null) {
            searchActivationOrigin = new SearchActivationOrigin(null, "UNOBSERVED", focusedControl, -1, SystemClock.uptimeMillis());
        }
        SearchActivationOrigin searchActivationOrigin2 = searchActivationOrigin;
        SearchActivationOrigin origin = new SearchActivationOrigin(searchActivationOrigin2.token, searchActivationOrigin2.source, focusedControl, searchActivationOrigin2.keyCode, searchActivationOrigin2.eventTimeMs);
        SearchFeedbackTracker searchFeedbackTracker = tracker;
        LinkedHashSet seenTokens = searchFeedbackTracker.seenActivationTokens;
        Long activationId = null;
        // A token already seen logs a suppression event straight through the analytics callback
        // and leaves activationId null. The method then returns without scheduling or invoking the
        // callback. A null token is never checked.
        if (origin.token != null && !seenTokens.add(origin.token)) {
            searchFeedbackTracker.analytics.invoke("activation-duplicate-suppressed", searchFeedbackTracker.buildEventParams(str, origin));
        } else {
            // Keep only the most recent activation tokens.
            while (seenTokens.size() > 64) {
                // LinkedHashSet keeps insertion order, so first() is the oldest token; trimming
                // runs after the add and leaves at most 64.
                seenTokens.remove(CollectionsKt.first(seenTokens));
            }
            if (searchFeedbackTracker.feedbackState.zVisible) {
                // This is logged before activatedControl and origin are replaced, so the event
                // carries the superseded activation's control, origin and id.
                searchFeedbackTracker.logEvent("z-hidden", MapsKt.mapOf(new Pair("reason", "superseded")));
            }
            searchFeedbackTracker.activatedControl = str;
            searchFeedbackTracker.origin = origin;
            searchFeedbackTracker.focusedControl = origin.focusedControl;
            searchFeedbackTracker.activationTimeMs = ((Number) UptimeClockFunction.uptimeClock.invoke()).longValue();
            searchFeedbackTracker.lastInteractionMs = null;
            searchFeedbackTracker.visibleAt = null;
            searchFeedbackTracker.searchStarted = false;
            // Pre-incrementing makes the first id 1, keeping activation ids apart from the idle
            // state's 0.
            long nextId = searchFeedbackTracker.activationCounter += 1L;
            // Mask 56 clears the low three bits, so the new state takes this id and kind and
            // starts with the indicator visible.
            searchFeedbackTracker.feedbackState = new SearchFeedbackState(nextId, analyticsCategory, 56);
            searchFeedbackTracker.logEvent("activation-received", MapsKt.emptyMap());
            activationId = searchFeedbackTracker.feedbackState.activationId;
        }
        if (activationId == null) {
            return;
        }
        // The timer is armed before the callback runs, so the 2000 ms limit applies even if the
        // callback never reports back.
        scheduleTimeout();
        try {
            function1.invoke(activationId);
        } catch (Throwable th) {
            fail(activationId);
            throw th;
        }
    }

    public static void cancel(Long l) {
        if (l == null) {
            return;
        }
        long id = l.longValue();
        SearchFeedbackTracker searchFeedbackTracker = tracker;
        SearchFeedbackState searchFeedbackState = searchFeedbackTracker.feedbackState;
        // Only the current activation is reset to idle; for any other id the call just republishes
        // the state.
        if (id == searchFeedbackState.activationId) {
            if (searchFeedbackState.zVisible) {
                searchFeedbackTracker.logEvent("z-hidden", MapsKt.mapOf(new Pair("reason", "cancelled")));
            }
            searchFeedbackTracker.feedbackState = new SearchFeedbackState(0L, null, 63);
        }
        scheduleTimeout();
    }

    public static void fail(Long l) {
        if (l == null) {
            return;
        }
        long id = l.longValue();
        SearchFeedbackTracker searchFeedbackTracker = tracker;
        SearchFeedbackState searchFeedbackState = searchFeedbackTracker.feedbackState;
        if (id == searchFeedbackState.activationId) {
            // Mask 23 keeps zVisible and ready but leaves bit 32 clear, so failed becomes true and
            // realProgress becomes false.
            searchFeedbackTracker.feedbackState = SearchFeedbackState.copy(searchFeedbackState, false, 23);
            searchFeedbackTracker.logEvent("search-failed", MapsKt.emptyMap());
            searchFeedbackTracker.maybeComplete();
        }
        scheduleTimeout();
    }

    public static void setControlObserved(String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, "control");
        LinkedHashSet linkedHashSet = observedControls;
        if (z) {
            linkedHashSet.add(str);
        } else {
            linkedHashSet.remove(str);
        }
        // LinkedHashSet keeps first-insertion order, and re-adding a present control does not move
        // it. With A then B observed, the focus is B. Removing B gives A, but adding A again while
        // both are present leaves B.
        String lastControl = (String) CollectionsKt.lastOrNull(linkedHashSet);
        if (lastControl == null) {
            lastControl = "none-observed";
        }
        focusedControl = lastControl;
        SearchFeedbackTracker searchFeedbackTracker = tracker;
        searchFeedbackTracker.getClass();
        searchFeedbackTracker.focusedControl = lastControl;
    }

    public static void scheduleTimeout() {
        SearchFeedbackTracker searchFeedbackTracker = tracker;
        SearchFeedbackState searchFeedbackState = searchFeedbackTracker.feedbackState;
        stateFlow.setValue(searchFeedbackState);
        Lazy handlerLazy = mainHandler;
        ((Handler) handlerLazy.getValue()).removeCallbacks(timeoutTask);
        Long delay = null;
        if (searchFeedbackTracker.feedbackState.zVisible) {
            // The hard limit is 2000 ms after activation. Once the state is ready, failed or of
            // kind ALL_FOLDERS, the deadline 700 ms after the last interaction also applies, and
            // the earlier one wins. Example: activation at 10000, interaction at 10500, ready, now
            // 10900 gives min(11200, 12000) = 11200 and a delay of 300.
            long j = searchFeedbackTracker.activationTimeMs + 2000;
            Long l = searchFeedbackTracker.lastInteractionMs;
            Long l2 = l != null ? Long.valueOf(l.longValue() + 700) : null;
            if (l2 != null) {
                SearchFeedbackState searchFeedbackState2 = searchFeedbackTracker.feedbackState;
                if (searchFeedbackState2.ready || searchFeedbackState2.failed || searchFeedbackState2.kind == AnalyticsCategory.ALL_FOLDERS) {
                    j = Math.min(l2.longValue(), j);
                }
            }
            delay = Long.valueOf(Math.max(j - ((Number) UptimeClockFunction.uptimeClock.invoke()).longValue(), 0L));
        }
        if (delay != null) {
            ((Handler) handlerLazy.getValue()).postDelayed(timeoutTask, delay.longValue());
        }
    }

    public static void complete(Long l) {
        if (l == null) {
            return;
        }
        long id = l.longValue();
        SearchFeedbackTracker searchFeedbackTracker = tracker;
        SearchFeedbackState searchFeedbackState = searchFeedbackTracker.feedbackState;
        // Repeated or late completions are ignored once the activation is ready or failed.
        if (id == searchFeedbackState.activationId && !searchFeedbackState.ready && !searchFeedbackState.failed) {
            // Mask 39 keeps zVisible and failed and sets ready to true; realProgress becomes
            // false.
            searchFeedbackTracker.feedbackState = SearchFeedbackState.copy(searchFeedbackState, false, 39);
            // This is measured from the input event, not from the activation: an event at 5000 and
            // ready at 5320 gives 320, and a negative result is clamped to 0.
            long keyToReadyMs = ((Number) UptimeClockFunction.uptimeClock.invoke()).longValue() - searchFeedbackTracker.origin.eventTimeMs;
            if (keyToReadyMs < 0) {
                keyToReadyMs = 0;
            }
            searchFeedbackTracker.logEvent("search-ready", MapsKt.mapOf(new Pair("keyToReadyMs", String.valueOf(keyToReadyMs))));
            searchFeedbackTracker.maybeComplete();
        }
        scheduleTimeout();
    }

    public static void markRunning(Long l) {
        if (l == null) {
            return;
        }
        long id = l.longValue();
        SearchFeedbackTracker searchFeedbackTracker = tracker;
        SearchFeedbackState searchFeedbackState = searchFeedbackTracker.feedbackState;
        // begin resets searchStarted, so each activation logs its start at most once.
        if (id == searchFeedbackState.activationId && !searchFeedbackTracker.searchStarted) {
            searchFeedbackTracker.searchStarted = true;
            searchFeedbackTracker.logEvent(searchFeedbackState.kind == AnalyticsCategory.NAVIGATION ? "navigation-started" : "search-started", MapsKt.emptyMap());
        }
        scheduleTimeout();
    }

    /**
     * Runs after each draw of the search result: the indicator may now be due to hide, and the
     * state is republished with its timeout re-armed.
     */
    public static void afterDraw() {
        tracker.maybeComplete();
        scheduleTimeout();
    }
}
