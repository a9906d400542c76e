/*
 * Holds an immutable snapshot of the report dialog's state: its visibility, the analysis target,
 * the offered and selected reasons, notes, phase and status, reportId, providerMessage,
 * errorMessage and a focus token. New states come from the static copy, whose bit mask picks which
 * fields keep their old values. target, reasons and the token always carry over.
 * providerReportDialog reads dialogVisible, phase and returnFocusToken to drive its effects and to
 * decide whether to show the dialog.
 */
package app.provider.job;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public final class ProviderReportUiState {
    /**
     * When false, providerReportDialog composes no Dialog, though its effects still run.
     */
    public final boolean dialogVisible;
    public final String errorMessage;
    public final List reasons;
    /**
     * Only changes to it matter: providerReportDialog keys a LaunchedEffect on this value, so a
     * new token relaunches the focus-return coroutine.
     */
    public final long returnFocusToken;
    public final String notes;
    public final ReportStatus status;
    public final ReportStep phase;
    public final String providerMessage;
    public final String reportId;
    public final app.sourceanalysis.SourceAnalysisTarget target;
    public final Set selectedReasons;

    /**
     * reasons and phase must be non-null. target and status may be null, and equals and hashCode
     * read both null-safely.
     */
    public ProviderReportUiState(boolean dialogVisible, app.sourceanalysis.SourceAnalysisTarget target, List reasons, Set selectedReasons, String notes, ReportStep phase, ReportStatus status, String reportId, String providerMessage, String errorMessage, long returnFocusToken) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reasons, "reasons");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phase, "phase");
        this.dialogVisible = dialogVisible;
        this.target = target;
        this.reasons = reasons;
        this.selectedReasons = selectedReasons;
        this.notes = notes;
        this.phase = phase;
        this.status = status;
        this.reportId = reportId;
        this.providerMessage = providerMessage;
        this.errorMessage = errorMessage;
        this.returnFocusToken = returnFocusToken;
    }

    /**
     * Bit 1 of i hides the dialog, bit 2 drops the target, bit 4 uses an empty list for reasons, and bit
     * 1024 zeroes the token. For example, i = 7 gives a hidden dialog with no target, default
     * reasons and the passed token. Phase starts at FORM with empty strings and a null status.
     */
    public ProviderReportUiState(app.sourceanalysis.SourceAnalysisTarget target, List reasons, long returnFocusToken, int i) {
        this((i & 1) == 0, (i & 2) != 0 ? null : target, (i & 4) != 0 ? CollectionsKt.emptyList() : reasons, SetsKt.emptySet(), "", ReportStep.FORM, null, "", "", "", (i & 1024) != 0 ? 0L : returnFocusToken);
    }

    /**
     * A set bit in i keeps the source field, and a clear bit takes the argument: 8
     * selectedReasons, 16 notes, 32 phase, 64 status, 128 reportId, 256 providerMessage, 512
     * errorMessage. Bit 1 keeps dialogVisible; when it is clear the result is always visible. For
     * example, i = 1001 sets every bit except 16, so only notes is replaced.
     */
    public static ProviderReportUiState copy(ProviderReportUiState providerReportUiState, Set selectedReasons, String notes, ReportStep phase, ReportStatus status, String reportId, String providerMessage, String errorMessage, int i) {
        boolean dialogVisible = (i & 1) != 0 ? providerReportUiState.dialogVisible : true;
        app.sourceanalysis.SourceAnalysisTarget target = providerReportUiState.target;
        List reasons = providerReportUiState.reasons;
        Set newSelectedReasons = (i & 8) != 0 ? providerReportUiState.selectedReasons : selectedReasons;
        String newNotes = (i & 16) != 0 ? providerReportUiState.notes : notes;
        ReportStep newPhase = (i & 32) != 0 ? providerReportUiState.phase : phase;
        ReportStatus newStatus = (i & 64) != 0 ? providerReportUiState.status : status;
        String newReportId = (i & 128) != 0 ? providerReportUiState.reportId : reportId;
        String newProviderMessage = (i & 256) != 0 ? providerReportUiState.providerMessage : providerMessage;
        String newErrorMessage = (i & 512) != 0 ? providerReportUiState.errorMessage : errorMessage;
        long returnFocusToken = providerReportUiState.returnFocusToken;
        providerReportUiState.getClass();
        // The checks run on the chosen values, so null throws for a field whose bit is clear but
        // is harmless where the bit keeps the old value.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reasons, "reasons");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newSelectedReasons, "selectedReasons");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newNotes, "notes");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newPhase, "phase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newReportId, "reportId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newProviderMessage, "providerMessage");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newErrorMessage, "errorMessage");
        return new ProviderReportUiState(dialogVisible, target, reasons, newSelectedReasons, newNotes, newPhase, newStatus, newReportId, newProviderMessage, newErrorMessage, returnFocusToken);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProviderReportUiState)) {
            return false;
        }
        ProviderReportUiState providerReportUiState = (ProviderReportUiState) obj;
        // phase and status compare by identity; the other object fields use Intrinsics.areEqual,
        // which accepts a null target on either side.
        if (this.dialogVisible != providerReportUiState.dialogVisible || !kotlin.jvm.internal.Intrinsics.areEqual(this.target, providerReportUiState.target) || !kotlin.jvm.internal.Intrinsics.areEqual(this.reasons, providerReportUiState.reasons) || !kotlin.jvm.internal.Intrinsics.areEqual(this.selectedReasons, providerReportUiState.selectedReasons) || !kotlin.jvm.internal.Intrinsics.areEqual(this.notes, providerReportUiState.notes) || this.phase != providerReportUiState.phase || this.status != providerReportUiState.status || !kotlin.jvm.internal.Intrinsics.areEqual(this.reportId, providerReportUiState.reportId) || !kotlin.jvm.internal.Intrinsics.areEqual(this.providerMessage, providerReportUiState.providerMessage) || !kotlin.jvm.internal.Intrinsics.areEqual(this.errorMessage, providerReportUiState.errorMessage)) {
            return false;
        }
        return this.returnFocusToken == providerReportUiState.returnFocusToken;
    }

    public final int hashCode() {
        // 1231 and 1237 are the usual Boolean hash values. A null target or status adds 0, and the
        // token is folded to an int by xoring its two 32-bit halves.
        int hash = (this.dialogVisible ? 1231 : 1237) * 31;
        app.sourceanalysis.SourceAnalysisTarget target = this.target;
        int phaseHash = (this.phase.hashCode() + (((this.selectedReasons.hashCode() + ((hash + (target == null ? 0 : target.hashCode())) * 31 + this.reasons.hashCode()) * 31) * 31 + this.notes.hashCode()) * 31)) * 31;
        ReportStatus status = this.status;
        return ((((phaseHash + (status != null ? status.hashCode() : 0)) * 31 + this.reportId.hashCode()) * 31 + this.providerMessage.hashCode()) * 31 + this.errorMessage.hashCode()) * 31 + ((int) (this.returnFocusToken ^ (this.returnFocusToken >>> 32)));
    }

    /**
     * Prints all eleven fields in constructor order, for example
     * ProviderReportUiState(dialogVisible=true, target=null, ...).
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProviderReportUiState(dialogVisible=");
        sb.append(this.dialogVisible);
        sb.append(", target=");
        sb.append(this.target);
        sb.append(", reasons=");
        sb.append(this.reasons);
        sb.append(", selectedReasons=");
        sb.append(this.selectedReasons);
        sb.append(", notes=");
        sb.append(this.notes);
        sb.append(", phase=");
        sb.append(this.phase);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", reportId=");
        sb.append(this.reportId);
        sb.append(", providerMessage=");
        sb.append(this.providerMessage).append(", errorMessage=").append(this.errorMessage).append(", returnFocusToken=");
        return sb.append(this.returnFocusToken).append(")").toString();
    }
}
