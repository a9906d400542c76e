/*
 * Immutable snapshot of a diagnostics run's progress, holding run state, config, an optional run
 * result, a message, a retry time, a run id and an optional report. The mask constructor builds a
 * snapshot with a default config and no result or report. The static copy builds a new snapshot,
 * and each set mask bit keeps the source's value for its field. The runId is always carried over
 * from the source. Equality and hashing cover all seven fields, so two snapshots differing only in
 * retryAvailableAtMs or message are not equal.
 */
package app.diagnostics2;

import diagnostics.evidence.DiagnosticsReport;
import kotlin.jvm.internal.Intrinsics;

public final class DiagnosticsProgress {
    public final DiagnosticStatus runState;
    public final DiagnosticsConfig config;
    public final DiagnosticsRunResult result;
    public final String message;
    public final long retryAvailableAtMs;
    public final long runId;
    public final DiagnosticsReport report;

    /**
     * Stores every argument as given, with no null checks, although hashCode later dereferences
     * config and runState directly.
     */
    public DiagnosticsProgress(DiagnosticStatus runState, DiagnosticsConfig config, DiagnosticsRunResult result, String message, long retryAvailableAtMs, long runId, DiagnosticsReport report) {
        this.runState = runState;
        this.config = config;
        this.result = result;
        this.message = message;
        this.retryAvailableAtMs = retryAvailableAtMs;
        this.runId = runId;
        this.report = report;
    }

    // Set bits in mask replace the matching argument with its default value.
    public DiagnosticsProgress(DiagnosticStatus runState, long retryAvailableAtMs, long runId, int mask) {
        // config always comes from DiagnosticsConfigFactory.defaults(), and result and report are
        // always null. Bit 8 nulls the message, otherwise it is "WAIT BEFORE NEXT TEST". For
        // example, mask 16 gives retryAvailableAtMs 0 but keeps runId and that message.
        this(runState, DiagnosticsConfigFactory.defaults(), null, (mask & 8) != 0 ? null : "WAIT BEFORE NEXT TEST", (mask & 16) != 0 ? 0L : retryAvailableAtMs, (mask & 32) != 0 ? 0L : runId, null);
    }

    /**
     * A set bit keeps the source's field and a clear bit takes the new argument: 1 runState, 2
     * config, 4 result, 8 message, 16 retryAvailableAtMs, 64 report. No bit selects runId, which
     * always comes from source. For example, mask 3 keeps runState and config and takes result,
     * message, retry time and report from the arguments.
     */
    public static DiagnosticsProgress copy(DiagnosticsProgress source, DiagnosticStatus newRunState, DiagnosticsConfig newConfig, DiagnosticsRunResult newResult, String newMessage, long newRetryAvailableAtMs, DiagnosticsReport newReport, int mask) {
        DiagnosticStatus runState = (mask & 1) != 0 ? source.runState : newRunState;
        DiagnosticsConfig config = (mask & 2) != 0 ? source.config : newConfig;
        DiagnosticsRunResult result = (mask & 4) != 0 ? source.result : newResult;
        String message = (mask & 8) != 0 ? source.message : newMessage;
        long retryAvailableAtMs = (mask & 16) != 0 ? source.retryAvailableAtMs : newRetryAvailableAtMs;
        long runId = source.runId;
        DiagnosticsReport report = (mask & 64) != 0 ? source.report : newReport;
        // The checks run on the selected values, so a null new runState or config throws only when
        // its bit is clear.
        Intrinsics.checkNotNullParameter(runState, "runState");
        Intrinsics.checkNotNullParameter(config, "config");
        return new DiagnosticsProgress(runState, config, result, message, retryAvailableAtMs, runId, report);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiagnosticsProgress)) {
            return false;
        }
        DiagnosticsProgress diagnosticsProgress = (DiagnosticsProgress) obj;
        // runState is compared by reference, the two longs with ==, and the rest with
        // null-tolerant equality.
        return this.runState == diagnosticsProgress.runState && Intrinsics.areEqual(this.config, diagnosticsProgress.config) && Intrinsics.areEqual(this.result, diagnosticsProgress.result) && Intrinsics.areEqual(this.message, diagnosticsProgress.message) && this.retryAvailableAtMs == diagnosticsProgress.retryAvailableAtMs && this.runId == diagnosticsProgress.runId && Intrinsics.areEqual(this.report, diagnosticsProgress.report);
    }

    public final int hashCode() {
        // Dereferences config and runState without a null guard, so both must be non-null.
        // Nullable fields below add 0 when null.
        int hash = (this.config.hashCode() + (this.runState.hashCode() * 31)) * 31;
        DiagnosticsRunResult runResult = this.result;
        hash = (hash + (runResult == null ? 0 : runResult.hashCode())) * 31;
        String text = this.message;
        hash = (hash + (text == null ? 0 : text.hashCode())) * 31;
        long retryAt = this.retryAvailableAtMs;
        long id = this.runId;
        DiagnosticsReport diagnosticsReport = this.report;
        // Each long is folded as low 32 bits XOR high 32 bits, the same value Long.hashCode gives.
        // The report is added last without a further multiply by 31.
        return ((hash + ((int) (retryAt ^ (retryAt >>> 32)))) * 31 + ((int) (id ^ (id >>> 32)))) * 31 + (diagnosticsReport != null ? diagnosticsReport.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DiagnosticsProgress(runState=");
        sb.append(this.runState);
        sb.append(", config=");
        sb.append(this.config);
        sb.append(", result=");
        sb.append(this.result);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", retryAvailableAtMs=");
        sb.append(this.retryAvailableAtMs);
        sb.append(", runId=").append(this.runId).append(", report=");
        sb.append(this.report);
        sb.append(")");
        return sb.toString();
    }
}
