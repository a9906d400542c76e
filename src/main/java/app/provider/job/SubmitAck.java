/*
 * Acknowledgement parsed from a report submission: the report id, the status and the trimmed
 * provider message. It has the same field-wise equals, hashCode and toString shape as
 * ReportStatusSnapshot.
 */
package app.provider.job;


import kotlin.jvm.internal.Intrinsics;

public final class SubmitAck {
    public final String providerMessage;
    public final String reportId;
    public final ReportStatus status;

    public SubmitAck(String reportId, ReportStatus status, String providerMessage) {
        this.reportId = reportId;
        this.status = status;
        this.providerMessage = providerMessage;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubmitAck)) {
            return false;
        }
        SubmitAck submitAck = (SubmitAck) obj;
        // Equal only when all three fields match. Null strings are handled by areEqual.
        return Intrinsics.areEqual(this.reportId, submitAck.reportId) && this.status == submitAck.status && Intrinsics.areEqual(this.providerMessage, submitAck.providerMessage);
    }

    public final int hashCode() {
        // reportId is multiplied by 31 twice and status once before the message hash is added. A
        // null field would throw here, but the submit coroutine builds this from non-null
        // optString results and a non-null status.
        return this.providerMessage.hashCode() + ((this.status.hashCode() + (this.reportId.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SubmitAck(reportId=");
        sb.append(this.reportId);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", providerMessage=");
        return sb.append(this.providerMessage).append(")").toString();
    }
}
