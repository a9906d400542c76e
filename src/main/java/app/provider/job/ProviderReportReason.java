/*
 * Holds one reason as an id and a label. Two reasons are equal exactly when both strings match,
 * and hashCode agrees with equals.
 */
package app.provider.job;

public final class ProviderReportReason {
    public final String id;
    public final String label;

    public ProviderReportReason(String id, String label) {
        this.id = id;
        this.label = label;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProviderReportReason)) {
            return false;
        }
        ProviderReportReason providerReportReason = (ProviderReportReason) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, providerReportReason.id)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.label, providerReportReason.label);
    }

    /**
     * Computes 31 * id.hashCode() + label.hashCode() over the same two fields that equals
     * compares.
     */
    public final int hashCode() {
        return this.label.hashCode() + (this.id.hashCode() * 31);
    }

    public final String toString() {
        return "ProviderReportReason(id=" + this.id + ", label=" + this.label + ")";
    }
}
