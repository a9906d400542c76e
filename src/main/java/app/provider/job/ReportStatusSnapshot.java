/*
 * Immutable holder that pairs a report id and a status with the provider's message. It supports
 * field-wise equality, hashing and a readable string form.
 */
package app.provider.job;


import kotlin.jvm.internal.Intrinsics;

public final class ReportStatusSnapshot {
    public final String providerMessage;
    public final String reportId;
    public final ReportStatus status;

    public ReportStatusSnapshot(String reportId, ReportStatus status, String providerMessage) {
        this.reportId = reportId;
        this.status = status;
        this.providerMessage = providerMessage;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportStatusSnapshot)) {
            return false;
        }
        ReportStatusSnapshot reportStatusSnapshot = (ReportStatusSnapshot) obj;
        // The strings compare null-safely through areEqual. The enum status compares by identity,
        // which is enough for enum constants.
        return Intrinsics.areEqual(this.reportId, reportStatusSnapshot.reportId) && this.status == reportStatusSnapshot.status && Intrinsics.areEqual(this.providerMessage, reportStatusSnapshot.providerMessage);
    }

    public final int hashCode() {
        // Uses the usual 31-multiplier combination. For example, field hashes 1, 2 and 3 give (2 +
        // 1*31)*31 + 3 = 1026. Every field is dereferenced here, so all three must be non-null.
        return this.providerMessage.hashCode() + ((this.status.hashCode() + (this.reportId.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ReportStatusSnapshot(reportId=");
        sb.append(this.reportId);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", providerMessage=");
        return sb.append(this.providerMessage).append(")").toString();
    }
}
