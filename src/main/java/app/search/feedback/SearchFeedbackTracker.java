package app.search.feedback;

import app.actions.c0_2;

import app.home.ui.k_2;

import app.collections2.h0_2;

import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Mutable state of the current activation, changed through SearchActivationMonitor.
 */
public final class SearchFeedbackTracker {
    public long activationCounter;
    public long activationTimeMs;
    public final c0_2 analytics;
    public String focusedControl;
    public Long lastInteractionMs;
    public SearchActivationOrigin origin;
    public final LinkedHashSet seenActivationTokens = new LinkedHashSet();
    public SearchFeedbackState feedbackState = new SearchFeedbackState(0, null, 63);
    public String activatedControl = "none";
    public boolean searchStarted = false;

    public SearchFeedbackTracker(c0_2 analytics) {
        UptimeClockFunction uptimeClock = UptimeClockFunction.uptimeClock;
        this.analytics = analytics;
        this.focusedControl = "none-observed";
        // Placeholder origin until the first activation replaces it.
        this.origin = new SearchActivationOrigin(null, "TOUCH", "none-observed", -1, 0L);
    }

    /**
     * focusBefore is the focus captured with the origin; focusAfter is the tracker's current
     * focus.
     */
    public final Map buildEventParams(String str, SearchActivationOrigin searchActivationOrigin) {
        return h0_2.u(new k_2("control", str), new k_2("keyCode", String.valueOf(searchActivationOrigin.keyCode)), new k_2("activationSource", searchActivationOrigin.source), new k_2("focusBefore", searchActivationOrigin.focusedControl), new k_2("focusAfter", this.focusedControl));
    }

    public final void logEvent(String str, Map map) {
        Map eventParams = buildEventParams(this.activatedControl, this.origin);
        // elapsedMs counts from activationTimeMs. That is 0 before the first activation, so
        // elapsedMs is then the whole uptime.
        Map activationParams = h0_2.u(new k_2("activationId", String.valueOf(this.feedbackState.activationId)), new k_2("feedbackKind", this.feedbackState.kind.name()), new k_2("elapsedMs", String.valueOf(((Number) UptimeClockFunction.uptimeClock.a()).longValue() - this.activationTimeMs)));
        // Base params, activation params and the caller's map are combined in that order.
        this.analytics.f(str, h0_2.v(h0_2.v(eventParams, activationParams), map));
    }

    /**
     * Hides the indicator 2000 ms after activation, or 700 ms after the last interaction once
     * ready, failed or ALL_FOLDERS. These limits must stay in step with scheduleTimeout.
     */
    public final void maybeComplete() {
        boolean z;
        SearchFeedbackState searchFeedbackState = this.feedbackState;
        if (searchFeedbackState.zVisible) {
            Long l = this.lastInteractionMs;
            boolean minimumElapsed = l != null && ((Number) UptimeClockFunction.uptimeClock.a()).longValue() - l.longValue() >= 700;
            boolean limitReached = ((Number) UptimeClockFunction.uptimeClock.a()).longValue() - this.activationTimeMs >= 2000;
            if (limitReached || (minimumElapsed && (this.feedbackState.ready || this.feedbackState.failed || searchFeedbackState.kind == AnalyticsCategory.ALL_FOLDERS))) {
                SearchFeedbackState searchFeedbackState2 = this.feedbackState;
                // Only an activation hidden without ready, failed or NAVIGATION gets realProgress.
                if (searchFeedbackState2.ready || searchFeedbackState2.failed || searchFeedbackState2.kind == AnalyticsCategory.NAVIGATION) {
                    z = false;
                } else {
                    z = true;
                }
                // Mask 51 clears zVisible and keeps ready and failed.
                this.feedbackState = SearchFeedbackState.copy(searchFeedbackState2, z, 51);
                logEvent("z-hidden", h0_2.t(new k_2("reason", limitReached ? "acknowledgement-limit" : "minimum-complete")));
                if (this.feedbackState.realProgress) {
                    logEvent("progress-transition", t9.c0_2.f);
                }
            }
        }
    }
}
