/*
 * Immutable snapshot of one activation's feedback. It holds the id and kind, whether the indicator
 * is visible, whether real progress should follow, and whether the search is ready or failed. The
 * masked constructor and copy fill omitted values from bit flags, and the monitor publishes each
 * new snapshot through its state flow.
 */
package app.search.feedback;

import kotlin.jvm.internal.Intrinsics;

public final class SearchFeedbackState {
    public final long activationId;
    public final boolean failed;
    public final AnalyticsCategory kind;
    public final boolean ready;
    public final boolean realProgress;
    public final boolean zVisible;

    public SearchFeedbackState(long j, AnalyticsCategory analyticsCategory, boolean z, boolean z2, boolean z3, boolean z4) {
        Intrinsics.checkNotNullParameter(analyticsCategory, "kind");
        this.activationId = j;
        this.kind = analyticsCategory;
        this.zVisible = z;
        this.realProgress = z2;
        this.ready = z3;
        this.failed = z4;
    }

    // Set bits in the mask keep the current zVisible (4), ready (16) and failed (32) values.
    public static SearchFeedbackState copy(SearchFeedbackState searchFeedbackState, boolean z, int i) {
        long j = searchFeedbackState.activationId;
        AnalyticsCategory analyticsCategory = searchFeedbackState.kind;
        // Clear bits give zVisible false, and ready and failed true, while realProgress always
        // comes from z. For example, mask 51 keeps ready and failed but hides the indicator.
        boolean z2 = (i & 4) != 0 ? searchFeedbackState.zVisible : false;
        boolean z3 = (i & 16) != 0 ? searchFeedbackState.ready : true;
        boolean z4 = (i & 32) != 0 ? searchFeedbackState.failed : true;
        searchFeedbackState.getClass();
        Intrinsics.checkNotNullParameter(analyticsCategory, "kind");
        return new SearchFeedbackState(j, analyticsCategory, z2, z, z3, z4);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchFeedbackState)) {
            return false;
        }
        SearchFeedbackState searchFeedbackState = (SearchFeedbackState) obj;
        if (this.activationId != searchFeedbackState.activationId || this.kind != searchFeedbackState.kind || this.zVisible != searchFeedbackState.zVisible || this.realProgress != searchFeedbackState.realProgress || this.ready != searchFeedbackState.ready || this.failed != searchFeedbackState.failed) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.activationId;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        return ((((((((this.kind.hashCode() + (((int) (j ^ (j >>> 32))) * 31)) * 31) + (this.zVisible ? 1231 : 1237)) * 31) + (this.realProgress ? 1231 : 1237)) * 31) + (this.ready ? 1231 : 1237)) * 31) + (this.failed ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "SearchFeedbackState(id=" + this.activationId + ", kind=" + this.kind + ", zVisible=" + this.zVisible + ", realProgress=" + this.realProgress + ", ready="
                + this.ready + ", failed=" + this.failed + ")";
    }

    public SearchFeedbackState(long j, AnalyticsCategory analyticsCategory, int i) {
        // Bit 1 replaces the id with 0, bit 2 replaces the kind with NAVIGATION, and a clear bit 4
        // makes zVisible true; realProgress, ready and failed start false. Mask 63 yields the idle
        // state, and mask 56 a visible one with the given id and kind.
        this((i & 1) != 0 ? 0L : j, (i & 2) != 0 ? AnalyticsCategory.NAVIGATION : analyticsCategory, (i & 4) == 0, false, false, false);
    }
}
