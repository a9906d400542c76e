/*
 * Holds the mutable state of the current activation and decides when its indicator may hide.
 * SearchActivationMonitor writes the fields directly and calls maybeComplete. Every event sent
 * through logEvent carries the activation's control, origin, id, kind and elapsed time on top of
 * the event's own parameters.
 */
package app.search.feedback;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

import java.util.LinkedHashSet;
import java.util.Map;
import kotlin.collections.MapsKt;

public final class SearchFeedbackTracker {
    public long activationCounter;
    /**
     * Uptime at which begin accepted the current activation; the 2000 ms limit and elapsedMs count
     * from it.
     */
    public long activationTimeMs;
    public final Function2 analytics;
    public String focusedControl;
    /**
     * Uptime of the last interaction. A null value leaves the 700 ms minimum unmet, so only the
     * 2000 ms limit can hide the indicator.
     */
    public Long lastInteractionMs;
    // Uptime of the activation's first drawn search result; null until then.
    public Long visibleAt;
    public SearchActivationOrigin origin;
    public final LinkedHashSet seenActivationTokens = new LinkedHashSet();
    public SearchFeedbackState feedbackState = new SearchFeedbackState(0, null, 63);
    public String activatedControl = "none";
    public boolean searchStarted = false;

    public SearchFeedbackTracker(Function2 analytics) {
        UptimeClockFunction uptimeClock = UptimeClockFunction.uptimeClock;
        this.analytics = analytics;
        this.focusedControl = "none-observed";
        // Placeholder origin until the first activation, so logEvent always has an origin to read.
        this.origin = new SearchActivationOrigin(null, "TOUCH", "none-observed", -1, 0L);
    }

    public final Map buildEventParams(String str, SearchActivationOrigin searchActivationOrigin) {
        // focusBefore comes from the origin captured at activation, and focusAfter from the focus
        // as it is now.
        return MapsKt.mapOf(new Pair("control", str), new Pair("keyCode", String.valueOf(searchActivationOrigin.keyCode)), new Pair("activationSource", searchActivationOrigin.source), new Pair("focusBefore", searchActivationOrigin.focusedControl), new Pair("focusAfter", this.focusedControl));
    }

    public final void logEvent(String str, Map map) {
        Map eventParams = buildEventParams(this.activatedControl, this.origin);
        Map activationParams = MapsKt.mapOf(new Pair("activationId", String.valueOf(this.feedbackState.activationId)), new Pair("feedbackKind", this.feedbackState.kind.name()), new Pair("elapsedMs", String.valueOf(((Number) UptimeClockFunction.uptimeClock.invoke()).longValue() - this.activationTimeMs)));
        // Later maps win on key clashes, so the event's own parameters override the common ones.
        this.analytics.invoke(str, MapsKt.plus(MapsKt.plus(eventParams, activationParams), map));
    }

    public final void maybeComplete() {
        boolean z;
        SearchFeedbackState searchFeedbackState = this.feedbackState;
        if (searchFeedbackState.zVisible) {
            Long l = this.lastInteractionMs;
            boolean minimumElapsed = l != null && ((Number) UptimeClockFunction.uptimeClock.invoke()).longValue() - l.longValue() >= 700;
            boolean limitReached = ((Number) UptimeClockFunction.uptimeClock.invoke()).longValue() - this.activationTimeMs >= 2000;
            if (limitReached || (minimumElapsed && (this.feedbackState.ready || this.feedbackState.failed || searchFeedbackState.kind == AnalyticsCategory.ALL_FOLDERS))) {
                SearchFeedbackState searchFeedbackState2 = this.feedbackState;
                // After hiding, realProgress is set only when the search is still pending and the
                // kind is not NAVIGATION; only then is a progress transition logged.
                if (searchFeedbackState2.ready || searchFeedbackState2.failed || searchFeedbackState2.kind == AnalyticsCategory.NAVIGATION) {
                    z = false;
                } else {
                    z = true;
                }
                this.feedbackState = SearchFeedbackState.copy(searchFeedbackState2, z, 51);
                // The reason reports the limit whenever 2000 ms have passed, even if the minimum
                // condition also held.
                logEvent("z-hidden", MapsKt.mapOf(new Pair("reason", limitReached ? "acknowledgement-limit" : "minimum-complete")));
                if (this.feedbackState.realProgress) {
                    logEvent("progress-transition", MapsKt.emptyMap());
                }
            }
        }
    }
}
