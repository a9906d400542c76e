/*
 * Holds one snapshot of a source analysis run: whether it is running, the result or error, a run
 * counter and an evidence report. Both constructors go through a bit mask, and equality and
 * hashing are by value over all five fields.
 */
package app.sourceanalysis;


import diagnostics.evidence.EvidenceReport;
import kotlin.jvm.internal.Intrinsics;

public final class SourceAnalysisUiState {
    public final String error;
    public final EvidenceReport report;
    public final SourceAnalysisResult result;
    public final long runId;
    public final boolean running;

    /** Every field at its default: idle, no result, no error, run 0, no report. */
    public SourceAnalysisUiState() {
        this(null, 0L, null, 31);
    }

    /**
     * There is no running or error parameter. running is true only when bit 1 is clear, and error
     * is "NO CONTENT SELECTED" when bit 4 is clear, otherwise null. Bits 2, 8 and 16 replace
     * result, runId and report with null, 0 and null. Example: mask 5 gives an idle state with no
     * error, keeping the passed result, runId and report.
     */
    public SourceAnalysisUiState(SourceAnalysisResult sourceAnalysisResult, long runId, EvidenceReport evidenceReport, int mask) {
        boolean running = (mask & 1) == 0;
        sourceAnalysisResult = (mask & 2) != 0 ? null : sourceAnalysisResult;
        String error = (mask & 4) != 0 ? null : "NO CONTENT SELECTED";
        runId = (mask & 8) != 0 ? 0L : runId;
        evidenceReport = (mask & 16) != 0 ? null : evidenceReport;
        this.running = running;
        this.result = sourceAnalysisResult;
        this.error = error;
        this.runId = runId;
        this.report = evidenceReport;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceAnalysisUiState)) {
            return false;
        }
        SourceAnalysisUiState sourceAnalysisUiState = (SourceAnalysisUiState) obj;
        if (this.running != sourceAnalysisUiState.running || !Intrinsics.areEqual(this.result, sourceAnalysisUiState.result) || !Intrinsics.areEqual(this.error, sourceAnalysisUiState.error) || this.runId != sourceAnalysisUiState.runId || !Intrinsics.areEqual(this.report, sourceAnalysisUiState.report)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int runningHash = Boolean.hashCode(this.running) * 31;
        SourceAnalysisResult sourceAnalysisResult = this.result;
        int resultHash = (runningHash + (sourceAnalysisResult == null ? 0 : sourceAnalysisResult.hashCode())) * 31;
        String error = this.error;
        int errorHash = error == null ? 0 : error.hashCode();
        long runId = this.runId;
        // runId is folded to 32 bits the same way Long.hashCode does, by XORing the high word into
        // the low.
        int runIdHash = (((resultHash + errorHash) * 31) + ((int) (runId ^ (runId >>> 32)))) * 31;
        EvidenceReport evidenceReport = this.report;
        return runIdHash + (evidenceReport != null ? evidenceReport.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SourceAnalysisUiState(running=" + this.running + ", result=" + this.result + ", error=" + this.error + ", runId=" + this.runId + ", report=" + this.report + ")";
    }
}
