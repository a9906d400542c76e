package app.diagnostic;

import kotlin.jvm.internal.Intrinsics;

/**
 * Report text in three parts. Only technical goes through Intrinsics.checkNotNullParameter at
 * construction; the other two do not.
 */
public final class DiagnosticReportContent {
    public final String technical;
    public final String plainSummary;
    public final String confidence;

    public DiagnosticReportContent(String technical, String plainSummary, String confidence) {
        Intrinsics.checkNotNullParameter(technical, "technical");
        this.technical = technical;
        this.plainSummary = plainSummary;
        this.confidence = confidence;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DiagnosticReportContent)) {
            return false;
        }
        DiagnosticReportContent content = (DiagnosticReportContent) o;
        if (Intrinsics.areEqual(this.technical, content.technical) && Intrinsics.areEqual(this.plainSummary, content.plainSummary) && Intrinsics.areEqual(this.confidence, content.confidence)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null plainSummary or confidence counts as 0 here. Fields are
        // mixed in the same order as equals.
        return (this.confidence == null ? 0 : this.confidence.hashCode()) + (this.technical.hashCode() * 31 + (this.plainSummary == null ? 0 : this.plainSummary.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        return "DiagnosticReportContent(technical=" + this.technical + ", plainSummary=" + this.plainSummary + ", confidence=" + this.confidence + ")";
    }
}
